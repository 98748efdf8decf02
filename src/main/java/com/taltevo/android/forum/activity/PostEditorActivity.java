package com.taltevo.android.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.forum.NewTopicRequest;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;
import com.taltevo.rest.RestResponseBase;

/**
 * The post editor of a forum for a vote: its question, published with the new-topic request and an embedded poll
 * (no votes yet, running), which the post's detail shows as a poll card.
 */
public class PostEditorActivity extends BaseFragmentActivity implements RestCallback {

    private static final String KEY_POST_CATEGORY = "postCategory";
    private static final String KEY_FORUM_ID = "forumId";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_MODULE_TYPE = "moduleType";

    public EditText subjectEdit;

    public static void actionActivity(Context context, PostCategory postCategory, Long forumId, Long categoryId,
                                      Byte moduleType) {
        Intent intent = new Intent(context, PostEditorActivity.class);
        intent.putExtra(KEY_POST_CATEGORY, postCategory);
        intent.putExtra(KEY_FORUM_ID, forumId);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_MODULE_TYPE, moduleType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_post_editor_activity_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        subjectEdit = new EditText(this);
        subjectEdit.setHint(R.string.forum_filter_vote);
        Button send = new Button(this);
        send.setText(R.string.menu_forum_send);
        send.setOnClickListener(v -> send());
        root.addView(subjectEdit);
        root.addView(send);
        setContentView(root);
    }

    private void send() {
        String subject = subjectEdit.getText().toString().trim();
        if (subject.isEmpty()) {
            ToastManager.showToastShort(this, R.string.forum_comment_empty);
            return;
        }
        NewTopicBySceneCommand command = new NewTopicBySceneCommand();
        command.setForumId((Long) getIntent().getSerializableExtra(KEY_FORUM_ID));
        command.setModuleType((Byte) getIntent().getSerializableExtra(KEY_MODULE_TYPE));
        command.setSubject(subject);
        command.setContentType(PostContentType.TEXT.getCode());
        command.setCurrentOrgId(WorkbenchHelper.getOrgId());
        if (getIntent().getSerializableExtra(KEY_POST_CATEGORY) == PostCategory.VOTE) {
            command.setEmbeddedAppId(PostDetailActivity.EMBEDDED_APP_POLL);
            command.setEmbeddedJson("{\"pollCount\":0,\"processStatus\":1}");
        }
        NewTopicRequest request = new NewTopicRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
