package app.punch.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.vendor.module.punch.activity.PunchApplicationListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.view.ApplicationBannerView;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.rest.flow.FlowUserType;

public final class PunchRecordBannerClickListener implements ApplicationBannerView.OnItemClickListener {
    public final PunchRecordActivity recordActivity;

    public PunchRecordBannerClickListener(PunchRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void onItemClick(ExceptionRequestDTO exceptionRequestDTO) {
        Long flowCaseId = exceptionRequestDTO.getFlowCaseId();
        // With a flow case open its detail, otherwise the list of applications.
        if (flowCaseId != null && flowCaseId > 0L) {
            Router.openForResult(new Route.Builder(recordActivity).path(StringFog.decrypt(""))
                    .withParam(StringFog.decrypt(""), flowCaseId)
                    .withParam(StringFog.decrypt(""), FlowUserType.APPLIER.getCode())
                    .withParam(StringFog.decrypt(""), CaseInfoViewMapping.OA_APPROVAL.getCode()).build(),
                    10001);
        } else {
            PunchApplicationListActivity.actionActivity(recordActivity, recordActivity.enterpriseId);
        }
    }
}
