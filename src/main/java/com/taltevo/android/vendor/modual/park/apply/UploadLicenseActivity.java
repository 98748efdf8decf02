/*
 * Launches a titled screen with an empty frame, passing the caller's bundle as one nested extra.
 * It can be started for a result when the caller asks.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/** The driving licence pictures an application needs: a titled page. */
public class UploadLicenseActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle extras, Integer requestCode) {
        Intent intent = new Intent(context, UploadLicenseActivity.class);
        intent.putExtra(StringFog.decrypt(""), extras);
        // A result comes back only when a request code is given and the context is an Activity. A
        // null code or a non-Activity context falls back to a plain start with no
        // onActivityResult.
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_upload_license);
        setContentView(new FrameLayout(this));
    }
}
