package app.workflow.ncp;

import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.workflow.custom.NcpApproveFragment;
import com.taltevo.android.vendor.modual.workflow.rest.AgreeNcpEnterpriseRequest;
import com.taltevo.android.vendor.modual.workflow.rest.RefuseNcpEnterpriseRequest;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.dingzhi.ncp.AgreeNcpEnterpriseCommand;
import com.taltevo.rest.dingzhi.ncp.RefuseNcpEnterpriseCommand;

public final class NcpApproveClickListener implements View.OnClickListener {

    public final NcpApproveFragment fragment;

    @Override
    public final void onClick(View v) {
        if (fragment.operationType != null) {
            if (StringFog.decrypt("").equalsIgnoreCase(fragment.operationType)) {
                AgreeNcpEnterpriseCommand command = new AgreeNcpEnterpriseCommand();
                command.setOrganizationId(fragment.organizationId);
                command.setFlowCaseId(fragment.flowCaseId);
                command.setRemark(fragment.remarkEditText.getText().toString());
                if (!TextUtils.isEmpty(fragment.employeeNumEditText.getText())) {
                    command.setWorkEmployeeNum(Integer.parseInt(fragment.employeeNumEditText.getText().toString()));
                }
                RestRequestBase request = new AgreeNcpEnterpriseRequest(fragment.getContext(), command);
                request.setId(1);
                request.setRestCallback(fragment);
                fragment.executeRequest(request.call());
            } else if (StringFog.decrypt("").equalsIgnoreCase(fragment.operationType)) {
                RefuseNcpEnterpriseCommand command = new RefuseNcpEnterpriseCommand();
                command.setOrganizationId(fragment.organizationId);
                command.setFlowCaseId(fragment.flowCaseId);
                command.setRemark(fragment.remarkEditText.getText().toString());
                RestRequestBase request = new RefuseNcpEnterpriseRequest(fragment.getContext(), command);
                request.setId(2);
                request.setRestCallback(fragment);
                fragment.executeRequest(request.call());
            }
        }
    }

    public NcpApproveClickListener(NcpApproveFragment fragment) {
        this.fragment = fragment;
    }
}
