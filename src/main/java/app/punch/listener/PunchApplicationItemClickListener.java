package app.punch.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.vendor.module.punch.activity.PunchApplicationListActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.ApplicationItemHolder;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.rest.flow.FlowUserType;

public final class PunchApplicationItemClickListener implements ApplicationItemHolder.OnItemClickListener {
    public final PunchApplicationListActivity applicationListActivity;

    public PunchApplicationItemClickListener(PunchApplicationListActivity applicationListActivity) {
        this.applicationListActivity = applicationListActivity;
    }

    @Override
    public final void onItemClick(ExceptionRequestDTO requestDTO) {
        Long flowCaseId = requestDTO.getFlowCaseId();
        // Only requests with a flow case open the case detail.
        if (flowCaseId != null && flowCaseId > 0L) {
            Router.openForResult(new Route.Builder(applicationListActivity).path(StringFog.decrypt(""))
                    .withParam(StringFog.decrypt(""), flowCaseId)
                    .withParam(StringFog.decrypt(""), FlowUserType.APPLIER.getCode())
                    .withParam(StringFog.decrypt(""), CaseInfoViewMapping.OA_APPROVAL.getCode()).build(),
                    10001);
        }
    }
}
