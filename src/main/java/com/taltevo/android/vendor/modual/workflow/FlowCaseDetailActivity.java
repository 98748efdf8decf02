package com.taltevo.android.vendor.modual.workflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class FlowCaseDetailActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Long flowCaseId, Byte relationType, long moduleId, byte status,
            Byte needEvaluate) {
        Intent intent = new Intent(context, FlowCaseDetailActivity.class);
        intent.putExtra("flowCaseId", flowCaseId);
        intent.putExtra("relationType", relationType);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("status", status);
        intent.putExtra("needEvaluate", needEvaluate);
        context.startActivity(intent);
    }

    public static void actionActivityForResult(android.app.Activity activity, Long flowCaseId, Byte relationType,
            Long moduleId, byte status, byte needEvaluate) {
        Intent intent = new Intent(activity, FlowCaseDetailActivity.class);
        intent.putExtra("flowCaseId", flowCaseId);
        intent.putExtra("relationType", relationType);
        intent.putExtra("moduleId", moduleId.longValue());
        intent.putExtra("status", status);
        intent.putExtra("needEvaluate", Byte.valueOf(needEvaluate));
        activity.startActivityForResult(intent, 0);
    }

    public static Bundle getFlowCaseDetailBundle(Long flowCaseId, String userType, Long moduleId, byte status,
            byte needEvaluate, byte relationType) {
        Bundle bundle = new Bundle();
        bundle.putLong("flowCaseId", flowCaseId);
        bundle.putString("userType", userType);
        bundle.putLong("moduleId", moduleId);
        bundle.putByte("status", status);
        bundle.putByte("needEvaluate", needEvaluate);
        bundle.putByte("relationType", relationType);
        return bundle;
    }

    public static void actionActivityForResult(android.app.Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, FlowCaseDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_flow_case_detail_activity_title);
        setContentView(new FrameLayout(this));
    }
}
