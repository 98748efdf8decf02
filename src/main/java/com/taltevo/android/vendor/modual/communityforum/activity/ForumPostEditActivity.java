/*
 * Builds a screen of two text fields and a save button, reads the post id from the launching
 * intent and, unless the intent marks the post as new, loads the post through a ForumHandler so
 * that its title and text fill the fields. Saving sends the trimmed title and text back as an
 * update. When the handler reports the update done, a NewPostEvent goes out on the default
 * EventBus and the screen closes. Subclasses supply only the title resource.
 */
package com.taltevo.android.vendor.modual.communityforum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.GetPostsRestResponse;
import com.taltevo.customsp.rest.forum.UpdatePostsCommand;
import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

/** The editor of a dynamic or vote post: its title and text, loaded from the post and saved back to it. */
public abstract class ForumPostEditActivity extends BaseFragmentActivity {

    public static final String KEY_POST_ID = "postId";
    public static final String KEY_IS_NEW = "isNew";

    public EditText titleEdit;
    public EditText contentEdit;
    public long postId;
    private ForumHandler forumHandler;

    /**
     * Resource id of the screen title, read once in onCreate before the layout is built.
     */
    protected abstract int titleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(titleRes());
        // A missing extra leaves the id at 0, and that id is what a later save sends.
        postId = getIntent().getLongExtra(KEY_POST_ID, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleEdit = new EditText(this);
        contentEdit = new EditText(this);
        Button save = new Button(this);
        save.setText(R.string.forum_save);
        save.setOnClickListener(v -> save());
        root.addView(titleEdit);
        root.addView(contentEdit);
        root.addView(save);
        setContentView(root);
        // The handler sends its requests through this activity's executeRequest and passes their
        // replies to onComplete below, where the request id tells a load apart from an update.
        forumHandler = new ForumHandler(this) {
            @Override
            public void call(Request<?> request) {
                executeRequest(request);
            }

            @Override
            public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                if (request.getId() == REQUEST_GET_POST) {
                    PostsVO post = ((GetPostsRestResponse) response).getResponse();
                    titleEdit.setText(post.getTitle());
                    contentEdit.setText(post.getContent());
                } else if (request.getId() == REQUEST_UPDATE_POST) {
                    // The event is posted before finish so that subscribers, such as the forum
                    // home, can reload their lists.
                    EventBus.getDefault().post(new NewPostEvent());
                    finish();
                }
            }
        };
        // A new post has nothing to load, so its fields start empty; a missing extra counts as an
        // existing post and triggers the load.
        if (!getIntent().getBooleanExtra(KEY_IS_NEW, false)) {
            forumHandler.getPost(postId);
        }
    }

    private void save() {
        // Only the text must be non-empty after trimming, while the title may be blank. For
        // example, text of "   " shows a toast and sends nothing.
        String content = contentEdit.getText().toString().trim();
        if (content.isEmpty()) {
            ToastManager.showToastShort(this, R.string.forum_comment_empty);
            return;
        }
        forumHandler.updatePost(new UpdatePostsCommand(postId, titleEdit.getText().toString().trim(), content));
    }
}
