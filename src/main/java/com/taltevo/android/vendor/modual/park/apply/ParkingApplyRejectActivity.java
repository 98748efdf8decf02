package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.workflow.RefreshFlowCaseEvent;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.InputFilterUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import app.util.CommonHelper;

import org.greenrobot.eventbus.EventBus;

public class ParkingApplyRejectActivity extends BaseFragmentActivity {

    public EditText reasonInput;
    public TextView limitView;
    public long ownerId;
    public long sourceId;
    public long flowCaseId;
    public String titleText;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public static void actionActivity(Context context, Long ownerId, Long sourceId, Long flowCaseId, String title) {
        Intent intent = new Intent(context, ParkingApplyRejectActivity.class);
        Bundle bundle = new Bundle();
        if (ownerId != null) {
            bundle.putLong(StringFog.decrypt(""), ownerId);
        }
        if (sourceId != null) {
            bundle.putLong(StringFog.decrypt(""), sourceId);
        }
        if (flowCaseId != null) {
            bundle.putLong(StringFog.decrypt(""), flowCaseId);
        }
        if (title != null) {
            bundle.putString(StringFog.decrypt(""), title);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_apply_reject);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ownerId = bundle.getLong(StringFog.decrypt(""));
            sourceId = bundle.getLong(StringFog.decrypt(""));
            flowCaseId = bundle.getLong(StringFog.decrypt(""));
            titleText = bundle.getString(StringFog.decrypt(""), "");
        }

        if (!Utils.isNullString(titleText)) {
            setTitle(titleText);
        }

        reasonInput = (EditText) findViewById(R.id.et_edit_text);
        limitView = (TextView) findViewById(R.id.tv_input_limit);
        reasonInput.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this,500)});

        String limit = getString(R.string.formater_text_limit, String.valueOf(reasonInput.getText().toString().length()), String.valueOf(500));
        limitView.setText(limit);
        reasonInput.addTextChangedListener(new TextWatcher() {
            CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String limit = getString(R.string.formater_text_limit, String.valueOf(s.length()), String.valueOf(500));
                limitView.setText(limit);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (itemId == 0) {
            hideSoftInputFromWindow();
            String reason = CommonHelper.getTrimmedText(reasonInput);
            if (TextUtils.isEmpty(reason)) {
                ToastManager.showToastShort(this, getString(R.string.reject_reason_is_mandatory));
            } else {
                handler.refuseCardRequest(ownerId, sourceId, reason);
            }
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.addTextMenuView(0, R.string.button_submit);
    }

    public ParkHandler handler = new ParkHandler(this) {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            EventBus.getDefault().post(new RefreshFlowCaseEvent(flowCaseId));
            finish();
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
            switch (restState.ordinal()) {
                case 1:
                    if (request.getId() == 2046) {
                        showProgress();
                    }
                    break;
                case 2:
                case 3:
                    if (request.getId() == 2046) {
                        hideProgress();
                    }
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int result, String errorDescriptionNo) {
            return false;
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };
}
