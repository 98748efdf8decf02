/*
 * The buildIntent method packs each option into extras under the KEY_ constants, and onCreate
 * reads them back with defaults. Those defaults are: no title, no error messages, unlimited
 * length, one line, no trim, single-line input, hidden counter, no hint and plain text. The length
 * limit is applied twice, by a LengthFilter while typing and again on save, and the counter
 * redraws after every edit. The save menu item checks the text and returns it; any other menu id
 * goes to the base class.
 */
package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;

/**
 * Edits one text of the profile: the text comes in with its title, hint, length limits and errors;
 * "save" checks it and hands it back (RESULT_OK) under the key the profile editor reads.
 */
public class TextEditorActivity extends BaseFragmentActivity {

    public static final String KEY_TITLE = "title";
    public static final String KEY_EMPTY_ERROR = "emptyError";
    public static final String KEY_LENGTH_ERROR = "lengthError";
    public static final String KEY_TEXT = "text";
    public static final String KEY_MAX_LENGTH = "maxLength";
    public static final String KEY_LINES = "lines";
    public static final String KEY_TRIM = "trim";
    public static final String KEY_MULTI_LINE = "multiLine";
    public static final String KEY_SHOW_COUNT = "showCount";
    public static final String KEY_HINT = "hint";
    public static final String KEY_INPUT_VARIATION = "inputVariation";

    public static final int MENU_SAVE = 1;

    public EditText editText;
    public TextView countView;
    public int emptyError;
    public int lengthError;
    public int maxLength;
    public boolean trim;

    /**
     * Same as the full builder with inputVariation set to 0, so the editor gets plain
     * TYPE_CLASS_TEXT input.
     */
    public static Intent buildIntent(Context context, int id, int title, int emptyError, int lengthError, String text,
                                     int maxLength, int lines, boolean trim, boolean multiLine, boolean showCount, int hint) {
        return buildIntent(context, id, title, emptyError, lengthError, text, maxLength, lines, trim, multiLine, showCount,
                hint, 0);
    }

    /** @param inputVariation an {@link InputType} text variation (e.g. e-mail address), or 0 */
    public static Intent buildIntent(Context context, int id, int title, int emptyError, int lengthError, String text,
                                     int maxLength, int lines, boolean trim, boolean multiLine, boolean showCount, int hint,
                                     int inputVariation) {
        Intent intent = new Intent(context, TextEditorActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_EMPTY_ERROR, emptyError);
        intent.putExtra(KEY_LENGTH_ERROR, lengthError);
        intent.putExtra(KEY_TEXT, text);
        intent.putExtra(KEY_MAX_LENGTH, maxLength);
        intent.putExtra(KEY_LINES, lines);
        intent.putExtra(KEY_TRIM, trim);
        intent.putExtra(KEY_MULTI_LINE, multiLine);
        intent.putExtra(KEY_SHOW_COUNT, showCount);
        intent.putExtra(KEY_HINT, hint);
        intent.putExtra(KEY_INPUT_VARIATION, inputVariation);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int title = intent.getIntExtra(KEY_TITLE, 0);
        if (title != 0) {
            setTitle(getString(title));
        }
        setContentView(R.layout.activity_text_editor);
        emptyError = intent.getIntExtra(KEY_EMPTY_ERROR, 0);
        lengthError = intent.getIntExtra(KEY_LENGTH_ERROR, 0);
        // A missing max length becomes Integer.MAX_VALUE, so neither the filter nor the save check
        // ever trips, and the counter reads for example 3/2147483647.
        maxLength = intent.getIntExtra(KEY_MAX_LENGTH, Integer.MAX_VALUE);
        trim = intent.getBooleanExtra(KEY_TRIM, false);

        editText = findViewById(R.id.et_content);
        countView = findViewById(R.id.tv_count);
        // The variation is OR-ed into the text class. For example,
        // TYPE_TEXT_VARIATION_EMAIL_ADDRESS gives an e-mail keyboard, and 0 leaves plain text.
        int inputType = InputType.TYPE_CLASS_TEXT | intent.getIntExtra(KEY_INPUT_VARIATION, 0);
        if (intent.getBooleanExtra(KEY_MULTI_LINE, false)) {
            inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        editText.setInputType(inputType);
        // A line count below 1, including 0 or a negative number, is raised to 1.
        editText.setMinLines(Math.max(1, intent.getIntExtra(KEY_LINES, 1)));
        int hint = intent.getIntExtra(KEY_HINT, 0);
        if (hint != 0) {
            editText.setHint(hint);
        }
        String text = intent.getStringExtra(KEY_TEXT);
        // A missing text becomes an empty string, and the cursor is placed at its end.
        editText.setText(text == null ? "" : text);
        editText.setSelection(editText.getText().length());
        countView.setVisibility(intent.getBooleanExtra(KEY_SHOW_COUNT, false) ? View.VISIBLE : View.GONE);
        // The setFilters call replaces any filters set in the layout. It runs after setText, so an
        // incoming text longer than maxLength stays whole until save rejects it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        // This first call is needed because the watcher fires only on later edits, and setText ran
        // before the watcher was added.
        updateCount();
    }

    public final void updateCount() {
        // Shows the characters used against the limit, for example 5/20.
        countView.setText(editText.getText().length() + "/" + maxLength);
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(MENU_SAVE, R.string.text_editor_save);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id != MENU_SAVE) {
            return super.onMenuClick(id);
        }
        String content = editText.getText().toString();
        // Trimming happens before both checks. With trim on, input of only spaces counts as empty,
        // and the length is measured without the outer spaces.
        if (trim) {
            content = content.trim();
        }
        // An empty text is rejected only when an empty-error message was given. With emptyError 0,
        // an empty string is returned as the result.
        if (content.isEmpty() && emptyError != 0) {
            ToastManager.show(this, emptyError);
            return true;
        }
        // This check can only trip for an incoming text longer than the limit, because typing
        // cannot get past the LengthFilter.
        if (content.length() > maxLength) {
            ToastManager.show(this, lengthError);
            return true;
        }
        // The result carries only the content, returned with RESULT_OK, for the caller's
        // onActivityResult.
        Intent data = new Intent();
        data.putExtra(StringFog.decrypt(""), content);
        setResult(RESULT_OK, data);
        finish();
        return true;
    }
}
