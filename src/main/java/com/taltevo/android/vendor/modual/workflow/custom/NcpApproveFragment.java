/*
 * Launched through FragmentLaunch with an operation type and a flow case id as arguments, and
 * shows a remark field, an employee-number field and a submit button. onViewCreated copies the
 * arguments and the workbench organization id into public fields. NcpApproveClickListener is
 * handed this fragment, whose fields and edit texts hold everything a submission needs. As the
 * RestCallback, the fragment reacts to a completed request with a toast and by closing its host
 * activity.
 */
package com.taltevo.android.vendor.modual.workflow.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import app.workflow.ncp.NcpApproveClickListener;

/** An NCP enterprise's application, agreed (with a remark and the number of employees at work) or refused (with a remark). */
public class NcpApproveFragment extends BaseFragment implements RestCallback {
    public String operationType;
    public Long organizationId;
    public Long flowCaseId;
    public EditText remarkEditText;
    public EditText employeeNumEditText;

    /**
     * putLong unboxes flowCaseId, so a null id throws before anything is launched.
     */
    public static void actionActivity(Context context, String operationType, Long flowCaseId) {
        Bundle args = new Bundle();
        args.putString("operationType", operationType);
        args.putLong("flowCaseId", flowCaseId);
        FragmentLaunch.launch(context, NcpApproveFragment.class.getName(), args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ncp_approve, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to an empty bundle, leaving operationType null and
        // flowCaseId 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        operationType = args.getString("operationType");
        flowCaseId = args.getLong("flowCaseId");
        // Taken from the workbench each time the view is created.
        organizationId = WorkbenchHelper.getOrgId();
        remarkEditText = view.findViewById(R.id.et_ncp_remark);
        employeeNumEditText = view.findViewById(R.id.et_ncp_employee_num);
        view.findViewById(R.id.btn_ncp_submit).setOnClickListener(new NcpApproveClickListener(this));
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Shows the done toast, then closes the host activity; the null check covers a fragment
        // already detached when the reply arrives.
        ToastManager.showToastShort(getContext(), R.string.ncp_approve_done);
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
