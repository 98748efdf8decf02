package com.taltevo.android.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.taltevo.android.push.oppo.OPushManager;
import com.taltevo.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OPPO push manager registers with the push service and hands the id to the app's push manager. */
@RunWith(RobolectricTestRunner.class)
public class OPushManagerTest {

    @Test
    public void registerSavesThePushIdentify() {
        Application app = RuntimeEnvironment.getApplication();
        // the app key and secret are meta-data under hidden (empty) names, so they are one value here
        Bundle metaData = new Bundle();
        metaData.putString("", "app-key");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        assertNull(PushPreferences.getPushIdentify());

        OPushManager.init();

        assertFalse(Utils.isNullString(PushPreferences.getPushIdentify()));
    }
}
