package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.net.Uri;

/** A file attached to a flow case: its field name above, the file's name (from its address, the value) below. */
public class FlowCaseOAFileView extends MultiLineView {

    public FlowCaseOAFileView(Context context) {
        super(context);
    }

    @Override
    public void bindData(KeyValue keyValue) {
        keyText.setText(keyValue.getKey());
        String value = keyValue.getValue();
        String name = value == null ? null : Uri.parse(value).getLastPathSegment();
        valueText.setText(name == null ? value : name);
    }
}
