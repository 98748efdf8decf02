/*
 * Launched with the card's JSON and its bar code as string extras under
 * SmartCardCodeLandscapeScreen's keys, it reads both back through that class to title the screen
 * with the card's name and draw the bar code once the view is sized.
 */
package com.taltevo.android.vendor.modual.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.capture.Encoder;

/** A card's bar code across the screen in landscape, under the card's title. */
public class SmartCardBarCodeLandscapeActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, String cardJson, String barCode) {
        Intent intent = new Intent(context, SmartCardBarCodeLandscapeActivity.class);
        intent.putExtra(SmartCardCodeLandscapeScreen.EXTRA_CARD, cardJson);
        intent.putExtra(SmartCardCodeLandscapeScreen.EXTRA_CODE, barCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(SmartCardCodeLandscapeScreen.getTitle(getIntent()));
        final String code = SmartCardCodeLandscapeScreen.getCode(getIntent());
        // The drawer gets the image view's laid-out size; the bar code is drawn at full width and
        // half the height, so on a 1920 by 1080 view it is 1920 by 540.
        SmartCardCodeLandscapeScreen.show(this, (width, height) -> Encoder.createBarcode(code, width, height / 2, true));
    }
}
