/*
 * Lays out a field as a horizontal row: a grey key label with a minimum width, then a darker value
 * that takes the remaining width. createView makes both TextViews, so bindData works only after
 * getView has built the view.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.utils.DensityUtils;

/** A field shown on one line: its name, then its value. */
public class KeyValueView extends BaseItemView {
    public TextView keyText;
    public TextView valueText;

    public KeyValueView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LinearLayout row = newRow(LinearLayout.HORIZONTAL);
        keyText = newText(14, 0xFF8A8A8A);
        keyText.setMinWidth(DensityUtils.dp2px(mContext, 88));
        valueText = newText(14, 0xFF212121);
        row.addView(keyText);
        // A zero width with weight 1 gives the value all the remaining space, so long values wrap
        // instead of running past the row.
        row.addView(valueText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    @Override
    public void bindData(KeyValue keyValue) {
        keyText.setText(keyValue.getKey());
        valueText.setText(keyValue.getValue());
    }
}
