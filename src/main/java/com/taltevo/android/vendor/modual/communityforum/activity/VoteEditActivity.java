package com.taltevo.android.vendor.modual.communityforum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** The editor of a vote post, opened with the post's id (and whether it is a new post). */
public class VoteEditActivity extends BaseFragmentActivity {

    public static final String KEY_POST_ID = "postId";
    public static final String KEY_IS_NEW = "isNew";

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.forum_edit_vote);
        setContentView(new FrameLayout(this));
    }
}
