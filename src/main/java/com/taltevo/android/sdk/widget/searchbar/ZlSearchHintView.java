/*
 * Wraps a single full-width TextView that shows the hint; taps on it go to the listener set by
 * setOnSearchBarClickListener, and show and hide keep the public show flag in step with the view's
 * visibility.
 */
package com.taltevo.android.sdk.widget.searchbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A search bar that only shows its hint: a tap tells the screen to open its real search. */
public class ZlSearchHintView extends FrameLayout {

    public interface OnSearchBarClickListener {
        void onSearchBarClick(View v);
    }

    public final TextView hintView;
    public boolean show = true;

    public ZlSearchHintView(Context context) {
        this(context, null);
    }

    public ZlSearchHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        // Ten density-independent pixels in pixels, truncated: 10 × 1.5 gives 15, 10 × 2.75 gives
        // 27.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        hintView.setPadding(padding, padding, padding, padding);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Takes the hint's gravity and background from the given style. */
    public void setStyle(int styleRes) {
        TypedArray a = getContext().obtainStyledAttributes(styleRes, new int[]{android.R.attr.gravity, android.R.attr.background});
        // Indexes 0 and 1 follow the order of the attribute array; CENTER_VERTICAL is added to the
        // style's gravity, so a left gravity becomes left|center_vertical and no gravity in the
        // style gives CENTER.
        hintView.setGravity(a.getInt(0, Gravity.CENTER) | Gravity.CENTER_VERTICAL);
        if (a.hasValue(1)) {
            hintView.setBackground(a.getDrawable(1));
        }
        // Returns the TypedArray once both values are read.
        a.recycle();
    }

    public void setSearchHint(int resId) {
        hintView.setText(resId);
    }

    public void setOnSearchBarClickListener(OnSearchBarClickListener listener) {
        // Null removes the click handler; otherwise the listener receives the tapped hint view.
        hintView.setOnClickListener(listener == null ? null : listener::onSearchBarClick);
    }

    public boolean isShow() {
        return show;
    }

    public void show() {
        show = true;
        setVisibility(VISIBLE);
    }

    public void hide() {
        show = false;
        setVisibility(GONE);
    }
}
