/*
 * Shows a waiting-for-approval page. actionActivity stores the post, category and community ids as
 * extras, and onCreate only inflates the fixed layout and sets the title.
 */
package com.taltevo.android.modual.activity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Tells the user that the activity (event) just published waits for approval before it is shown. */
public class ActivityFlowCaseActivity extends BaseFragmentActivity {

    /**
     * The ids are boxed Longs, so a null can be stored; readers must fetch them with
     * getSerializableExtra, not getLongExtra.
     */
    private static final String KEY_POST_ID = "postId";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_COMMUNITY_ID = "communityId";

    public static void actionActivity(Context context, Long postId, Long categoryId, Long communityId) {
        Intent intent = new Intent(context, ActivityFlowCaseActivity.class);
        intent.putExtra(KEY_POST_ID, postId);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_COMMUNITY_ID, communityId);
        // A non-Activity context (such as the application) has no task to start into, so the
        // new-task flag is added there; Activity callers keep the page in their own task.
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
