/*
 * An ImageButton with an optional show animation, a label that the menu reads and that also serves
 * as content description, and a two-state background tint built from the normal and pressed
 * colors. show() does nothing when the button is already visible; otherwise it makes the button
 * visible and plays the animation if asked and if one is set.
 */
package com.taltevo.android.sdk.widget.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

/** A round action button floating over a list; shown (optionally animated) and hidden on demand. */
public class FloatingActionButton extends ImageButton {
    public Animation showAnimation;
    public String labelText;
    public int colorNormal;
    public int colorPressed;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
    }

    public void show(boolean animate) {
        // Returning early keeps the animation from replaying on a button that is already shown.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setVisibility(View.VISIBLE);
        if (animate && showAnimation != null) {
            startAnimation(showAnimation);
        }
    }

    public void hide(boolean animate) {
        setVisibility(View.INVISIBLE);
    }

    /** The label of this button in a {@link FloatingActionMenu}; also its content description. */
    public void setLabelText(String text) {
        labelText = text;
        setContentDescription(text);
    }

    public String getLabelText() {
        return labelText;
    }

    public void setColorNormalResId(int colorResId) {
        colorNormal = getResources().getColor(colorResId);
        updateBackgroundTint();
    }

    public void setColorPressedResId(int colorResId) {
        colorPressed = getResources().getColor(colorResId);
        updateBackgroundTint();
    }

    private void updateBackgroundTint() {
        // The pressed state set comes first because a ColorStateList uses the first matching set,
        // and the empty set matches every other state; a pressed color of 0 falls back to the
        // normal color.
        setBackgroundTintList(new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {}},
                new int[] {colorPressed != 0 ? colorPressed : colorNormal, colorNormal}));
    }
}
