package com.taltevo.android.vendor.module.bridetia.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import localserver.DoorAdminEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TempAuthRecordTest {
    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Settings → temporary authorisations: the list shows the temporary ones; cancelling one ends it. */
    @Test
    public void listsTemporaryAuthorisationsAndCancelsOne() {
        DoorAdminEndpoints.Auth visitor = server.doorAdmin.addAuth("North gate", "Ann", "13900000002", (byte) 1);
        server.doorAdmin.addAuth("Garage", "Bob", "13900000003", (byte) 0);
        BridetiaMainActivity main = Robolectric.buildActivity(BridetiaMainActivity.class).setup().get();
        main.getNavigationBar().menuContainer.getChildAt(1).performClick();
        Intent settingIntent = shadowOf(main).getNextStartedActivity();
        BridetiaSettingActivity setting = Robolectric.buildActivity(BridetiaSettingActivity.class, settingIntent).setup().get();
        setting.binding.tvTempAuthRecord.performClick();
        Intent listIntent = shadowOf(setting).getNextStartedActivity();
        TempAuthRecordActivity list = Robolectric.buildActivity(TempAuthRecordActivity.class, listIntent).setup().get();
        TestServer.await(() -> list.adapter.getItemCount() > 0);
        assertEquals(1, list.adapter.getItemCount());

        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 480, 800);
        list.binding.recyclerView.getChildAt(0).performClick();
        ShadowActivity.IntentForResult detailIntent = shadowOf(list).getNextStartedActivityForResult();
        TempAuthRecordDetailActivity detail = Robolectric.buildActivity(TempAuthRecordDetailActivity.class,
                detailIntent.intent).setup().get();
        assertEquals("Ann", detail.binding.tvNickname.getText().toString());
        detail.binding.btnCancelAuth.performClick();
        TestServer.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(visitor.status == 0);
    }
}
