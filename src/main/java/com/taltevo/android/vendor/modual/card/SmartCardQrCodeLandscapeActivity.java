package com.taltevo.android.vendor.modual.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.capture.Encoder;

/** A card's QR code, as large as the screen allows in landscape, under the card's title. */
public class SmartCardQrCodeLandscapeActivity extends BaseFragmentActivity {

    /** The flag (false from the launchpad) asks for nothing more here. */
    public static void actionActivity(Context context, String cardJson, String qrCode, boolean flag) {
        Intent intent = new Intent(context, SmartCardQrCodeLandscapeActivity.class);
        intent.putExtra(SmartCardCodeLandscapeScreen.EXTRA_CARD, cardJson);
        intent.putExtra(SmartCardCodeLandscapeScreen.EXTRA_CODE, qrCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(SmartCardCodeLandscapeScreen.getTitle(getIntent()));
        final String code = SmartCardCodeLandscapeScreen.getCode(getIntent());
        SmartCardCodeLandscapeScreen.show(this,
                (width, height) -> Encoder.createQRCodeBitmap(code, Math.min(width, height), 0, false, null, 0, false));
    }
}
