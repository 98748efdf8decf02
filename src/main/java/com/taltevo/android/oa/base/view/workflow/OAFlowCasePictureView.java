package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;

import com.taltevo.android.vendor.modual.workflow.view.PictureView;

/** The pictures of a field of an OA approval's details. */
public class OAFlowCasePictureView extends PictureView {

    public OAFlowCasePictureView(Context context) {
        super(context);
    }
}
