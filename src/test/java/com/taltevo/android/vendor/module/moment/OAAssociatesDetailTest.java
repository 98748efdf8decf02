/*
 * Robolectric tests of the moment detail page, reached either through the feed and its messages
 * page, or opened directly. setUp logs in as uid 7 on both the server and UserInfoCache, and
 * tearDown stops the server. The tests page comments in, reply to a comment, and check the reply
 * target and the stored comment lines.
 */
package com.taltevo.android.vendor.module.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesRecordMsgActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class OAAssociatesDetailTest {

    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The server uid and the cached logon uid must match, so moments by uid 7 count as the
        // user's own.
        server.setUserUid(7);
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scrolling and then idling lays out the target row; findViewHolderForAdapterPosition returns
     * null for a row that is not attached.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void fromTheMessagesTheUserOpensAMomentLoadsMoreCommentsAndReplies() {
        long lunch = server.forum.addMoment("Lunch", 7, "Me", null);
        // Twelve comments are more than the first page of ten the detail loads, so loading the
        // rest needs a second request.
        for (int i = 0; i < 12; i++) {
            server.forum.addMomentComment(lunch, 8, "Bob", "yum " + i);
        }
        server.forum.addMomentMessage(lunch, "Ann", "liked your moment", true);
        server.forum.addMomentMessage(lunch, "Bob", "commented on your moment", false);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OAAssociatesMainActivity.actionActivity(from, 1L, 2L);
        OAAssociatesMainActivity feed = Robolectric.buildActivity(OAAssociatesMainActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Of the two messages added, the feed reports one unread; the first feed row then opens
        // the messages page.
        TestServer.await(() -> feed.unreadCount == 1);
        holder(feed.recyclerView, 0).itemView.performClick();

        OAAssociatesRecordMsgActivity messages = Robolectric.buildActivity(OAAssociatesRecordMsgActivity.class,
                shadowOf(feed).getNextStartedActivity()).setup().get();
        TestServer.await(() -> messages.msgAdapter.messages.size() == 1);
        RecyclerView list = Views.find(messages.getWindow().getDecorView(), RecyclerView.class);
        // Position 1, after the single loaded message, loads the next message.
        holder(list, 1).itemView.performClick();
        TestServer.await(() -> messages.msgAdapter.messages.size() == 2 && messages.msgAdapter.getItemCount() == 2);
        holder(list, 0).itemView.performClick();

        OAAssociatesDetailActivity detail = Robolectric.buildActivity(OAAssociatesDetailActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        // The first page holds 10 of the 12 comments.
        TestServer.await(() -> detail.commentHolder.comments.size() == 10);
        assertEquals("Me: Lunch", detail.contentView.getText().toString());
        // Position 11 follows the ten loaded comments, and clicking it loads the remaining two.
        holder(detail.recyclerView, 11).itemView.performClick();
        TestServer.await(() -> detail.commentHolder.comments.size() == 12);

        // Position 1 is Bob's first comment; clicking it opens the input as a reply to Bob.
        holder(detail.recyclerView, 1).itemView.performClick();
        assertTrue(detail.inputDialog.isShowing());
        assertEquals("Reply to Bob", detail.commentInput.editText.getHint().toString());
        detail.inputDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the dialog drops the reply target, so the parent comment id is null again.
        assertNull(detail.commentHolder.commentParams.getParentCommentId());

        holder(detail.recyclerView, 1).itemView.performClick();
        detail.commentInput.editText.setText("Thanks Bob");
        detail.commentInput.sendButton.performClick();
        TestServer.await(() -> detail.commentHolder.comments.size() == 13);
        // The reply is stored as the 13th comment, index 12, in the form "author > replied-to:
        // text".
        assertEquals("Me > Bob: Thanks Bob", server.forum.momentCommentLines(lunch).get(12));
    }

    @Test
    public void openedToCommentTheDetailShowsTheCommentField() {
        long lunch = server.forum.addMoment("Lunch", 7, "Me", null);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // These arguments open the detail ready to comment: the input dialog shows once the moment
        // loads, and scrollType is left at 0.
        OAAssociatesDetailActivity.actionActivity(from, lunch, 1L, false, 2L, 2);
        OAAssociatesDetailActivity detail = Robolectric.buildActivity(OAAssociatesDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        TestServer.await(() -> detail.moment != null && detail.inputDialog != null && detail.inputDialog.isShowing());
        assertEquals(0, detail.scrollType);
    }
}
