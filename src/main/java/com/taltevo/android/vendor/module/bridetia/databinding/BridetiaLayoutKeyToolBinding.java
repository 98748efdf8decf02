/*
 * Gives typed access to the key tool panel: a LinearLayout root holding a QR image, a refresh
 * area, a screenshot tip with its confirm button, three action buttons and a bottom spacer view.
 * bind is the only way to create it; it casts the given view, and the private constructor then
 * fills every field by looking up its id under that root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutKeyToolBinding implements ViewBinding {

    @NonNull
    public final LinearLayout toolRoot;

    @NonNull
    public final ImageView imgQr;

    @NonNull
    public final LinearLayout refreshContainer;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LinearLayout layoutScreenshotTip;

    @NonNull
    public final Button btnKnow;

    @NonNull
    public final Button btnBt;

    @NonNull
    public final Button btnBt1;

    @NonNull
    public final Button btnRemote;

    @NonNull
    public final View buttonBottomGap;

    private BridetiaLayoutKeyToolBinding(@NonNull LinearLayout toolRoot) {
        this.toolRoot = toolRoot;
        // A field is null when its id is absent under toolRoot; nothing here checks for that.
        this.imgQr = toolRoot.findViewById(R.id.img_qr);
        this.refreshContainer = toolRoot.findViewById(R.id.refresh_container);
        this.ivRefresh = toolRoot.findViewById(R.id.iv_refresh);
        this.layoutScreenshotTip = toolRoot.findViewById(R.id.layout_screenshot_tip);
        this.btnKnow = toolRoot.findViewById(R.id.btn_know);
        this.btnBt = toolRoot.findViewById(R.id.btn_bt);
        this.btnBt1 = toolRoot.findViewById(R.id.btn_bt1);
        this.btnRemote = toolRoot.findViewById(R.id.btn_remote);
        this.buttonBottomGap = toolRoot.findViewById(R.id.button_bottom_gap);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return toolRoot;
    }

    @NonNull
    public static BridetiaLayoutKeyToolBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new BridetiaLayoutKeyToolBinding((LinearLayout) rootView);
    }
}
