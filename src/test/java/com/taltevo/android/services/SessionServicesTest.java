/*
 * These tests cover three session services: GetUserInfoService, GetUserConfigService and
 * FindNearbyCommunityService. setUp gives every test a fresh local server and a logged-on user.
 * MainActivity is started where a test checks what the app's start schedules. assertScheduled
 * inspects the JobScheduler's pending jobs, and run() executes a service's onHandleWork on its own
 * thread while the test thread polls. Results are read back from preferences, from sticky EventBus
 * events and from the dialog shown.
 */
package com.taltevo.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.taltevo.android.R;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.events.license.LicenseExpireEvent;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.user.SmartCardHandler;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SessionServicesTest {

    private LocalServer server;
    private Context context;
    /**
     * The controller is kept so tearDown can take the activity through its lifecycle; it stays
     * null in tests that never start MainActivity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // JobIntentService keeps its enqueuers, with an earlier test's context, in a static map: start afresh
        java.lang.reflect.Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // setAccessible lets get read the field whatever its declared access, and get(null) reads
        // it as a static field.
        enqueuers.setAccessible(true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Every test runs as user 7 with a login token in place, as for a logged-in session.
        UserInfoCache.logon("13800000000", 86,
                GsonHelper.fromJson("{\"uid\":7,\"loginToken\":\"token-7\"}", LogonCommandResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
        // The static position is reset so the next test starts without a location.
        LocationClient.position = null;
        if (main != null) {
            // The activity is ended through pause, stop and destroy in lifecycle order.
            main.pause().stop().destroy();
        }
    }

    /** Logged in, the start schedules both services; run, they save the content server and the card pack. */
    @Test
    public void startWhenLoggedInSavesSystemInfoAndCards() {
        server.system.setContentServer("content.127.0.0.1:8080");
        server.system.setSmartCardKey("key-42");
        // Starting MainActivity while logged in is what schedules the two jobs checked next.
        main = Robolectric.buildActivity(MainActivity.class).setup();

        assertScheduled(GetUserInfoService.JOB_ID, GetUserInfoService.class);
        assertScheduled(GetUserConfigService.JOB_ID, GetUserConfigService.class);
        GetUserInfoService info = Robolectric.setupService(GetUserInfoService.class);
        // Each job is run with the action its service handles, just as the scheduler would deliver
        // it.
        run(() -> info.onHandleWork(new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_INFO)));
        GetUserConfigService config = Robolectric.setupService(GetUserConfigService.class);
        run(() -> config.onHandleWork(new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_CONFIG)));

        // The content server and the card key read back here are the two values set on the server
        // above.
        assertEquals("content.127.0.0.1:8080", NetworkSdkPreferences.getContentServer(context));
        List<CardModel> cards = CardPreferences.getCardList();
        assertEquals(1, cards.size());
        assertEquals(0, cards.get(0).getCardType());
        assertEquals("key-42", cards.get(0).getSmartCardKey());
    }

    /** An expired licence is posted; auto-search finds the community nearest to the user and offers to switch. */
    @Test
    public void expiredLicenceAndNearestCommunity() {
        // An expiry one second in the past makes the licence already expired when the info job
        // checks it.
        long expiry = System.currentTimeMillis() - 1000;
        server.system.setLicenceExpireDate(expiry);
        server.system.setAutoSearchNearestCommunity(true);
        server.address.addCommunity("Pine Court", 31.30, 121.50);
        // The position lies about 0.001 degrees from Pine Court in each axis, so it is the nearest
        // community.
        LocationClient.setPosition(31.301, 121.501);
        main = Robolectric.buildActivity(MainActivity.class).setup();

        GetUserInfoService info = Robolectric.setupService(GetUserInfoService.class);
        run(() -> info.onHandleWork(new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_INFO)));

        // The event is sticky, so it can be read after posting without any subscriber being
        // registered.
        LicenseExpireEvent event = EventBus.getDefault().getStickyEvent(LicenseExpireEvent.class);
        assertNotNull(event);
        assertEquals(Long.valueOf(expiry), event.getExpireDate());
        // With auto-search turned on, the info job schedules the nearby-community job.
        assertScheduled(FindNearbyCommunityService.JOB_ID, FindNearbyCommunityService.class);
        FindNearbyCommunityService nearby = Robolectric.setupService(FindNearbyCommunityService.class);
        run(() -> nearby.onHandleWork(new Intent(EHAction.EH_LOCAL_ACTION_FIND_NEARBY_COMMUNITY)));
        // The dialog appears on the main thread after the worker's request, so the test polls for
        // it.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertTrue(message.getText().toString().contains("Pine Court"));
    }

    /** A success reply without the system information ends the job quietly, keeping the content server it had. */
    @Test
    public void systemInfoReplyWithoutBodyKeepsTheContentServer() {
        String before = NetworkSdkPreferences.getContentServer(context);
        // The handler returns null, giving the success reply without system information that this
        // test needs.
        server.on("/user/getUserSystemInfo", call -> null);

        GetUserInfoService info = Robolectric.setupService(GetUserInfoService.class);
        // An exception thrown on the worker would otherwise only reach the thread's default
        // handler; storing it in the array lets the test assert on it, and the array works around
        // the lambda's effectively-final rule.
        Throwable[] crash = new Throwable[1];
        Thread worker = new Thread(() -> info.onHandleWork(new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_INFO)));
        worker.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        worker.start();
        TestServer.await(() -> !worker.isAlive());

        assertNull(crash[0]);
        assertEquals(before, NetworkSdkPreferences.getContentServer(context));
    }

    /** Once the nearby-community job has run, a later start schedules it again. */
    @Test
    public void nearbyCommunityStartsAgainAfterItsJobRan() {
        FindNearbyCommunityService.startService(context);
        assertScheduled(FindNearbyCommunityService.JOB_ID, FindNearbyCommunityService.class);
        FindNearbyCommunityService nearby = Robolectric.setupService(FindNearbyCommunityService.class);
        run(() -> nearby.onHandleWork(new Intent(EHAction.EH_LOCAL_ACTION_FIND_NEARBY_COMMUNITY)));
        // Cancelling removes the pending job, so the check after the second start can only see a
        // newly scheduled one.
        context.getSystemService(JobScheduler.class).cancel(FindNearbyCommunityService.JOB_ID);

        FindNearbyCommunityService.startService(context);

        assertScheduled(FindNearbyCommunityService.JOB_ID, FindNearbyCommunityService.class);
    }

    /** A location that comes before the job starts waiting for it still ends the job, with the community offered. */
    @Test
    public void nearbyCommunityJobEndsWhenTheLocationComesBeforeItWaits() {
        server.address.addCommunity("Pine Court", 31.30, 121.50);
        LocationClient.setPosition(31.301, 121.501);
        // The static field is cleared so the assertion sees only this run's result.
        CommunityHelper.nearbyCommunity = null;
        FindNearbyCommunityService nearby = Robolectric.setupService(FindNearbyCommunityService.class);
        Thread worker = new Thread(() -> nearby.onHandleWork(new Intent(EHAction.EH_LOCAL_ACTION_FIND_NEARBY_COMMUNITY)));
        // While the test thread holds nearby.lock, the worker blocks when it tries to enter it
        // inside onHandleWork. The await confirms it is blocked there, and the idle then delivers
        // the location before the worker can start waiting. Once the lock is released, the worker
        // has to notice the location that already came and finish; otherwise the later await would
        // never see it end.
        synchronized (nearby.lock) {
            worker.start();
            // the job has asked for the location and stands at the lock: the location comes now
            TestServer.await(() -> worker.getState() == Thread.State.BLOCKED
                    && worker.getStackTrace()[0].getMethodName().equals("onHandleWork"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestServer.await(() -> !worker.isAlive());

        // The job ended with Pine Court recorded as the nearby community.
        assertEquals("Pine Court", CommunityHelper.nearbyCommunity.getName());
    }

    /** Module cards no longer served are dropped, served ones replace theirs, the smart card is replaced in place. */
    @Test
    public void userConfigMergesTheSavedCards() {
        // The server serves one standalone card for module 1 with origin 10, routed to the parking
        // page.
        server.system.addStandaloneCard(1, 10, "Parking", "zl://parking/index");
        List<CardModel> saved = new ArrayList<>();
        // The saved list holds one card whose module the server no longer serves, one it still
        // serves, and a smart card with an old key.
        saved.add(standalone(2, 20, "Gone"));
        saved.add(standalone(1, 10, "Parking"));
        CardModel oldSmartCard = new CardModel();
        oldSmartCard.setSmartCardKey("old");
        saved.add(oldSmartCard);
        CardPreferences.saveCardList(saved);

        GetUserConfigService config = Robolectric.setupService(GetUserConfigService.class);
        run(() -> config.onHandleWork(new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_CONFIG)));

        List<CardModel> cards = CardPreferences.getCardList();
        // Two cards remain: the module-2 card is dropped. Parking now carries the served router
        // URL, and the smart card at index 1 has a new key starting with "card-".
        assertEquals(2, cards.size());
        assertEquals("zl://parking/index", cards.get(0).getStandaloneHandler().getRouterUrl());
        assertEquals(0, cards.get(1).getCardType());
        assertTrue(cards.get(1).getSmartCardKey().startsWith("card-"));
    }

    /**
     * The helper builds a standalone card of smart card type 1 with a module and origin id; it
     * sets no router URL, so a URL found later must come from the server.
     */
    private static CardModel standalone(long moduleId, long appOriginId, String title) {
        SmartCardHandler handler = new SmartCardHandler();
        handler.setModuleId(moduleId);
        handler.setAppOriginId(appOriginId);
        handler.setSmartCardType((byte) 1);
        handler.setTitle(title);
        CardModel card = new CardModel();
        card.setStandaloneHandler(handler);
        return card;
    }

    private void assertScheduled(int jobId, Class<?> service) {
        // getPendingJob returns null when no job with that id is pending, and the assertion
        // message then names the service.
        JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(jobId);
        assertNotNull(service.getSimpleName() + " not scheduled", job);
        // Checking the job's component confirms the id belongs to the expected service, not just
        // to some pending job.
        assertEquals(service.getName(), job.getService().getClassName());
    }

    /** Runs a job's work on a worker thread, as the job scheduler does, while the main looper delivers replies. */
    private static void run(Runnable work) {
        Thread worker = new Thread(work);
        worker.start();
        // Polling until the thread ends takes the place of join, and the test thread returns only
        // after the work is done.
        TestServer.await(() -> !worker.isAlive());
    }
}
