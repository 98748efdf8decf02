package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.taltevo.android.testing.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class Bridetia500Test {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Bridetia500ConfigActivity openConfig() {
        Bridetia500Activity intro = Robolectric.buildActivity(Bridetia500Activity.class).setup().get();
        TestServer.await(() -> intro.binding.tvActiveNotice.getVisibility() == View.VISIBLE);
        intro.binding.btnStart.performClick();
        return Robolectric.buildActivity(Bridetia500ConfigActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
    }

    /** A known controller's 9-digit serial number and second door lead to its configuration. */
    @Test
    public void knownSerialNumberLeadsToTheConfiguration() {
        server.devices.addDevice(0, (byte) 1, (byte) 6, "Garage", "221000007").doorNo = 2;
        Bridetia500ConfigActivity config = openConfig();
        config.binding.etSn.setText("221000007");
        config.binding.tvPassage.performClick();
        config.pickerView.onPositiveClickListener.onClick(1);
        assertEquals("Door 2", config.binding.tvPassage.getText().toString());
        config.binding.btnNext.performClick();
        TestServer.await(() -> shadowOf(config).peekNextStartedActivity() != null);
        Intent next = shadowOf(config).getNextStartedActivity();
        Bridetia500ConfigNextActivity page = Robolectric.buildActivity(Bridetia500ConfigNextActivity.class, next).setup().get();
        assertEquals(221000007, page.sn);
        assertEquals(2, page.doorNo);
    }

    /** A serial number of the wrong length can't be sent; an unknown one is refused by the server. */
    @Test
    public void wrongSerialNumberIsRefused() {
        Bridetia500ConfigActivity config = openConfig();
        config.binding.etSn.setText("22100000");
        assertFalse(config.binding.btnNext.isEnabled());
        config.binding.etSn.setText("221000009");
        assertTrue(config.binding.btnNext.isEnabled());
        config.binding.btnNext.performClick();
        TestServer.await(() -> "No controller has this serial number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(config).peekNextStartedActivity() == null);
    }
}
