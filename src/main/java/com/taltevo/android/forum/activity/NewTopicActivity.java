/*
 * Builds its editor in code, a subject field and a send button. On send it assembles a
 * NewTopicBySceneCommand from the launch extras and the trimmed text, lets the complete hook add
 * to it, and posts it with this activity as the REST callback. Subclasses reuse the whole flow by
 * overriding titleRes, hintRes and complete, and open themselves through start so they receive the
 * same extras. A completed response closes the screen.
 */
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
 * The new-topic editor of a forum (such as a club's): the topic's text, published with the new-topic request; the
 * lists that show posts hear of it.
 */
public class NewTopicActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Protected because subclasses read the category back from the intent to decide what to add to
     * the command.
     */
    protected static final String KEY_POST_CATEGORY = "postCategory";
    private static final String KEY_FORUM_ID = "forumId";
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_MODULE_TYPE = "moduleType";

    public EditText subjectEdit;

    public static void actionActivity(Context context, PostCategory postCategory, Long forumId, Long categoryId,
                                      Byte moduleType) {
        start(context, NewTopicActivity.class, postCategory, forumId, categoryId, moduleType);
    }

    /** Opens this editor or one built on it. */
    protected static void start(Context context, Class<? extends NewTopicActivity> editor, PostCategory postCategory,
                                Long forumId, Long categoryId, Byte moduleType) {
        // The class parameter lets each subclass launch itself with the same four extras that send
        // and complete read back as Serializable values.
        Intent intent = new Intent(context, editor);
        intent.putExtra(KEY_POST_CATEGORY, postCategory);
        intent.putExtra(KEY_FORUM_ID, forumId);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        intent.putExtra(KEY_MODULE_TYPE, moduleType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(titleRes());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        subjectEdit = new EditText(this);
        subjectEdit.setHint(hintRes());
        Button send = new Button(this);
        send.setText(R.string.menu_forum_send);
        send.setOnClickListener(v -> send());
        root.addView(subjectEdit);
        root.addView(send);
        setContentView(root);
    }

    private void send() {
        String subject = subjectEdit.getText().toString().trim();
        // The text is trimmed first, so a subject of only spaces counts as empty: a toast is shown
        // and no request is sent.
        if (subject.isEmpty()) {
            ToastManager.showToastShort(this, R.string.forum_comment_empty);
            return;
        }
        NewTopicBySceneCommand command = new NewTopicBySceneCommand();
        // The forum id and module type come straight from the launch extras; a missing extra
        // yields null in the command.
        command.setForumId((Long) getIntent().getSerializableExtra(KEY_FORUM_ID));
        command.setModuleType((Byte) getIntent().getSerializableExtra(KEY_MODULE_TYPE));
        command.setSubject(subject);
        command.setContentType(PostContentType.TEXT.getCode());
        command.setCurrentOrgId(WorkbenchHelper.getOrgId());
        // The hook runs after the base fields are set, so a subclass may add fields or overwrite
        // these before the request is built.
        complete(command);
        NewTopicRequest request = new NewTopicRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    protected int titleRes() {
        return R.string.menu_new_topic;
    }

    protected int hintRes() {
        return R.string.forum_comment_hint;
    }

    /** What this editor adds to the topic: its content category, when one was given. */
    protected void complete(NewTopicBySceneCommand command) {
        Long categoryId = (Long) getIntent().getSerializableExtra(KEY_CATEGORY_ID);
        // A missing id and an id of 0 both mean no category: null or 0 sends null, while 5 sends
        // 5.
        command.setContentCategory(categoryId == null || categoryId == 0 ? null : categoryId);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Any completed response closes the editor, whatever its body holds.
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
