/*
 * Tests the rental comment flow. finishedOrder books a past hour on the server and marks the order
 * running. CommentCenterActivity's first tab lists such orders, and CommentActivity submits a
 * rating and text that ResourceCommentsActivity then shows for the site. The second test seeds
 * twelve orders to check that the waiting list shows a first page of ten, then the last two.
 */
package com.taltevo.android.vendor.module.rental.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.fragment.WaitingCommentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import localserver.LocalServer;
import localserver.RentalEndpoints;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * One hour in milliseconds, used for every booking offset.
     */
    private static final long HOUR = 3600000L;

    /** A paid booking of the site whose time ended hours ago. */
    private static long finishedOrder(LocalServer server, long siteId, int hoursAgo) throws Exception {
        // Example: hoursAgo 2 gives a booking from now minus 3 h to now minus 2 h, so it ended
        // hoursAgo hours before now.
        long start = System.currentTimeMillis() - hoursAgo * HOUR - HOUR;
        Map<String, Object> order = server.rental.book(siteId, start, start + HOUR);
        // Sets the status on the map that book returned; the test needs the order in this running
        // state to be listed as waiting for a comment.
        order.put("status", RentalEndpoints.STATUS_RUNNING);
        return (Long) order.get("rentalBillId");
    }

    @Test
    public void commentFinishedOrderFromCommentCenter() throws Exception {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Room 9", BigDecimal.TEN, null, null, false);
        long orderId = finishedOrder(server, siteId, 2);
        CommentCenterActivity center = Robolectric.buildActivity(CommentCenterActivity.class).setup().get();
        // The fragment at index 0 is taken as the "To comment" tab's list.
        assertEquals("To comment", center.tabLayout.getTabAt(0).getText().toString());
        WaitingCommentFragment waiting = (WaitingCommentFragment) center.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> waiting.adapter.getItemCount() == 1);

        RecyclerView list = waiting.recyclerView;
        // Measuring and laying out at 1000 by 2000 makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition(0) finds a holder instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_comment).performClick();
        // The comment screen may be started after an async step, so the test waits for the intent
        // before taking it.
        TestServer.await(() -> shadowOf(center).peekNextStartedActivity() != null);
        Intent next = shadowOf(center).getNextStartedActivity();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
        assertEquals("Room 9", comment.binding.tvSiteName.getText().toString());

        // Submitting with nothing entered must only show the empty-comment toast; rating 4 and
        // text are filled in before the real submit.
        comment.binding.btnSubmit.performClick();
        assertEquals(comment.getString(R.string.rental_comment_empty), ShadowToast.getTextOfLatestToast());
        comment.binding.ratingBar.setRating(4);
        comment.binding.etContent.setText("Quiet and clean");
        comment.binding.btnSubmit.performClick();
        // The activity finishes once the submitted comment is accepted.
        TestServer.await(comment::isFinishing);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceCommentsActivity.class).putExtra("", siteId);
        ResourceCommentsActivity comments = Robolectric.buildActivity(ResourceCommentsActivity.class, intent).setup().get();
        TestServer.await(() -> comments.adapter.getItemCount() == 1);
        assertEquals("Quiet and clean", comments.adapter.getItem(0).getContent());
        assertEquals(Integer.valueOf(4), comments.adapter.getItem(0).getScore());
        // The listed comment carries the submitted text, the score 4 and the id of the order it
        // was written for.
        assertEquals(Long.valueOf(orderId), comments.adapter.getItem(0).getOrderId());
    }

    @Test
    public void waitingListLoadsMorePages() throws Exception {
        LocalServer server = TestServer.start();
        long siteId = server.rental.addSite("Court", BigDecimal.TEN, null, null, false);
        for (int i = 0; i < 12; i++) {
            // hoursAgo runs 2, 4, … 24, so each one-hour booking sits two hours apart and none
            // overlap; the oldest spans now minus 25 h to minus 24 h.
            finishedOrder(server, siteId, 2 * i + 2);
        }
        CommentCenterActivity center = Robolectric.buildActivity(CommentCenterActivity.class).setup().get();
        WaitingCommentFragment waiting = (WaitingCommentFragment) center.getSupportFragmentManager().getFragments().get(0);
        // The first load stops at ten orders, leaving two for the next page.
        TestServer.await(() -> waiting.adapter.getItemCount() == 10);
        waiting.refreshLayout.autoLoadMore();
        TestServer.await(() -> waiting.adapter.getItemCount() == 12);
        // After the last page nextPageAnchor is null, which marks that no further page remains.
        assertEquals(null, waiting.nextPageAnchor);
    }
}
