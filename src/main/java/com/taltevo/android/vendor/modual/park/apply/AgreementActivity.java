/*
 * Opens a screen titled with the card agreement string, with an empty frame as its content. The
 * caller's bundle is passed along as one nested extra.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/** The lot's card agreement, to accept before the licence pictures: a titled page. */
public class AgreementActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, AgreementActivity.class);
        // The caller's whole bundle goes in as one nested extra rather than being merged into the
        // intent's own extras, so a reader must unwrap it first.
        intent.putExtra(StringFog.decrypt(""), extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_card_agreement);
        setContentView(new FrameLayout(this));
    }
}
