package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;

import com.taltevo.android.R;

/** A field of a kind this app can't show: its name, and that a newer app shows it. */
public class UnsupportItemView extends KeyValueView {

    public UnsupportItemView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue keyValue) {
        keyText.setText(keyValue.getKey());
        valueText.setText(R.string.workflow_field_unsupported);
    }
}
