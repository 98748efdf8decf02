package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A field that is a text of its own: only its value is shown. */
public class TextContentView extends BaseItemView {
    public TextView valueText;

    public TextContentView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LinearLayout row = newRow(LinearLayout.VERTICAL);
        valueText = newText(14, 0xFF212121);
        row.addView(valueText);
        return row;
    }

    @Override
    public void bindData(KeyValue keyValue) {
        valueText.setText(keyValue.getValue());
    }
}
