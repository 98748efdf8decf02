package com.taltevo.android.vendor.module.rental.vipparking;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * The VIP parking order's detail screen. CommonHelper.setViewVisibilityAndCollapse hides one of its parts and
 * then collapses the screen to the parts that stay visible.
 */
public class OrderDetailActivity extends BaseFragmentActivity {

    public void collapse() {
        getWindow().getDecorView().requestLayout();
    }
}
