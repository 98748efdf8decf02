package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** A shop of the community map whose online store is not open, opened by its number: a titled page. */
public class ShopDetailActivity extends BaseFragmentActivity {
    private static final String KEY_SHOP_NO = "shopNo";

    public static void actionActivity(Context context, long shopNo) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra(KEY_SHOP_NO, shopNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.shop_detail_title);
        setContentView(new FrameLayout(this));
    }
}
