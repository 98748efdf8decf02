/*
 * Starts a screen with no extras, titled with the car brand string and holding an empty frame.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** The car brand picker (it posts a GetBrandEvent): a titled page. */
public class BrandActivity extends BaseFragmentActivity {

    /**
     * Needs only a Context and sends no request code, so nothing comes back to the caller as an
     * activity result.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, BrandActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_car_brand);
        setContentView(new FrameLayout(this));
    }
}
