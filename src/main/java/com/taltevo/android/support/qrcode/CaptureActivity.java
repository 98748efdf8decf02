/*
 * A scanner screen: on each resume it asks CameraManager for decoded text, and a non-empty result
 * either goes back to the calling screen or is opened through Router, after which the screen
 * closes.
 */
package com.taltevo.android.support.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.support.qrcode.camera.CameraManager;

/**
 * The QR code scanner: decodes what the camera sees; a scan started for a result returns the text, otherwise the
 * text is opened as a router URL.
 */
public class CaptureActivity extends BaseFragmentActivity {

    public static final String EXTRA_SIMULE_PARSE = StringFog.decrypt("");
    public static final String EXTRA_FOR_RESULT = StringFog.decrypt("");
    public static final String EXTRA_RESULT = StringFog.decrypt("");

    /**
     * Read once in onCreate; decides where a decoded text goes.
     */
    public boolean forResult;

    /**
     * Starts the screen without extras, so forResult stays false and a scan is opened through
     * Router.
     */
    public static void actionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CaptureActivity.class));
    }

    /**
     * For callers that want the text back: with forResult true, it is returned under EXTRA_RESULT.
     */
    public static Intent buildIntent(Context context, boolean simuleParse, boolean forResult) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra(EXTRA_SIMULE_PARSE, simuleParse);
        intent.putExtra(EXTRA_FOR_RESULT, forResult);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.launchpad_menu_scan);
        setContentView(new FrameLayout(this));
        forResult = getIntent().getBooleanExtra(EXTRA_FOR_RESULT, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text = CameraManager.decodeFrame();
        // A null or empty text leaves the screen open until the next resume.
        if (!TextUtils.isEmpty(text)) {
            onDecoded(text);
        }
    }

    public void onDecoded(String text) {
        if (forResult) {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, text);
            setResult(RESULT_OK, data);
        } else {
            Router.open(this, text);
        }
        // Finishes in both cases, so each screen handles a single scan.
        finish();
    }
}
