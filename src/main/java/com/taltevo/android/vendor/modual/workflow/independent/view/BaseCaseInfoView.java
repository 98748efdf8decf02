package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/**
 * The part of a flow case's detail screen that shows the case itself (its fields, form or order), one kind per
 * {@link com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping}. It is made with the detail
 * screen's extras (the case's state under "status"), then bound to the case's details.
 */
public abstract class BaseCaseInfoView {
    public final Context mContext;
    public final Bundle mBundle;
    public ViewGroup mContainer;
    public byte mStatus;
    public String mTitle;

    public BaseCaseInfoView(Context context, Bundle bundle) {
        mContext = context;
        mBundle = bundle == null ? new Bundle() : bundle;
        mStatus = mBundle.getByte("status");
    }

    public abstract View getView();

    /** Shows a FlowCaseBriefDTO or FlowCaseDetailDTOV2, with the values of its form if it has one. */
    public abstract void bindData(Object object, GeneralFormValueDTO formValueDTO);

    public void onDestroy() {
    }
}
