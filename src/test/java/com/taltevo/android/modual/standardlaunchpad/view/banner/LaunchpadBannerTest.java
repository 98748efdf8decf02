/*
 * Renders the main screen against a local test server whose layout holds one banner group of three
 * banners. It checks the pager, its indicator, the 2:1 height and where a tap on the shown banner
 * leads. A fresh server is started before each test and stopped after it. The find helper searches
 * the decor view for the first shown view of a type, since the pager appears only once the
 * server's layout has been handled.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.router.ExtraTypes;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioViewPager;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchpadBannerTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Searches depth first and returns the first match that isShown; it returns null when there is
     * none, which the await below treats as not ready yet.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aBannerGroupOfTheLayoutShowsItsBannersAndATapOpensTheShownOne() {
        long group = server.launchpad.addGroup(null, "Banners", "Featured");
        Map<String, Object> config = new HashMap<>();
        // A 2:1 width to height ratio, so a pager 400 px wide measures 200 px high below.
        config.put("widthRatio", 2);
        config.put("heightRatio", 1);
        config.put("autoScroll", 0);
        server.launchpad.setGroupConfig(group, config);
        server.launchpad.addBanner(group, "Spring fair", "", "test://banner/fair");
        server.launchpad.addBanner(group, "Parking", "", "test://banner/parking");
        server.launchpad.addBanner(group, "Gym", "", "test://banner/gym");
        // Only the first banner's link is routed, to CaptureActivity, so a started CaptureActivity
        // shows the tapped page was the first banner.
        Router.register("test://banner/fair", CaptureActivity.class, null, new ExtraTypes());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits until the pager exists, has an adapter and holds laid-out pages.
        TestServer.await(() -> {
            AspectRatioViewPager pager = find(root, AspectRatioViewPager.class);
            return pager != null && pager.getAdapter() != null && pager.getChildCount() > 0;
        });
        AspectRatioViewPager pager = find(root, AspectRatioViewPager.class);
        assertEquals(3, find(root, HorizontalStripeIndicator.class).getCount());
        // The current item modulo 3 is 0, so the pager starts on the first of the three banners.
        assertEquals(0, pager.getCurrentItem() % 3);

        // Height is left UNSPECIFIED, so only the width and the ratio decide it.
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(200, pager.getMeasuredHeight());

        View shown = null;
        // The shown page is the one whose left edge, less the padding, sits at the pager's scroll
        // offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() - pager.getPaddingLeft() == pager.getScrollX()) {
                shown = page;
            }
        }
        assertTrue(shown != null);
        shown.performClick();
        // The tap on the first banner starts the activity registered for its link.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
    }
}
