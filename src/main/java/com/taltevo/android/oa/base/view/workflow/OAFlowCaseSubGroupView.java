package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;

/** The heading of a group of fields inside a group of an OA approval's details. */
public class OAFlowCaseSubGroupView extends OAFlowCaseGroupView {

    public OAFlowCaseSubGroupView(Context context) {
        super(context);
    }

    @Override
    public float titleSize() {
        return 14;
    }
}
