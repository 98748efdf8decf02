package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;

/** Host of the search for a space (building and floor) of the community. */
public final class SearchSpaceActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bridetia_search_space);
    }
}
