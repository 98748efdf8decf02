/*
 * Builds a horizontal bar in code, with a weighted row of chips on the left and a confirm button
 * on the right. It keeps one chip per distinct picked object in an insertion-ordered map. Taps are
 * only reported to the listener: a chip tap calls onDelElement and does not remove the chip, so
 * the listener has to call delElement to take it off. Both click paths do nothing while no
 * listener is set.
 */
package com.taltevo.android.contacts.widget.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/** The bar under a multiple pick: one chip per picked element (a tap removes it) and the confirm button. */
public class PickResultBarView {

    public interface OnPickBarListener {
        void onConfirm();

        /**
         * Receives the same object that was passed to addElement, so it can be handed straight
         * back to delElement as the key.
         */
        void onDelElement(Object object);
    }

    private final Activity activity;
    private final LinearLayout root;
    private final LinearLayout elements;
    private final Button confirmButton;
    /**
     * Keys are the picked objects, matched by equals and hashCode. Insertion order follows the
     * chip order, since addView appends each chip at the end.
     */
    private final Map<Object, View> elementViews = new LinkedHashMap<>();
    private OnPickBarListener onPickBarListener;

    public PickResultBarView(Activity activity) {
        this.activity = activity;
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        elements = new LinearLayout(activity);
        elements.setOrientation(LinearLayout.HORIZONTAL);
        // Width 0 with weight 1 lets the chip row take all the width the button leaves, which
        // keeps the button at the end of the bar.
        root.addView(elements, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        confirmButton = new Button(activity);
        confirmButton.setOnClickListener(v -> {
            if (onPickBarListener != null) {
                onPickBarListener.onConfirm();
            }
        });
        root.addView(confirmButton);
    }

    public View getView() {
        return root;
    }

    public void setComfirmBottonText(String text) {
        confirmButton.setText(text);
    }

    public void setComfirmBottonWidth(int width) {
        confirmButton.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setOnPickBarListener(OnPickBarListener onPickBarListener) {
        this.onPickBarListener = onPickBarListener;
    }

    /** Shows a picked element: its initial on its background colour (the avatar url and placeholder are not drawn here). */
    public void addElement(Object object, String avatarUrl, int background, int placeHolder) {
        // A duplicate object is ignored, so one object never gets two chips.
        if (elementViews.containsKey(object)) {
            return;
        }
        TextView chip = new TextView(activity);
        // Shows only the first char of the object's text, e.g. "Beta" gives "B". An empty text
        // gives an empty chip rather than a substring exception.
        chip.setText(String.valueOf(object).isEmpty() ? "" : String.valueOf(object).substring(0, 1));
        chip.setBackgroundColor(background);
        chip.setPadding(16, 16, 16, 16);
        chip.setOnClickListener(v -> {
            if (onPickBarListener != null) {
                onPickBarListener.onDelElement(object);
            }
        });
        elementViews.put(object, chip);
        elements.addView(chip);
    }

    public void delElement(Object object) {
        View chip = elementViews.remove(object);
        if (chip != null) {
            elements.removeView(chip);
        }
    }
}
