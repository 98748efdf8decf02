/*
 * Reads the forum and post ids from the launch intent and fetches the topic with a GetTopicRequest
 * whose callback is the embedded PostHandler. On a response it rebuilds the vertical layout with
 * the subject plus either an embedded-app view or the plain content. The same handler is passed to
 * each embedded view, so their requests, progress display and result-started activities all run
 * through this activity.
 */
package com.taltevo.android.forum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.display.embed.LinkInDetail;
import com.taltevo.android.forum.display.embed.LostAndFound;
import com.taltevo.android.forum.display.embed.Poll;
import com.taltevo.android.rest.forum.GetTopicRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.GetTopicCommand;
import com.taltevo.customsp.rest.forum.GetTopicRestResponse;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * A post of a forum: its subject, its text and its embedded content, shown by the view of its embedded app (a link,
 * a lost-and-found notice, a poll).
 */
public class PostDetailActivity extends BaseFragmentActivity {

    /**
     * These are the embedded app ids the detail recognises: showPost compares the post's embedded
     * app id against them, and PostEditorActivity sends the poll id with new vote posts.
     */
    public static final long EMBEDDED_APP_LINK = 1;
    public static final long EMBEDDED_APP_LOST_AND_FOUND = 2;
    public static final long EMBEDDED_APP_POLL = 3;

    private static final String KEY_FORUM_ID = "forumId";
    /** The key its callers (ForumHelper.gotoDetail) put the post id under. */
    private static final String KEY_POST_ID = StringFog.decrypt("");

    public LinearLayout contentLayout;
    public PostView postView;
    /**
     * Holds the post last shown; it is replaced on every showPost call and handed to the embedded
     * view.
     */
    public Post post;

    public static void actionActivity(Activity activity, Long forumId, Long postId) {
        Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra(KEY_FORUM_ID, forumId);
        intent.putExtra(KEY_POST_ID, postId);
        activity.startActivity(intent);
    }

    /**
     * Adapts the activity to PostHandler: requests go to executeRequest, progress goes to the
     * activity's progress UI, and requestForResult starts the given intent with its request code.
     */
    private final PostHandler handler = new PostHandler(this) {
        @Override
        public void call(Request<?> request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request<?> request) {
            request.cancel();
        }

        @Override
        public void progressShow() {
            showProgress();
        }

        @Override
        public void progressHide() {
            hideProgress();
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // The cast fits the response of the topic request that onCreate registers this
            // callback on; a null post leaves the screen as it is.
            PostDTO dto = ((GetTopicRestResponse) response).getResponse();
            if (dto != null) {
                showPost(dto);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_post_detail_activity_title);
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(contentLayout);
        Long forumId = (Long) getIntent().getSerializableExtra(KEY_FORUM_ID);
        Long postId = (Long) getIntent().getSerializableExtra(KEY_POST_ID);
        GetTopicRequest request = new GetTopicRequest(this, new GetTopicCommand(forumId, postId));
        request.setRestCallback(handler);
        executeRequest(request.call());
    }

    private void showPost(PostDTO dto) {
        post = new Post();
        post.setPostDTO(dto);
        // Clearing first lets a repeated response replace the shown post instead of stacking a
        // second copy below it.
        contentLayout.removeAllViews();
        TextView subject = new TextView(this);
        subject.setText(dto.getSubject());
        contentLayout.addView(subject);
        Long app = dto.getEmbeddedAppId();
        // The embedded app id, narrowed to a byte, becomes the content type passed to the embedded
        // view; a null id gives 0.
        byte type = app == null ? 0 : app.byteValue();
        if (app == null) {
            postView = null;
        } else if (app == EMBEDDED_APP_LINK) {
            postView = new LinkInDetail(this, handler, type);
        } else if (app == EMBEDDED_APP_LOST_AND_FOUND) {
            postView = new LostAndFound(this, handler, type);
        } else if (app == EMBEDDED_APP_POLL) {
            postView = new Poll(this, handler, type);
        } else {
            postView = null;
        }
        if (postView != null) {
            contentLayout.addView(postView.getView(post));
        } else {
            TextView content = new TextView(this);
            content.setText(dto.getContent());
            contentLayout.addView(content);
        }
    }
}
