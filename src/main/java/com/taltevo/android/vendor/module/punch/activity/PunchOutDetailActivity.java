/*
 * Shows a single go-out punch as one block of text. actionActivity passes the punch's id in the
 * intent. onCreate sets a padded TextView as the whole content and requests the log by that id.
 * onRestComplete formats the time, address and image URI into the text.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetGoOutPunchLogRequest;
import com.taltevo.officeauto.rest.techpark.punch.GetGoOutPunchLogRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchLogDTO;
import com.taltevo.rest.RestResponseBase;

/** The details of a go-out punch: its time, its place and its photo. */
public class PunchOutDetailActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_ID = "id";
    private TextView detailView;

    public static void actionActivity(Context context, long organizationId, Long id, long userId, long detailId) {
        Intent intent = new Intent(context, PunchOutDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oa_punch_go_out_punch);
        detailView = new TextView(this);
        // The padding values are pixels, not dp.
        detailView.setPadding(32, 32, 32, 32);
        detailView.setId(R.id.tv_punch_out_detail);
        setContentView(detailView);
        // A missing id is read as 0 and is still requested.
        GetGoOutPunchLogRequest request = new GetGoOutPunchLogRequest(this, getIntent().getLongExtra(KEY_ID, 0));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        GoOutPunchLogDTO log = ((GetGoOutPunchLogRestResponse) response).getResponse();
        // PunchUtils builds the time from the punch date and the time of day; the image appears as
        // its URI text and is not loaded.
        detailView.setText(getString(R.string.oa_punch_go_out_detail_format,
                PunchUtils.getPreHHMMByMillisecond(log.getPunchDate(), log.getPunchTime()), log.getAddress(), log.getImgUri()));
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
