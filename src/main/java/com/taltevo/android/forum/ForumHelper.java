package com.taltevo.android.forum;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.customsp.rest.forum.PostDTO;

/** Forum helpers shared by the post lists. */
public class ForumHelper {

    /** Opens the detail of a post. */
    public static void gotoDetail(Activity activity, PostDTO post) {
        if (post == null) {
            return;
        }
        Intent intent = new Intent(activity, PostDetailActivity.class);
        intent.putExtra(StringFog.decrypt(""), post.getId());
        activity.startActivity(intent);
    }
}
