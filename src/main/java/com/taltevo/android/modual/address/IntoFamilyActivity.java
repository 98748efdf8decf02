/*
 * Shows a family the user has joined and lets them enter it. The address arrives as JSON in the
 * intent and is parsed once in onCreate. The enter button makes it the current address through
 * AddressHelper, which also switches the current community, and then the screen closes. Without an
 * address, the screen shows a not-a-member message and hides the button.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * 家庭：已加入的家庭可进入（设为当前地址）
 */
public class IntoFamilyActivity extends BaseFragmentActivity {

    public static final String KEY_FAMILY_ID = "familyId";
    public static final String KEY_ADDRESS = "address";

    public AddressModel address;

    public static void actionActivity(Context context, Long familyId, String addressJson) {
        Intent intent = new Intent(context, IntoFamilyActivity.class);
        intent.putExtra(KEY_FAMILY_ID, familyId);
        intent.putExtra(KEY_ADDRESS, addressJson);
        // As in the other launch helpers, a context that is not an Activity needs the new-task
        // flag to start a screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_into_family);
        String json = getIntent().getStringExtra(KEY_ADDRESS);
        // A missing extra leaves address null, which takes the not-a-member branch below.
        address = json == null ? null : GsonHelper.fromJson(json, AddressModel.class);
        TextView nameView = findViewById(R.id.tv_name);
        View enterButton = findViewById(R.id.btn_enter);
        if (address == null) {
            nameView.setText(R.string.into_family_not_member);
            enterButton.setVisibility(View.GONE);
            return;
        }
        nameView.setText(address.getName());
        // AddressHelper.setCurrent notifies the address listeners and, when the address carries a
        // community id, also switches the current community.
        enterButton.setOnClickListener(v -> {
            AddressHelper.setCurrent(address);
            finish();
        });
    }
}
