package moment.operation;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;

public final class InputDismissListener implements DialogInterface.OnDismissListener {
    public final OperationBindView bindView;

    public InputDismissListener(OperationBindView bindView) {
        this.bindView = bindView;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        if (TextUtils.isEmpty(bindView.inputView.getTextContent())) {
            bindView.inputView.clearInput(bindView.context.getString(R.string.write_comment_hint));
            bindView.inputView.clearPreviewImg();
            bindView.commentParams.clearParentComment();
        }
    }
}
