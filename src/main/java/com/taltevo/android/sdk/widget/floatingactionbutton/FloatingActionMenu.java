/*
 * Builds itself in code as a vertical column: a hidden container of menu rows above a main button,
 * both aligned to the end and bottom. Each added button becomes a row, with its label text, when
 * it has one, to its left. The opened flag and the container's visibility change together in
 * open() and close(), and toggle() switches between them. The main button only runs the listener
 * the caller sets, and open() is private, so opening the menu from outside goes through toggle().
 */
package com.taltevo.android.sdk.widget.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;

/**
 * A floating main button that opens a column of menu buttons (each with its label) above it and closes it again.
 * The main button carries the tag set with {@link #setMenuButtonTag} under {@code R.id.fab_tag}.
 */
public class FloatingActionMenu extends LinearLayout {

    private final LinearLayout menuContainer;
    private final FloatingActionButton menuButton;
    private boolean opened;
    private boolean closedOnTouchOutside;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        // Added before the main button so that, in this vertical layout, the menu rows appear
        // above it.
        menuContainer = new LinearLayout(context);
        menuContainer.setOrientation(VERTICAL);
        menuContainer.setGravity(Gravity.END);
        menuContainer.setVisibility(GONE);
        addView(menuContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        menuButton = new FloatingActionButton(context);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        addView(menuButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addMenuButton(FloatingActionButton button) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // A button without label text gets a row holding only the button.
        if (button.getLabelText() != null) {
            TextView label = new TextView(getContext());
            label.setText(button.getLabelText());
            row.addView(label);
        }
        row.addView(button);
        // Rows are stacked in call order, with the first one added at the top.
        menuContainer.addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void removeAllMenuButtons() {
        menuContainer.removeAllViews();
        // Closing keeps the opened flag from staying true over an empty container.
        close(false);
    }

    public void setMenuButtonTag(Object tag) {
        menuButton.setTag(R.id.fab_tag, tag);
    }

    public void setOnMenuButtonClickListener(View.OnClickListener listener) {
        menuButton.setOnClickListener(listener);
    }

    public void setClosedOnTouchOutside(boolean close) {
        closedOnTouchOutside = close;
    }

    public boolean isOpened() {
        return opened;
    }

    private void open(boolean animate) {
        opened = true;
        menuContainer.setVisibility(VISIBLE);
    }

    public void close(boolean animate) {
        opened = false;
        menuContainer.setVisibility(GONE);
    }

    public void toggle(boolean animate) {
        if (opened) {
            close(animate);
        } else {
            open(animate);
        }
    }

    /** A touch on the menu's own area, outside its buttons, closes the open menu when so set. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the down event makes this view receive the rest of that gesture, so the touch
        // is not passed to views behind the menu.
        if (closedOnTouchOutside && opened && event.getAction() == MotionEvent.ACTION_DOWN) {
            close(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
