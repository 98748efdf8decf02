/*
 * Shows a single line of text telling the admin that a member's face photo was either saved or is
 * still being processed. actionActivity packs three extras into the intent: the phone, the member
 * as JSON, and a status byte. onCreate reads them back, parses the JSON into the member, and
 * chooses one of two strings from the status, filling in the member's nickname and the phone.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;
import com.taltevo.bridetia.rest.bridetia.SetPhotoStatus;

/** The member's face photo was entered: saved, or saved and waiting for the devices. */
public final class FaceEntryShotResultActivity extends BaseFragmentActivity {

    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_USER = "user";
    private static final String EXTRA_STATUS = "status";

    public TextView tvResult;

    /**
     * Callers pass the member already serialized to JSON, because onCreate parses it with
     * GsonHelper; a null status reads back as the default 0.
     */
    public static void actionActivity(Context context, String phone, String userJson, Byte status) {
        Intent intent = new Intent(context, FaceEntryShotResultActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_USER, userJson);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvResult = new TextView(this);
        setContentView(tvResult);
        setTitle(R.string.bridetia_face_entry);
        FindUserByPhoneResponse user = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_USER), FindUserByPhoneResponse.class);
        // Only PROCESSING selects the processing text; every other result of fromCode, null
        // included, shows the saved text.
        SetPhotoStatus status = SetPhotoStatus.fromCode(getIntent().getByteExtra(EXTRA_STATUS, (byte) 0));
        tvResult.setText(getString(status == SetPhotoStatus.PROCESSING ? R.string.bridetia_face_entry_processing
                : R.string.bridetia_face_entry_saved, user.getNickName(), getIntent().getStringExtra(EXTRA_PHONE)));
    }
}
