package com.taltevo.android.forum.activity;

import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;

/**
 * The post editor of a forum for a vote: its question, published with the new-topic request and an embedded poll
 * (no votes yet, running), which the post's detail shows as a poll card.
 */
public class PostEditorActivity extends NewTopicActivity {

    public static void actionActivity(Context context, PostCategory postCategory, Long forumId, Long categoryId,
                                      Byte moduleType) {
        start(context, PostEditorActivity.class, postCategory, forumId, categoryId, moduleType);
    }

    @Override
    protected int titleRes() {
        return R.string.router_post_editor_activity_title;
    }

    @Override
    protected int hintRes() {
        return R.string.forum_filter_vote;
    }

    @Override
    protected void complete(NewTopicBySceneCommand command) {
        if (getIntent().getSerializableExtra(KEY_POST_CATEGORY) == PostCategory.VOTE) {
            command.setEmbeddedAppId(PostDetailActivity.EMBEDDED_APP_POLL);
            command.setEmbeddedJson("{\"pollCount\":0,\"processStatus\":1}");
        }
    }
}
