/*
 * Builds an action sheet in code as a vertical list of TextViews docked to the bottom of the
 * screen at full width. The list holds a hidden message line, one line per item and a cancel line.
 * Each clickable line shares one click path: it dismisses the dialog, then passes its item to the
 * listener. The message can be set or changed after the sheet is built.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * An action sheet at the bottom of the screen: an optional message line, the items, then a cancel
 * line. A tap on an item or on cancel closes the sheet and hands the item to the listener; the
 * cancel line is the item with id {@link #ID_CANCEL}.
 */
public class BottomDialog extends Dialog {

    /**
     * Item ids must differ from this value, or the listener cannot tell the cancel line from that
     * item.
     */
    public static final int ID_CANCEL = 65536;

    public final List<BottomDialogItem> items;
    public final OnBottomDialogClickListener listener;
    public final LinearLayout container;
    public final TextView messageView;

    public BottomDialog(Context context, List<BottomDialogItem> items, OnBottomDialogClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);

        // Built with no item, so this line has no text and no click handler until setMessage fills
        // it.
        messageView = newLine(context, null, BottomDialogItem.STYLE_TIP);
        messageView.setVisibility(View.GONE);
        container.addView(messageView);
        if (items != null) {
            for (BottomDialogItem item : items) {
                // Writes the resolved text back into the caller's item, so the listener later
                // reads item.title set even for items made from a resource id.
                if (item.title == null && item.titleRes != 0) {
                    item.title = context.getString(item.titleRes);
                }
                container.addView(newLine(context, item, item.style));
            }
        }
        // The cancel line is always last and always gets the normal style, whatever the items are.
        container.addView(newLine(context, new BottomDialogItem(ID_CANCEL, context.getString(android.R.string.cancel)),
                BottomDialogItem.STYLE_NORMAL));
        setContentView(container);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setMessage(int messageRes) {
        setMessage(getContext().getString(messageRes));
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // Both null and "" hide the line, so the sheet never shows an empty grey gap.
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final TextView newLine(Context context, final BottomDialogItem item, int style) {
        TextView line = new TextView(context);
        // 14 dp turned into pixels, for example 42 px at a display density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        line.setPadding(padding, padding, padding, padding);
        line.setGravity(Gravity.CENTER);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, style == BottomDialogItem.STYLE_TIP ? 13 : 16);
        line.setTextColor(style == BottomDialogItem.STYLE_WARNING ? Color.RED
                : style == BottomDialogItem.STYLE_TIP ? Color.GRAY : Color.BLACK);
        if (item != null) {
            line.setText(item.title);
            // Tip-style lines stay plain text: a tap on them neither closes the sheet nor reaches
            // the listener.
            if (style != BottomDialogItem.STYLE_TIP) {
                line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet closes before the listener runs, so the listener may open
                        // another dialog without this one still on top.
                        dismiss();
                        if (listener != null) {
                            listener.onClick(item);
                        }
                    }
                });
            }
        }
        return line;
    }

    public interface OnBottomDialogClickListener {
        void onClick(BottomDialogItem item);
    }
}
