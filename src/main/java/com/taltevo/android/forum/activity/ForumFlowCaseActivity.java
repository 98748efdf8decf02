/*
 * Static launcher actionActivity packs the preview id into the intent, and onCreate shows a fixed
 * waiting layout and title.
 */
package com.taltevo.android.forum.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Tells the user that the post just sent waits for approval (its preview is kept under the given id). */
public class ForumFlowCaseActivity extends BaseFragmentActivity {

    private static final String KEY_FORUM_PREVIEW_ID = "forumPreviewId";

    public static void actionActivity(Context context, Long forumPreviewId) {
        Intent intent = new Intent(context, ForumFlowCaseActivity.class);
        intent.putExtra(KEY_FORUM_PREVIEW_ID, forumPreviewId);
        // Android refuses to start an activity from a non-activity context, such as an application
        // or service, unless the intent asks for a new task, so the flag is added only in that
        // case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_case_waiting);
        setTitle(R.string.flow_case_waiting_title);
    }
}
