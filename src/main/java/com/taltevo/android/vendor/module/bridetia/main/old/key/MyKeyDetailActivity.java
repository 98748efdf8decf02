/*
 * Shows the door name of one lock key passed in as JSON, in the same card layout as the other key
 * card screen.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;

/** The old key detail: the door the lock key opens. */
public class MyKeyDetailActivity extends BaseFragmentActivity {

    private static final String EXTRA_JSON = "json";

    /**
     * Takes the key already serialized as JSON; onCreate decodes it as an AesUserKeyDTO.
     */
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, MyKeyDetailActivity.class);
        intent.putExtra(EXTRA_JSON, json);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_old_key_detail);
        setTitle(R.string.bridetia_key_detail);
        // A key that cannot be decoded (null) leaves the name empty.
        AesUserKeyDTO key = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_JSON), AesUserKeyDTO.class);
        ((TextView) findViewById(R.id.tv_door_name)).setText(key == null ? null : key.getDoorName());
    }
}
