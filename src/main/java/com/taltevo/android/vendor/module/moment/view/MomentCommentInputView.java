package com.taltevo.android.vendor.module.moment.view;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.vendor.module.moment.R;

/** The comment field of a moment: its text (with a hint naming whom it replies to) and a send button. */
public class MomentCommentInputView extends LinearLayout {

    public final EditText editText;
    public final Button sendButton;

    public MomentCommentInputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setHint(R.string.write_comment_hint);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText(R.string.forum_comment_send);
        addView(sendButton);
    }

    public String getTextContent() {
        return editText.getText().toString().trim();
    }

    /** Empties the field and shows the hint. */
    public void clearInput(String hint) {
        editText.setText(null);
        editText.setHint(hint);
    }

    /** Drops the picture picked for the comment (none is offered here). */
    public void clearPreviewImg() {
    }

    public void setFocusEdit() {
        editText.requestFocus();
    }
}
