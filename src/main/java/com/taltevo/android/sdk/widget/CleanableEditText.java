/*
 * Turns the end compound drawable from the layout into a clear button. init() captures that
 * drawable once, then a text watcher and a focus listener call updateClearButton. That method puts
 * the drawable in the end slot only while the field is focused and non-empty, and empties the slot
 * otherwise. onTouchEvent treats a release inside the shown drawable's horizontal span as a tap on
 * the button.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that shows its end compound drawable (set in the layout) as a clear button while it
 * has focus and text; tapping that drawable empties the field.
 */
public class CleanableEditText extends AppCompatEditText {

    /**
     * Held here because the end slot is emptied while the button is hidden; without this reference
     * the drawable could not be put back.
     */
    private Drawable clearDrawable;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the end slot in relative (start, top, end, bottom) order; a layout without an
        // end drawable leaves this null and the button off.
        clearDrawable = getCompoundDrawablesRelative()[2];
        updateClearButton();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        // This replaces any focus listener set before it, and one set after it replaces this one.
        setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The other three slots are passed back unchanged, so only the end drawable toggles.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable shown = getCompoundDrawablesRelative()[2];
        if (shown != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // In left-to-right layout the button spans from clearStart to the end padding; e.g.
            // width 600, end padding 20 and drawable width 48 give clearStart 532, so a release at
            // x 532 or more clears. In RTL the end is on the left, so the test becomes x at most
            // padding plus drawable width.
            int clearStart = getWidth() - getPaddingEnd() - shown.getIntrinsicWidth();
            if (rtl ? event.getX() <= getPaddingEnd() + shown.getIntrinsicWidth() : event.getX() >= clearStart) {
                // Returning true consumes the release, so the base EditText does not handle it.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
