/*
 * Exercises the community activity screens against the local test server. It covers the detail
 * view filled from a JSON activity, the applicant-limit dialogs of the activity editor, and the
 * enrolment list fragment with its loading, retry, paging and profile navigation. Helpers build
 * the enrolment list inside a host activity and seed the server with activity 9 and its enrolled
 * members. Replies arrive asynchronously, so most tests poll the list's uiProgress state or
 * adapter count with TestServer.await. Each test that starts a server stops it at its end.
 */
package com.taltevo.android.modual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.activity.AddActivityActivity;
import com.taltevo.android.modual.activity.fragment.ActivityEnrollDetailFragment;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.user.profile.UserInfoActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {

    /**
     * Casts the found view to TextView, so an id of another view type throws ClassCastException
     * and an id absent from the layout throws NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailShowsTheActivityItIsHanded() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        // the activity list hands over the activity as JSON
        ActivityDetailActivity.actionActivity(from, "{\"activityId\":9,\"subject\":\"Spring walk\",\"startTime\":\"2026-04-01 09:00\","
                + "\"stopTime\":\"2026-04-01 12:00\",\"location\":\"North gate\",\"enrollUserCount\":4,\"maxQuantity\":20,"
                + "\"description\":\"Bring water\"}");
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        assertEquals("Spring walk", text(detail, R.id.tv_activity_subject));
        assertEquals("2026-04-01 09:00 - 2026-04-01 12:00", text(detail, R.id.tv_activity_time));
        assertEquals("North gate", text(detail, R.id.tv_activity_location));
        // The count line is built from enrollUserCount 4 and maxQuantity 20 of the JSON.
        assertEquals("4 of 20 enrolled", text(detail, R.id.tv_activity_enroll_count));
        assertEquals("Bring water", text(detail, R.id.tv_activity_description));
    }

    @Test
    public void aCountTooLongForANumberIsRefusedInTheApplicantLimits() {
        LocalServer server = TestServer.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AddActivityActivity.actionActivity(from, 77L, (byte) 1);
        AddActivityActivity editor = Robolectric.buildActivity(AddActivityActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        // Both the minimum and the maximum limit rows open a number dialog, and each is tried in
        // turn with the same oversized value.
        for (int limit : new int[] {R.id.min_count_limit_container, R.id.max_count_limit_container}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps more than half a second apart
            editor.findViewById(limit).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_num)).setText("99999999999");
            // 99999999999 has eleven digits, beyond the largest 32-bit int of 2147483647, and the
            // dialog must keep its confirm button disabled for it.
            assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
            // Dismissed so that on the next pass ShadowDialog.getLatestDialog returns the new
            // dialog, not this one.
            dialog.dismiss();
        }
        server.stop();
    }

    /** The enrolment list of an activity, as the organiser's page opens it. */
    private static ActivityEnrollDetailFragment enrolmentList(long activityId) {
        Bundle args = new Bundle();
        args.putLong(ActivityEnrollDetailFragment.ACTIVITY_ID_KEY, activityId);
        ActivityEnrollDetailFragment list = new ActivityEnrollDetailFragment();
        list.setArguments(args);
        BaseFragmentActivity host = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its list view and adapter exist when
        // it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list;
    }

    /** An activity of another organiser with neither check-in nor confirmation, and Ann enrolled in it. */
    private static Map<String, Object> activityWithAnn(LocalServer server, boolean flagsSent) {
        Map<String, Object> activity = server.activities.addActivity(9L, "Spring walk", false);
        // With flagsSent false the activity leaves checkinFlag and confirmFlag out altogether, the
        // case where the list must still load.
        if (flagsSent) {
            activity.put("checkinFlag", 0);
            activity.put("confirmFlag", 0);
        }
        // Ann is uid 42, the id the profile test later expects in the started intent.
        server.activities.enrol(9L, 42L, "Ann", "13800000042", false);
        return activity;
    }

    /** Activity 9, with 21 members enrolled: one more than a page. */
    private static void activityWith21Members(LocalServer server) {
        server.activities.addActivity(9L, "Spring walk", false);
        for (long uid = 1; uid <= 21; uid++) {
            // Each member's phone is "1380000" plus the uid, for example 13800001 for uid 1.
            server.activities.enrol(9L, uid, "Member " + uid, "1380000" + uid, false);
        }
    }

    @Test
    public void tappingAnEnrolledMemberOpensTheirProfile() {
        LocalServer server = TestServer.start();
        activityWithAnn(server, true);
        ActivityEnrollDetailFragment list = enrolmentList(9L);
        // Waits until Ann's row has loaded before tapping it.
        TestServer.await(() -> list.activityMemberAdapter.getCount() == 1);

        list.memberListView.performItemClick(null, 1, 0); // the row under the header
        Intent profile = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // 42 is Ann's uid from activityWithAnn.
        assertEquals(42L, profile.getLongExtra("userId", 0));
        server.stop();
    }

    @Test
    public void theEnrolmentListShowsTheEnrolledMembers() {
        LocalServer server = TestServer.start();
        activityWithAnn(server, true);
        ActivityEnrollDetailFragment list = enrolmentList(9L);
        // Progress state 2 is reached once the list has loaded, while state 4 marks a failed load,
        // as the retry test shows.
        TestServer.await(() -> list.uiProgress.getProgress() == 2);
        assertEquals("Ann", list.activityMemberAdapter.getItem(0).getUserName());
        server.stop();
    }

    @Test
    public void theEnrolmentListLoadsWhenTheActivityCarriesNoCheckInOrConfirmationFlag() {
        LocalServer server = TestServer.start();
        activityWithAnn(server, false);
        ActivityEnrollDetailFragment list = enrolmentList(9L);
        TestServer.await(() -> list.uiProgress.getProgress() == 2);
        assertEquals(1, list.activityMemberAdapter.getCount());
        server.stop();
    }

    @Test
    public void retryAfterTheEnrolmentListFailedLoadsItAgain() {
        LocalServer server = TestServer.start();
        ActivityEnrollDetailFragment list = enrolmentList(9L);
        TestServer.await(() -> list.uiProgress.getProgress() == 4); // the server does not know the activity yet
        // The activity is seeded only after the failure, so the retry has something to find.
        activityWithAnn(server, true);

        // The progress view's button starts the reload.
        list.uiProgress.button.performClick();
        TestServer.await(() -> list.activityMemberAdapter.getCount() == 1);
        server.stop();
    }

    @Test
    public void scrollingOnAfterTheNextPageFailedLoadsIt() {
        LocalServer server = TestServer.start();
        activityWith21Members(server);
        ActivityEnrollDetailFragment list = enrolmentList(9L);
        TestServer.await(() -> list.activityMemberAdapter.getCount() == 20);
        // Stopping the server after the first page makes the next page request fail.
        server.stop();
        // isScrolling is set by hand, as no real scroll gesture runs. onScroll then gets
        // firstVisible 0, visibleCount 22 and totalCount 22.
        list.isScrolling = true;
        list.onScroll(list.memberListView, 0, 22, 22); // the last row is in sight
        // The loading footer turns to Error once the page request cannot reach the stopped server.
        TestServer.await(() -> list.loadingFooter.getState() == LoadingFooter.State.Error);

        // A freshly started server holds no data, so activity 9 and its 21 members are seeded
        // again before scrolling on.
        server = TestServer.start();
        activityWith21Members(server);
        list.onScroll(list.memberListView, 0, 22, 22);
        // 21 rows: the 20 kept from the first page plus the one on the second.
        TestServer.await(() -> list.activityMemberAdapter.getCount() == 21);
        server.stop();
    }
}
