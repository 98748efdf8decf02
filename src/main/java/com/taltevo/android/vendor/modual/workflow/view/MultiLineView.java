package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A field whose value takes several lines: its name above, its value below. */
public class MultiLineView extends KeyValueView {

    public MultiLineView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LinearLayout column = newRow(LinearLayout.VERTICAL);
        keyText = newText(14, 0xFF8A8A8A);
        valueText = newText(14, 0xFF212121);
        column.addView(keyText);
        column.addView(valueText);
        return column;
    }
}
