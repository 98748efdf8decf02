package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/** The application sent in a flow with the driving licence: a titled page (its flow case follows the workflow screens). */
public class UploadSuccessActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle extras, int type, long flowCaseId) {
        Intent intent = new Intent(context, UploadSuccessActivity.class);
        intent.putExtra(StringFog.decrypt(""), extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_upload_success);
        setContentView(new FrameLayout(this));
    }
}
