/*
 * Robolectric tests of the forum detail screens for dynamics and votes: paged comments, sending,
 * deleting, reporting and dropping comments, and the author's edit and delete menu. setUp gives
 * the server and the app the same uid, 7. openFromHome reaches a detail the way a user does: it
 * loads the home list, taps the row with the given title, and replays the started intent in
 * FragmentLaunch. It then waits for the post to load. The dialog helpers idle the main looper
 * before and after each tap, so posted dialog and click work has run before assertions.
 */
package com.taltevo.android.vendor.modual.communityforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.ForumPostDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ForumPostDetailTest {

    private LocalServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        server.setUserUid(7);
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7,\"loginToken\":\"t\"}", LogonCommandResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the post from the forum home list, as the user does. */
    private <T extends ForumPostDetailFragment> T openFromHome(String title) {
        BaseFragmentActivity home = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        CommunityForumFragment forum = new CommunityForumFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, forum).commitNow();
        // Waits until the home list has rows, because the tap below needs them bound.
        TestServer.await(() -> forum.adapter.getItemCount() > 0);
        RecyclerView list = forum.binding.recyclerView;
        // Every row whose title matches is tapped. Each test here adds a single post, so one
        // detail intent is started.
        for (int i = 0; i < forum.adapter.getItemCount(); i++) {
            if (title.equals(forum.adapter.posts.get(i).getTitle())) {
                // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
                // the target must be on screen.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // FragmentLaunch builds the detail fragment named by the replayed intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        FragmentLaunch launch = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        @SuppressWarnings("unchecked")
        T detail = (T) launch.getSupportFragmentManager().getFragments().get(0);
        // post is set once the detail request returns; returning earlier would let tests act on an
        // empty screen.
        TestServer.await(() -> detail.post != null);
        return detail;
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given text, and returns
     * null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the entry of the latest dialog that shows the text (or the entry holding that text). */
    private static void tapInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = findText(dialog.getWindow().getDecorView(), text);
        // A matching label without its own listener is taken to sit inside a clickable entry, so
        // its parent is clicked instead.
        View target = view.hasOnClickListeners() ? view : (View) view.getParent();
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the latest alert and lets its message through. */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both AppCompat and framework alerts are handled, since either can be the latest dialog.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolling makes RecyclerView lay out the row, and idling lets that layout run, so the holder
     * lookup finds the row.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void commentsOfADynamicLoadMoreAreWrittenDeletedAndReported() {
        // Twelve comments by uid 8. With pages of 10, two remain for a second page.
        long post = server.forum.addPost(2, "Cat photo", "Me", true, null);
        for (int i = 0; i < 12; i++) {
            server.forum.addComment(post, "comment " + i, 8);
        }
        DynamicDetailFragment detail = openFromHome("Cat photo");
        // canLoadMore stays true after a full page of 10.
        TestServer.await(() -> detail.commentPresent.commentList.size() == 10 && detail.canLoadMore);

        // Rows 1 to 10 hold the ten loaded comments, so row 11 comes after them. Tapping it
        // fetches the last two and turns canLoadMore off.
        row(detail.recyclerView, 11).performClick();
        TestServer.await(() -> detail.commentPresent.commentList.size() == 12 && !detail.canLoadMore);

        detail.binding.tvComment.performClick();
        // Idling lets the input bar's show run before its visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, detail.binding.topView.getVisibility());
        // A text of only spaces must not reach the server, which the zero addComment calls
        // confirm.
        detail.inputView.editText.setText("  ");
        detail.inputView.sendButton.performClick();
        assertEquals(0, server.callsOf("/forum/addComment").size());
        detail.inputView.editText.setText("Lovely cat");
        detail.inputView.sendButton.performClick();
        // The sent comment sits at the head of the list. Its id is set only from the server's
        // answer, so a non-null id marks the round trip.
        TestServer.await(() -> detail.commentPresent.commentList.get(0).getCommentVO().getId() != null);
        assertEquals("Lovely cat", server.forum.commentTexts(post).get(0));
        // Sending also hides the input bar again.
        assertEquals(View.GONE, detail.binding.topView.getVisibility());

        // Row 1 shows commentList[0], the comment just sent, whose menu offers delete.
        row(detail.recyclerView, 1).performClick();
        tapInDialog(detail.getString(R.string.forum_comment_delete));
        // After the delete the list is back to the twelve comments from uid 8.
        TestServer.await(() -> !server.forum.commentTexts(post).contains("Lovely cat")
                && detail.commentPresent.commentList.size() == 12);

        // Row 1 now shows a comment by uid 8. The tap raises an alert whose confirm starts
        // ReportActivity.
        row(detail.recyclerView, 1).performClick();
        confirm();
        assertEquals(ReportActivity.class.getName(),
                shadowOf(detail.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCommentThatCouldNotBeSentIsMarkedAndCanBeDropped() {
        long post = server.forum.addPost(2, "Soon gone", "Me", true, null);
        DynamicDetailFragment detail = openFromHome("Soon gone");
        // Removing the post after the screen has loaded makes the next comment request fail.
        server.forum.removePost(post);
        detail.inputView.editText.setText("Too late");
        detail.inputView.sendButton.performClick();
        // The failure row's text is the format resource filled with the comment's text.
        String failed = detail.getString(R.string.forum_comment_failed, "Too late");
        // Row 1 is cast to TextView, so the failed comment shows as a plain text row.
        TestServer.await(() -> detail.recyclerView.getAdapter().getItemCount() > 1
                && failed.equals(((TextView) row(detail.recyclerView, 1)).getText().toString()));

        // The drop is checked right after the idled tap, so it takes effect without waiting for a
        // server reply.
        row(detail.recyclerView, 1).performClick();
        tapInDialog(detail.getString(R.string.forum_comment_drop));
        assertTrue(detail.commentPresent.commentList.isEmpty());
    }

    @Test
    public void theAuthorCannotEditAVoteUnderReviewButDeletesIt() {
        long post = server.forum.addPost(3, "Opening hours", "Me", true, null);
        server.forum.setStatus(post, 1);
        VoteDetailFragment detail = openFromHome("Opening hours");

        detail.binding.tvMore.performClick();
        tapInDialog(detail.getString(R.string.forum_edit));
        // Edit is refused: a tip dialog stays open and no activity is started.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertNull(shadowOf(detail.requireActivity()).getNextStartedActivity());
        // Dismissed so the menu opened next becomes the latest dialog.
        tip.dismiss();

        detail.binding.tvMore.performClick();
        tapInDialog(detail.getString(R.string.forum_delete));
        // Confirming removes the post on the server and finishes the detail's activity.
        confirm();
        TestServer.await(() -> detail.requireActivity().isFinishing());
        assertFalse(server.forum.hasPost(post));
    }

    @Test
    public void theAuthorEditsADynamicAndItsDetailShowsTheNewText() {
        long post = server.forum.addPost(2, "My dynamic", "Me", true, null);
        DynamicDetailFragment detail = openFromHome("My dynamic");
        detail.binding.tvMore.performClick();
        tapInDialog(detail.getString(R.string.forum_edit));
        // Editing a dynamic starts DynamicEditActivity, which is then built from that same intent.
        Intent edit = shadowOf(detail.requireActivity()).getNextStartedActivity();
        assertEquals(DynamicEditActivity.class.getName(), edit.getComponent().getClassName());
        DynamicEditActivity editor = Robolectric.buildActivity(DynamicEditActivity.class, edit).setup().get();
        // The editor's fields fill only after it loads the post, so the title is awaited before
        // typing.
        TestServer.await(() -> "My dynamic".equals(editor.titleEdit.getText().toString()));
        editor.contentEdit.setText("Updated text");
        ((ViewGroup) editor.contentEdit.getParent()).getChildAt(2).performClick();
        TestServer.await(editor::isFinishing);
        // postText returns the title and the content joined by a vertical bar.
        assertEquals("My dynamic|Updated text", server.forum.postText(post));
        // The detail screen, still open, picks up the edit and shows text ending in the new
        // content.
        TestServer.await(() -> detail.contentText.getText().toString().endsWith("Updated text"));
    }
}
