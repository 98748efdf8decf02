/*
 * Robolectric tests of the moment feed. They check tag filtering, liking, replying to and deleting
 * a comment, the picture preview, the messages row, the likers list and deleting one's own moment.
 * setUp logs in as uid 7, sets up the cache uris and builds a plain activity used to start the
 * feed. The tests work on RecyclerView rows fetched through holder, which scrolls and idles first
 * so the row is laid out.
 */
package com.taltevo.android.vendor.module.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesFilterActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesLikeActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesRecordMsgActivity;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMainHolder;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class OAAssociatesMainActivityTest {

    private LocalServer server;
    private Activity from;

    @Before
    public void setUp() {
        server = TestServer.start();
        server.setUserUid(7);
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        // the cache provider's uris, as the provider sets them when it starts
        CacheProvider.CacheUri.init("content://com.taltevo.android.test.cache");
        // Plain activity from which openFeed starts the feed, so the feed's intent can be read
        // from its shadow.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private OAAssociatesMainActivity openFeed() {
        OAAssociatesMainActivity.actionActivity(from, 1L, 2L);
        return Robolectric.buildActivity(OAAssociatesMainActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFeedFiltersByTagAndTheUserLikesRepliesAndDeletesTheirComment() throws Exception {
        // addMomentTag returns a map whose "id" value is a Long.
        long tag = (Long) server.forum.addMomentTag("Sports").get("id");
        // The picture is served from the local server's base URL, so the feed can show it in the
        // moment's grid.
        long run = server.forum.addMoment("Morning run", 8, "Bob", tag, server.getBase() + "image/1.png");
        server.forum.addMoment("Lunch", 7, "Me", null);
        server.forum.addMomentComment(run, 8, "Bob", "Nice run");
        // With two unread messages the feed shows a messages row at position 0, so three items are
        // the messages row plus the two moments.
        server.forum.setUnreadMessages(2);
        OAAssociatesMainActivity feed = openFeed();
        TestServer.await(() -> feed.adapter.getItemCount() == 3);
        assertEquals(feed.getString(R.string.oa_associates_association), feed.titleView.getText().toString());

        // The title opens the tag filter for a result.
        feed.titleView.performClick();
        Intent filterIntent = shadowOf(feed).getNextStartedActivityForResult().intent;
        OAAssociatesFilterActivity filter = Robolectric.buildActivity(OAAssociatesFilterActivity.class, filterIntent)
                .setup().get();
        RecyclerView tags = Views.find(filter.getWindow().getDecorView(), RecyclerView.class);
        TestServer.await(() -> tags.getAdapter().getItemCount() > 0 && tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        // The filter's result intent is handed back to the feed by hand, because Robolectric does
        // not route results between built activities.
        shadowOf(feed).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Only the Sports moment is left, and the title shows the tag name.
        TestServer.await(() -> feed.moments.size() == 1 && "Sports".equals(feed.titleView.getText().toString()));

        // Position 1 is the run moment, below the messages row.
        OAAssociatesMainHolder row = (OAAssociatesMainHolder) holder(feed.recyclerView, 1);
        // The operation button opens a popup holding the like action.
        row.operationView.performClick();
        idle();
        assertTrue(row.bindView.popupWindow.popup.isShowing());
        row.bindView.popupWindow.likeView.performClick();
        idle();
        // Wait until the server records the like.
        TestServer.await(() -> "1/1".equals(server.forum.momentLikes(run)));

        // Fetch the holder again, since the like can rebind the row.
        row = (OAAssociatesMainHolder) holder(feed.recyclerView, 1);
        row.commentWidget.getChildAt(0).performClick();
        assertTrue(row.bindView.inputDialog.isShowing());
        // A send with empty text makes no addComment request.
        row.bindView.inputView.sendButton.performClick();
        assertEquals(0, server.callsOf("/enterpriseMoment/addComment").size());
        row.bindView.inputView.editText.setText("Thanks");
        row.bindView.inputView.sendButton.performClick();
        // The reply is stored as "Me > Bob: Thanks", replier first.
        TestServer.await(() -> server.forum.momentCommentLines(run).contains("Me > Bob: Thanks"));

        // Re-fetch the row after the reply, then wait until it shows both comments.
        OAAssociatesMainHolder after = (OAAssociatesMainHolder) holder(feed.recyclerView, 1);
        TestServer.await(() -> after.commentWidget.getChildCount() == 2);
        // Clicking the user's own comment at index 1 opens a bottom sheet; its second child
        // deletes the comment.
        after.commentWidget.getChildAt(1).performClick();
        idle();
        BottomDialog sheet = (BottomDialog) ShadowDialog.getLatestDialog();
        sheet.container.getChildAt(1).performClick();
        // Only Bob's original comment is left on the server.
        TestServer.await(() -> server.forum.momentCommentLines(run).equals(Arrays.asList("Bob: Nice run")));
        assertEquals(1, after.commentWidget.getChildCount());

        ((ViewGroup) after.gridView).getChildAt(0).performClick();
        assertEquals(AlbumPreviewActivity.class.getName(),
                shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
        // The messages row opens the messages page.
        holder(feed.recyclerView, 0).itemView.performClick();
        assertEquals(OAAssociatesRecordMsgActivity.class.getName(),
                shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
        // After that only the filtered moment is left, so the messages row is gone.
        assertEquals(1, feed.adapter.getItemCount());
    }

    @Test
    public void theUserSeesWhoLikesAMomentAndDeletesTheirOwn() {
        long lunch = server.forum.addMoment("Lunch", 7, "Me", null);
        long coffee = server.forum.addMoment("Coffee", 8, "Bob", null);
        // Ann likes Bob's moment, so the likers page should list exactly her.
        server.forum.addMomentLike(coffee, 9, "Ann");
        OAAssociatesMainActivity feed = openFeed();
        TestServer.await(() -> feed.adapter.getItemCount() == 2);
        OAAssociatesMainHolder bobs = (OAAssociatesMainHolder) holder(feed.recyclerView, 0);
        // Bob's moment, added last, is at position 0 and has no delete button for this user.
        assertEquals(View.GONE, bobs.deleteView.getVisibility());
        // The like view starts the likers page.
        bobs.likeView.performClick();
        OAAssociatesLikeActivity likers = Robolectric.buildActivity(OAAssociatesLikeActivity.class,
                shadowOf(feed).getNextStartedActivity()).setup().get();
        TestServer.await(() -> likers.likes.size() == 1 && "Ann".equals(likers.likes.get(0).getUserName()));

        OAAssociatesMainHolder mine = (OAAssociatesMainHolder) holder(feed.recyclerView, 1);
        // The delete button on the user's own moment asks for confirmation first.
        mine.deleteView.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        TestServer.await(() -> feed.moments.size() == 1);
        // Confirming deletes the moment on the server and removes it from the feed, which leaves
        // Bob's moment at position 0.
        assertFalse(server.forum.hasMoment(lunch));
        assertEquals("Coffee", ((TextView) ((OAAssociatesMainHolder) holder(feed.recyclerView, 0)).contentView)
                .getText().toString());
    }
}
