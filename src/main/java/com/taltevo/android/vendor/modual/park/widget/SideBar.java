/*
 * Draws its letters evenly down its height and maps a touch position back to a letter using the
 * same division. The highlighted index is kept in choose. Moving onto a new letter sets it, tells
 * the listener once and shows the letter in the dialog text. Lifting or cancelling the touch
 * clears it and hides the dialog.
 */
package com.taltevo.android.vendor.modual.park.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** The letter index at a list's side: touching a letter tells the listener and shows it in the dialog view. */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public String[] b = new String[0];
    /**
     * A value of -1 means no letter is touched; any other value indexes b and marks the one letter
     * drawn highlighted.
     */
    public int choose = -1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextView textDialog;
    public OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setB(String[] letters) {
        b = letters;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (b.length == 0) {
            return;
        }
        // Each letter gets an equal slot. Its baseline sits one descent above the slot's bottom,
        // so descenders stay inside the slot.
        float singleHeight = (float) getHeight() / b.length;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.DKGRAY);
            canvas.drawText(b[i], getWidth() / 2f, singleHeight * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (b.length == 0 || getHeight() == 0) {
            return false;
        }
        // Scales the touch height to a slot. Example: a height of 260 with 26 letters and a touch
        // at y 135 gives 135/260*26 = 13.5, truncated to 13. Drags far past either end give
        // indices outside the array, which the branch below ignores.
        int index = (int) (event.getY() / getHeight() * b.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < b.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(b[index]);
            }
            if (textDialog != null) {
                textDialog.setText(b[index]);
                textDialog.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Returning true keeps this view receiving the rest of the gesture, including the moves
        // and the final up or cancel.
        return true;
    }
}
