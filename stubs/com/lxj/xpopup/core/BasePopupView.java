/*
 * Stand-in: XPopup's com.lxj.xpopup.core.BasePopupView (XPopup is not served). Only what the app uses: a popup
 * whose content is the layout of getImplLayoutId() (set up in onCreate), shown by show() in an Android
 * PopupWindow (attached popups below or above their view, shifted by offsetY, at most maxWidth wide, with a dimmed
 * window when hasShadowBg), and closed by dismiss().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Called once, after the content is inflated. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        PopupInfo info = popupInfo == null ? new PopupInfo() : popupInfo;
        int width = info.maxWidth > 0 ? info.maxWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        window = new PopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(info.hasShadowBg ? Color.parseColor("#80000000") : Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            if (info.isDestroyOnDismiss) {
                removeAllViews();
                created = false;
            }
        });
        View atView = info.atView;
        if (atView != null && info.popupType == PopupType.AttachView) {
            if (info.popupPosition == PopupPosition.Top) {
                measure(MeasureSpec.makeMeasureSpec(atView.getWidth(), MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
                window.showAsDropDown(atView, 0, -atView.getHeight() - getMeasuredHeight() - info.offsetY);
            } else {
                window.showAsDropDown(atView, 0, info.offsetY);
            }
        } else if (atView != null) {
            window.showAtLocation(atView, Gravity.CENTER, 0, info.offsetY);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    /** What the Builder set. */
    public static class PopupInfo {
        public boolean hasShadowBg = true;
        public PopupPosition popupPosition;
        public PopupType popupType;
        public View atView;
        public int maxWidth;
        public int offsetY;
        public boolean isDestroyOnDismiss;
    }
}
