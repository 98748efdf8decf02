/*
 * Starts this screen with the route's arguments packed into a Bundle under their parameter names,
 * via Router.startActivity. actionForMore is actionForAll without an instance config. onCreate
 * only sets the title and an empty FrameLayout, so none of the extras are read here.
 */
package com.taltevo.android.modual.standardlaunchpad.appmanagement;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class AppManagementV2Activity extends BaseFragmentActivity {

    /**
     * Every argument is stored under a key named after it; only itemGroupId is optional.
     */
    public static void actionForAll(Context context, int scopeType, String clientHandlerType, String title, long layoutId, Long itemGroupId, String itemLocation, String instanceConfig, int layoutItemNum, int pageType) {
        Bundle extras = new Bundle();
        extras.putInt("scopeType", scopeType);
        extras.putString("clientHandlerType", clientHandlerType);
        extras.putString("title", title);
        extras.putLong("layoutId", layoutId);
        // A null itemGroupId leaves the key out instead of storing a value for it.
        if (itemGroupId != null) {
            extras.putLong("itemGroupId", itemGroupId);
        }
        extras.putString("itemLocation", itemLocation);
        extras.putString("instanceConfig", instanceConfig);
        extras.putInt("layoutItemNum", layoutItemNum);
        extras.putInt("pageType", pageType);
        Router.startActivity(context, AppManagementV2Activity.class, extras);
    }

    public static void actionForMore(Context context, int scopeType, String clientHandlerType, String title, long layoutId, Long itemGroupId, String itemLocation, int layoutItemNum, int pageType) {
        // Forwards with instanceConfig null, so that key holds null.
        actionForAll(context, scopeType, clientHandlerType, title, layoutId, itemGroupId, itemLocation, null, layoutItemNum, pageType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_app_management_v2_activity_title);
        // The content is an empty FrameLayout, with nothing added to it.
        setContentView(new FrameLayout(this));
    }
}
