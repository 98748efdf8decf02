package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.group.RequestToJoinRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.RequestToJoinGroupCommand;
import com.google.android.material.textfield.TextInputLayout;

import app.group.club.listener.ApplySuccessNormaListener;

public class JoinNormaClubRequestActivity extends BaseFragmentActivity implements RestCallback {

    public static final String EXTRA_GROUP_ID = StringFog.decrypt("");

    public View submitMenuView;

    public ClubType clubType = ClubType.NORMAL;
    public Long groupId;

    public TextInputLayout inputLayout;

    public static void actionActivity(Context context, Long groupId) {
        Intent intent = new Intent(context, JoinNormaClubRequestActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    @Override
    public void setupNavigationBar(ZlNavigationBar navigationBar) {
        submitMenuView = navigationBar.addTextMenuView(Menu.NONE, R.string.button_submit);
        submitMenuView.setEnabled(false);
    }

    public final void updateSubmitState() {
        if (submitMenuView != null) {
            String text = inputLayout.getEditText().getText().toString();
            submitMenuView.setEnabled(!TextUtils.isEmpty(text));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_normal_club);

        inputLayout = (TextInputLayout) findViewById(R.id.text_input_layout);
        inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        groupId = (Long) getIntent().getSerializableExtra(EXTRA_GROUP_ID);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            String message = inputLayout.getEditText().getText().toString();

            RequestToJoinGroupCommand cmd = new RequestToJoinGroupCommand();
            cmd.setGroupId(groupId);

            if (!Utils.isNullString(message)) {
                cmd.setRequestText(message);
            }

            showProgress();
            submitMenuView.setEnabled(false);
            RequestToJoinRequest request = new RequestToJoinRequest(this, cmd);
            request.setRestCallback(this);
            this.executeRequest(request.call());
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        updateSubmitState();
        hideProgress();
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.club_apply_success)
                .setPositiveButton(R.string.confirm, new ApplySuccessNormaListener(this))
                .create();
        alertDialog.show();
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        updateSubmitState();
        hideProgress();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }
}
