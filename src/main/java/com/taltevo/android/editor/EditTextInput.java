/*
 * Shows a titled one-line input whose value is the trimmed text the user typed. Before getView
 * inflates the layout, getString falls back to the constructor's text; afterwards it reads the
 * EditText, so isEmpty and checkValid work either way. A required field shows an asterisk after
 * its title, and while empty its checkValid shows a prompt and returns false.
 */
package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.manager.ToastManager;

/** A one-line text input of a form, with its title; a required one refuses to be left empty. */
public class EditTextInput extends EditView {
    public final String tag;
    public final String title;
    public final String hint;
    public final String text;
    public final boolean required;
    public View rootView;
    public EditText editText;

    public EditTextInput(int id, String tag, String fieldName, String title, String hint, String text, boolean required) {
        super(fieldName);
        this.id = id;
        this.tag = tag;
        this.title = title;
        this.hint = hint;
        this.text = text;
        this.required = required;
    }

    /** What the caller keeps with the input (the field's JSON). */
    public String getTag() {
        return tag;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public String getString() {
        // Trimming makes an input of only spaces count as empty; before getView the untrimmed
        // constructor text is returned, which may be null.
        return editText == null ? text : editText.getText().toString().trim();
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.post_editor_text_input, container, false);
            ((TextView) rootView.findViewById(R.id.tv_title)).setText(required ? title + " *" : title);
            editText = rootView.findViewById(R.id.et_content);
            editText.setHint(hint);
            editText.setText(text);
        }
        return rootView;
    }

    @Override
    public boolean isEmpty() {
        // The null check covers a null constructor text before the view exists.
        return getString() == null || getString().isEmpty();
    }

    @Override
    public boolean checkValid() {
        if (required && isEmpty()) {
            ToastManager.showToastShort(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.form_please_input_format) + title);
            return false;
        }
        return true;
    }
}
