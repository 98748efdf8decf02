// Stand-in for the app's camera screen (no camera here): opened with the path to write the photo to, it closes at
// once and the caller sees RESULT_CANCELED.
package com.taltevo.android.sdk.zlcamera;

import android.app.Activity;
import android.os.Bundle;

public class ZlCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
