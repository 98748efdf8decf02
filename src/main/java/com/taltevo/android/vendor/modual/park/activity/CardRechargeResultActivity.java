package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class CardRechargeResultActivity extends BaseFragmentActivity {

    /** After a card is paid: the kind of recharge, the lot, the order number and the lot's owner. */
    public static void actionActivity(Context context, int type, Long parkingLotId, Long orderNo, Long ownerId) {
        Intent intent = new Intent(context, CardRechargeResultActivity.class);
        intent.putExtra(StringFog.decrypt(""), new long[]{type, parkingLotId, orderNo, ownerId});
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_card_recharge_result_activity_title);
        setContentView(new FrameLayout(this));
    }
}
