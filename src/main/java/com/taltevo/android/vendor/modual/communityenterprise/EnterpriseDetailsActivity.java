/*
 * Shows one community enterprise's name and address. onCreate reads the enterprise id from the
 * intent, sends a detail request with this screen as its callback, and onRestComplete fills the
 * title and the two text views from the answer. onRestError returns false and changes nothing
 * here, and state changes are ignored.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.communityenterprise.rest.GetEnterpriseDetailByIdRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.techpark.expansion.EnterpriseDetailDTO;
import com.taltevo.rest.techpark.expansion.GetEnterpriseDetailByIdCommand;
import com.taltevo.rest.techpark.expansion.GetEnterpriseDetailByIdRestResponse;

/** An enterprise of the community, asked for by its id: its name and address. */
public class EnterpriseDetailsActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * Extra key shared by actionActivity, which writes the id, and onCreate, which reads it back.
     */
    public static final String KEY_ID = "enterpriseId";

    public TextView nameView;
    public TextView addressView;

    public static void actionActivity(Context context, Long id) {
        Intent intent = new Intent(context, EnterpriseDetailsActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_details);
        nameView = findViewById(R.id.tv_name);
        addressView = findViewById(R.id.tv_address);
        GetEnterpriseDetailByIdCommand command = new GetEnterpriseDetailByIdCommand();
        // The id is 0 when the extra is absent; the request is sent with it anyway.
        command.setId(getIntent().getLongExtra(KEY_ID, 0));
        GetEnterpriseDetailByIdRequest request = new GetEnterpriseDetailByIdRequest(this, command);
        // Setting this screen as the callback routes the answer to onRestComplete or onRestError
        // below.
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast holds because the request set GetEnterpriseDetailByIdRestResponse as its
        // response class; a null detail leaves the title and views as they were.
        EnterpriseDetailDTO dto = ((GetEnterpriseDetailByIdRestResponse) response).getResponse();
        if (dto != null) {
            setTitle(dto.getEnterpriseName());
            nameView.setText(dto.getEnterpriseName());
            addressView.setText(dto.getAddress());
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
