/*
 * Wraps an AlertDialog that is built fresh on each show, reusing one EditText across shows. The
 * setters only store the title, button texts and listeners, so they must come before show. show
 * wires the positive button by hand once the dialog is showing, and all three positive listener
 * types lead to onPositive. onPositive gives the confirm listener sole control over closing;
 * otherwise the dialog always closes after the plain listener and the callback run.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog with a title and one text input. The positive button hands the text to its listener; with {@code required}
 * it is enabled only while the input holds text; {@code maxLength} > 0 limits the input.
 */
public class ZlInputDialog {

    /** Told which button was pressed ({@link DialogInterface#BUTTON_POSITIVE} or {@link DialogInterface#BUTTON_NEGATIVE}). */
    public interface OnButtonClickListener {
        void onClick(ZlInputDialog dialog, int which);
    }

    /** Given the entered text when the positive button is pressed. */
    public interface ZlInputDialogCallback {
        void onClick(String content);
    }

    /** Given the entered text when the positive button is pressed; returns true to close the dialog. */
    public interface OnInputConfirmListener {
        boolean onConfirm(DialogInterface dialog, String input);
    }

    private final Context context;
    private final EditText editText;
    private final boolean required;
    private CharSequence title;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private OnButtonClickListener positiveListener;
    private OnButtonClickListener negativeListener;
    private ZlInputDialogCallback positiveCallback;
    private OnInputConfirmListener confirmListener;
    private AlertDialog dialog;

    public ZlInputDialog(Context context) {
        this(context, null, null, null, false, 0);
    }

    /**
     * A null title, hint or content leaves that part empty, and maxLength of 0 or less means no
     * length limit.
     */
    public ZlInputDialog(Context context, String title, String hint, String content, boolean required, int maxLength) {
        this.context = context;
        this.title = title;
        this.required = required;
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setHint(hint);
        if (maxLength > 0) {
            // Replaces all filters on the field. Because setText runs the filters, a content
            // string longer than maxLength is cut to maxLength below.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (content != null) {
            // The cursor goes to the end of the prefilled text, so typing adds to it rather than
            // inserting at the start.
            editText.setText(content);
            editText.setSelection(editText.length());
        }
    }

    public ZlInputDialog setTitle(int resId) {
        return setTitle(context.getString(resId));
    }

    public ZlInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ZlInputDialog setHint(int resId) {
        editText.setHint(resId);
        return this;
    }

    public ZlInputDialog setNegativeButton(int resId, OnButtonClickListener listener) {
        negativeText = context.getString(resId);
        negativeListener = listener;
        return this;
    }

    public ZlInputDialog setPositiveButton(int resId, OnButtonClickListener listener) {
        positiveText = context.getString(resId);
        positiveListener = listener;
        return this;
    }

    public ZlInputDialog setPositiveButton(int resId, ZlInputDialogCallback callback) {
        positiveText = context.getString(resId);
        positiveCallback = callback;
        return this;
    }

    public ZlInputDialog setPositiveButton(int resId, OnInputConfirmListener listener) {
        positiveText = context.getString(resId);
        confirmListener = listener;
        return this;
    }

    /**
     * Reads the live field, so it works both before show and after the dialog has closed.
     */
    public String getContent() {
        return editText.getText().toString();
    }

    public void show() {
        FrameLayout container = new FrameLayout(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        // A view can have only one parent, so on a second show the field is taken out of the
        // previous dialog's container before addView, which would otherwise throw.
        if (editText.getParent() instanceof FrameLayout) {
            ((FrameLayout) editText.getParent()).removeView(editText);
        }
        container.addView(editText);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(container);
        if (positiveText != null) {
            // The null listener is replaced in the show listener below by a direct click handler,
            // which keeps AlertDialog from closing the dialog on its own and leaves closing to
            // onPositive.
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, which) -> {
                if (negativeListener != null) {
                    negativeListener.onClick(this, which);
                }
            });
        }
        dialog = builder.create();
        // Buttons exist only once the dialog is showing, so the positive button is wired here
        // rather than on the builder.
        dialog.setOnShowListener(d -> {
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Null when no positive text was set, since the builder then adds no positive button.
            if (positive == null) {
                return;
            }
            positive.setOnClickListener(v -> onPositive());
            if (required) {
                // Trimmed text is tested, so input of only spaces keeps the button disabled, while
                // " a" enables it.
                positive.setEnabled(editText.getText().toString().trim().length() > 0);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        positive.setEnabled(s.toString().trim().length() > 0);
                    }
                });
            }
        });
        dialog.show();
    }

    private void onPositive() {
        String content = getContent();
        // A confirm listener takes over completely: the other positive listeners are skipped, and
        // the dialog stays open when it returns false, for example to let the user correct the
        // input.
        if (confirmListener != null) {
            if (confirmListener.onConfirm(dialog, content)) {
                dialog.dismiss();
            }
            return;
        }
        // Without a confirm listener, both the plain listener and the callback run if both were
        // set, in that order.
        if (positiveListener != null) {
            positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        if (positiveCallback != null) {
            positiveCallback.onClick(content);
        }
        // Without a confirm listener the dialog always closes after a positive tap, whether or not
        // any listener ran.
        dialog.dismiss();
    }
}
