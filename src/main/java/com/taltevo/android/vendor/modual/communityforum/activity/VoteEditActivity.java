package com.taltevo.android.vendor.modual.communityforum.activity;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.R;

/** The editor of a vote post, opened with the post's id (and whether it is a new post). */
public class VoteEditActivity extends ForumPostEditActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Activity activity, long postId, boolean isNew) {
            Intent intent = new Intent(activity, VoteEditActivity.class);
            intent.putExtra(KEY_POST_ID, postId);
            intent.putExtra(KEY_IS_NEW, isNew);
            activity.startActivity(intent);
        }
    }

    @Override
    protected int titleRes() {
        return R.string.forum_edit_vote;
    }
}
