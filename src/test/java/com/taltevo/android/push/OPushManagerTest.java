package com.taltevo.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.taltevo.android.push.oppo.OPushCallBack;
import com.taltevo.android.push.oppo.OPushManager;
import com.taltevo.android.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OPPO push manager registers with the push service and hands the id to the app's push manager. */
@RunWith(RobolectricTestRunner.class)
public class OPushManagerTest {

    private static void giveAppKey() {
        Application app = RuntimeEnvironment.getApplication();
        // the app key and secret are meta-data under hidden (empty) names, so they are one value here
        Bundle metaData = new Bundle();
        metaData.putString("", "app-key");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    @Test
    public void registerSavesThePushIdentify() {
        giveAppKey();
        assertNull(PushPreferences.getPushIdentify());

        OPushManager.init();

        assertFalse(Utils.isNullString(PushPreferences.getPushIdentify()));
    }

    /** A push window from 8:30 to 22:00 (end minute below the start minute, a later hour) is sent to the service. */
    @Test
    public void aWindowEndingOnAnEarlierMinuteOfALaterHourIsSet() {
        giveAppKey();
        OPushManager.init();
        List<Integer> answers = new ArrayList<>();
        OPushManager.setPushCallback(new OPushCallBack() {
            @Override
            public void onSetPushTime(int code, String pushTime) {
                answers.add(code);
            }
        });
        try {
            OPushManager.setPushTime(Arrays.asList(1, 2, 3, 4, 5), 8, 30, 22, 0);
        } finally {
            OPushManager.setPushCallback(OPushManager.callback);
        }

        assertEquals(Arrays.asList(0), answers);
    }
}
