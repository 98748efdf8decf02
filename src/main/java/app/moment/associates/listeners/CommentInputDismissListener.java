package app.moment.associates.listeners;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity;

public final class CommentInputDismissListener implements DialogInterface.OnDismissListener {
    private final OAAssociatesDetailActivity activity;

    public CommentInputDismissListener(OAAssociatesDetailActivity act) {
        activity = act;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (TextUtils.isEmpty(activity.commentInput.getTextContent())) {
            activity.commentInput.clearInput(activity.getString(R.string.write_comment_hint));
            activity.commentInput.clearPreviewImg();
            activity.commentHolder.clearParentComment();
        }
    }
}
