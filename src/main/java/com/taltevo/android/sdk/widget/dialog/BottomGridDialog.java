/*
 * Builds the sheet in code. Each Column becomes a horizontally scrolling row of fixed-width icon
 * entries, and a full-width cancel line sits under all rows. The window is docked to the bottom at
 * full width. Every tap goes through MildClickListener, which lets one tap through and ignores
 * repeats within 500 ms. Each accepted tap closes the dialog and then reports an int id.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.dialog.model.Item;

import java.util.List;

/**
 * A dialog at the bottom of the screen: rows of icon entries and a cancel button. A tap on an entry dismisses it and
 * tells the listener the entry's id; cancel tells it {@link #ID_CANCEL}.
 */
public class BottomGridDialog extends Dialog {

    public static final int ID_CANCEL = -100;

    public interface BottomGridItemClickListener {
        void onClick(int id);
    }

    private final BottomGridItemClickListener listener;

    /**
     * columns must not be null, since it is iterated directly. The order of columns is the order
     * of rows from top to bottom, and the order of items is their order from left to right.
     */
    public BottomGridDialog(Context context, List<Column> columns, BottomGridItemClickListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (Column column : columns) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (Item item : column.getItems()) {
                // Each entry is 80 dp wide, for example (int)(80 * 2.75) = 220 px, so a row wider
                // than the screen overflows into its scroll view rather than shrinking.
                row.addView(itemView(context, item, density),
                        new LinearLayout.LayoutParams((int) (80 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Wrapping each row in its own scroll view lets every row scroll on its own, with the
            // scrollbar hidden.
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(row);
            root.addView(scroll);
        }
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        // The int cast truncates: at a density of 2.75, 14 dp gives 38 px, not 38.5.
        int padding = (int) (14 * density);
        cancel.setPadding(padding, padding, padding, padding);
        // Repeat taps within 500 ms of an accepted one are dropped, so cancel cannot be reported
        // twice by a double tap.
        cancel.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // The dialog is dismissed before the listener hears ID_CANCEL, the same order used
                // for the entries.
                dismiss();
                if (BottomGridDialog.this.listener != null) {
                    BottomGridDialog.this.listener.onClick(ID_CANCEL);
                }
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Stacks a 48 dp icon over its title with 12 dp of padding above and below. The item's icon
     * and title must be valid resource ids, because both go to setImageResource and setText(int).
     */
    private View itemView(Context context, final Item item, float density) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (12 * density);
        view.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(context);
        icon.setImageResource(item.getIconRes());
        view.addView(icon, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        TextView title = new TextView(context);
        title.setText(item.getTitleRes());
        title.setGravity(Gravity.CENTER);
        view.addView(title);
        // Each entry has its own MildClickListener, so the 500 ms guard is counted per entry, not
        // across the whole sheet.
        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dismiss();
                if (listener != null) {
                    // The id is read from the item at tap time, so it is whatever getId returns
                    // then.
                    listener.onClick(item.getId());
                }
            }
        });
        return view;
    }
}
