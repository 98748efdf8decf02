/*
 * Opens through the router as an empty screen titled from its string resource, and posts a
 * SmartCardCloseEvent on the default EventBus when it goes away for good. The static
 * actionActivity and its Companion counterpart both hand the caller's extras to Router.
 */
package com.taltevo.android.vendor.modual.card;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.card.event.SmartCardCloseEvent;

import org.greenrobot.eventbus.EventBus;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class SmartCardActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Bundle extras) {
        Router.startActivity(context, SmartCardActivity.class, extras);
    }

    /**
     * Gives callers an instance form of the launch method; it only forwards to the static one.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void actionActivity(Context context, Bundle extras) {
            SmartCardActivity.actionActivity(context, extras);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_smart_card_activity_title);
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is rebuilt for a configuration change, so a
        // rotation does not post the close event.
        if (isFinishing()) {
            EventBus.getDefault().post(new SmartCardCloseEvent());
        }
    }
}
