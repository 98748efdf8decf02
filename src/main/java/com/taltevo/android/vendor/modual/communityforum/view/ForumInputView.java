/*
 * Builds the bar in code as a horizontal row: an EditText that takes the spare width, with a
 * Button after it. A tap on the button passes the trimmed text to the listener given to
 * setOnSendListener. The view does not clear the field or check for empty text, so the caller does
 * that, for example by calling clear after a send. setFocus and hideAll show and hide the keyboard
 * through the field's own focus and window token.
 */
package com.taltevo.android.vendor.modual.communityforum.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;

/** The comment bar under a post: a text field and a send button. */
public class ForumInputView extends LinearLayout {

    public interface OnSendListener {
        void onSend(String content);
    }

    public final EditText editText;
    public final Button sendButton;
    private OnSendListener onSendListener;

    public ForumInputView(Context context) {
        this(context, null);
    }

    public ForumInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setHint(R.string.forum_comment_hint);
        // Width 0 with weight 1 lets the field fill whatever width the button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText(R.string.forum_comment_send);
        sendButton.setOnClickListener(v -> {
            if (onSendListener != null) {
                // With no listener set, the tap does nothing. Because the text is trimmed, input
                // made only of spaces arrives as an empty string.
                onSendListener.onSend(editText.getText().toString().trim());
            }
        });
        addView(sendButton);
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }

    public void clear() {
        editText.setText(null);
    }

    /** Puts the cursor in the field and shows the keyboard. */
    public void setFocus() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /** Takes the cursor out of the field and hides the keyboard. */
    public void hideAll() {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
