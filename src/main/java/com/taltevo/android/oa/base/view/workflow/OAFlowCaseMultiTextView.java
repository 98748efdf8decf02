package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;

import com.taltevo.android.vendor.modual.workflow.view.MultiLineView;

/** A field of an OA approval's details: its name above its value. */
public class OAFlowCaseMultiTextView extends MultiLineView {

    public OAFlowCaseMultiTextView(Context context) {
        super(context);
    }
}
