/*
 * Shows a multi-line text editor and, on confirm, returns the trimmed text to the calling activity
 * as an OK result and finishes it. buildIntent packs title, maximum length, hint, initial text and
 * the required flag into arguments that onCreateView reads back under the same keys, so both sets
 * of keys must stay alike. On a required page, an empty trimmed text keeps the user there with a
 * toast.
 */
package com.taltevo.android.editor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.utils.manager.ToastManager;

/** A page to write a longer text (up to a length, maybe required); confirming hands the text back to its caller. */
public class DefaultMultiLineInputFragment extends BaseFragment {
    public EditText editText;

    /**
     * maxLength becomes the input's length filter, so a value of 0 lets nothing be typed.
     */
    public static Intent buildIntent(Activity activity, String title, int maxLength, String hint, String text, boolean required) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("maxLength", maxLength);
        args.putString("hint", hint);
        args.putString("text", text);
        args.putBoolean("required", required);
        return FragmentLaunch.buildIntent(activity, DefaultMultiLineInputFragment.class.getName(), args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        setTitle(args.getString("title"));
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(inflater.getContext());
        editText.setMinLines(5);
        editText.setHint(args.getString("hint"));
        // A missing maxLength falls back to Integer.MAX_VALUE, leaving the length unbounded; since
        // filters also apply to setText, a longer initial text is cut to the limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(args.getInt("maxLength", Integer.MAX_VALUE))});
        editText.setText(args.getString("text"));
        Button confirm = new Button(inflater.getContext());
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            // Trimmed, so text of only spaces fails the required check and is returned without
            // outer spaces.
            String text = editText.getText().toString().trim();
            if (args.getBoolean("required") && text.isEmpty()) {
                ToastManager.showToastShort(getContext(), R.string.form_please_input_format);
                return;
            }
            // The caller must read the text back under the same decrypted extra key.
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(StringFog.decrypt(""), text));
            requireActivity().finish();
        });
        root.addView(editText);
        root.addView(confirm);
        return root;
    }
}
