package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.rest.flow.FlowUserType;

import app.util.CommonHelper;

public class ParkApplyResultActivity extends BaseFragmentActivity {
    public static final String hintKey = StringFog.decrypt("");

    public static void actionActivity(Context context, String hint, Long flowCaseId) {
        Intent intent = new Intent(context, ParkApplyResultActivity.class);
        intent.putExtra(hintKey, hint);
        intent.putExtra(StringFog.decrypt(""), flowCaseId);
        context.startActivity(intent);
    }

    public TextView tipsView;
    public TextView backButton;
    public AppCompatImageView tickBackground;
    public Long applyId;

    public MildClickListener backClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.btn_back:
                    if (applyId != null && applyId > 0) {
                        Bundle bundle = FlowCaseDetailActivity.getFlowCaseDetailBundle(applyId, FlowUserType.APPLIER.getCode(), ParkingFlowConstant.PARKING_RECHARGE_MODULE,(byte)0, (byte)0, (byte)0);
                        FlowCaseDetailActivity.actionActivityForResult(ParkApplyResultActivity.this, bundle);
                    }
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_apply_result);
        tipsView = findViewById(R.id.tv_success_tips);
        backButton = findViewById(R.id.btn_back);
        tickBackground = findViewById(R.id.tick_bg);
        int color = ContextCompat.getColor(getApplicationContext(), R.color.sdk_color_theme);
        TintUtils.tintViewBackground(tickBackground, color);
        backButton.setOnClickListener(backClickListener);

        Intent intent = getIntent();
        String hint = intent.getStringExtra(hintKey);
        applyId = CommonHelper.getLongExtraDecrypted("", intent, 0L);
        tipsView.setText(getString(R.string.success_apply_hint,hint));
        setTitle("");
    }
}
