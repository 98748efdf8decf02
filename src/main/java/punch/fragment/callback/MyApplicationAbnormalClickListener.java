package punch.fragment.callback;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.vendor.module.punch.adapter.ApplicationAbnormalAdapter;
import com.taltevo.android.vendor.module.punch.adapter.holder.ApplicationAbnormalSubItemHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsMyFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestItemDetailDTO;
import com.taltevo.rest.flow.FlowUserType;

public final class MyApplicationAbnormalClickListener implements ApplicationAbnormalAdapter.onApplicationAbnormalSubItemClickListener {
    public final PunchStatisticsMyFragment fragment;

    @Override // com.taltevo.android.vendor.module.punch.adapter.ApplicationAbnormalAdapter.onApplicationAbnormalSubItemClickListener
    public final void onGroupItemClick(ApplicationAbnormalSubItemHolder applicationAbnormalSubItemHolder, int i, int i2) {
        PunchStatisticsMyFragment punchStatisticsMyFragment = this.fragment;
        Long flowCaseId = punchStatisticsMyFragment.applicationAbnormalList.get(i).getSubItems().get(i2).getFlowCaseId();
        Router.open(new Route.Builder(punchStatisticsMyFragment.getActivity()).path(StringFog.decrypt("")).withParam(StringFog.decrypt(""), flowCaseId).withParam(StringFog.decrypt(""), FlowUserType.APPLIER.getCode()).withParam(StringFog.decrypt(""), CaseInfoViewMapping.OA_APPROVAL.getCode()).build());
    }

    public MyApplicationAbnormalClickListener(PunchStatisticsMyFragment punchStatisticsMyFragment) {
        this.fragment = punchStatisticsMyFragment;
    }
}
