package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;

import com.taltevo.android.vendor.modual.workflow.view.FlowCaseOAFileView;

/** A file attached to an OA approval. */
public class OAFlowCaseFileView extends FlowCaseOAFileView {

    public OAFlowCaseFileView(Context context) {
        super(context);
    }
}
