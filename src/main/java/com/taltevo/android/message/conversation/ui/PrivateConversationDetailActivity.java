/*
 * Opens the detail screen of a conversation. actionActivity packs the session identifier, target
 * id, title and the two flags into the launching Intent, and onCreate shows the fixed detail title
 * over an empty FrameLayout.
 */
package com.taltevo.android.message.conversation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** The detail page of a conversation with a user (or a message category): a titled page, opened with its session. */
public class PrivateConversationDetailActivity extends BaseFragmentActivity {

    /**
     * The Intent carries no FLAG_ACTIVITY_NEW_TASK, so callers pass an Activity context; the plain
     * string keys must match exactly wherever the extras are read.
     */
    public static void actionActivity(Context context, String sessionIdentifier, long targetId, String title,
                                      boolean hasCategoryId, boolean editable) {
        Intent intent = new Intent(context, PrivateConversationDetailActivity.class);
        intent.putExtra("sessionIdentifier", sessionIdentifier);
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        intent.putExtra("hasCategoryId", hasCategoryId);
        intent.putExtra("editable", editable);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.private_conversation_detail_title);
        setContentView(new FrameLayout(this));
    }
}
