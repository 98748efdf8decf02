/*
 * Builds an intent that opens FragmentLaunch with this fragment and its arguments, then shows a
 * single EditText filled from them. When the host is a BaseFragmentActivity, the title is set and
 * a submit item is added to its navigation bar; pressing it puts the trimmed text in the result
 * and finishes the host with RESULT_OK. The caller starts the built intent for a result and reads
 * the text under this class's result key.
 */
package com.taltevo.android.group.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

/**
 * Edits one text of a club (its name, introduction or company name) on a screen of its own: the text, a hint and a
 * length limit come in; "done" answers RESULT_OK with the text.
 */
public class ClubEditorFragment extends Fragment {

    private static final String KEY_TITLE = StringFog.decrypt("");
    private static final String KEY_TEXT = StringFog.decrypt("");
    private static final String KEY_HINT = StringFog.decrypt("");
    private static final String KEY_MAX_LENGTH = StringFog.decrypt("");
    private static final String KEY_RESULT = StringFog.decrypt("");

    private EditText editText;

    /**
     * Takes the hint before the text, swaps them into the general builder's order, and passes 0 as
     * the minimum.
     */
    public static Intent buildNameIntent(Context context, String title, String hint, String text, int maxLength) {
        return buildDescIntent(context, title, text, hint, 0, maxLength);
    }

    public static Intent buildDescIntent(Context context, String title, String text, String hint, int maxLength) {
        return buildDescIntent(context, title, text, hint, 0, maxLength);
    }

    /**
     * The arguments are put into the intent's extras, next to EXTRA_FRAGMENT_NAME, which carries
     * this class's name for FragmentLaunch.
     */
    public static Intent buildDescIntent(Context context, String title, String text, String hint, int minLength,
                                         int maxLength) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_TEXT, text);
        args.putString(KEY_HINT, hint);
        args.putInt(KEY_MAX_LENGTH, maxLength);
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtras(args);
        intent.putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, ClubEditorFragment.class.getName());
        return intent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // An empty Bundle lets a fragment opened with no arguments show an empty field with no
        // limit.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        editText = new EditText(getContext());
        editText.setText(args.getString(KEY_TEXT));
        editText.setHint(args.getString(KEY_HINT));
        int maxLength = args.getInt(KEY_MAX_LENGTH);
        // A length of 0 or less, which is also the value for a missing key, sets no filter, so
        // input is unlimited.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
        if (getActivity() instanceof BaseFragmentActivity) {
            BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
            activity.setTitle(args.getString(KEY_TITLE));
            ZlNavigationBar navigationBar = activity.getNavigationBar();
            // Menu id 0 is the one the listener below answers.
            navigationBar.addTextMenuView(0, R.string.button_submit);
            navigationBar.addOnMenuClickListener(id -> {
                if (id == 0) {
                    done();
                }
            });
        }
        return editText;
    }

    private void done() {
        Intent data = new Intent();
        // The text is trimmed, so leading and trailing spaces are not returned.
        data.putExtra(KEY_RESULT, editText.getText().toString().trim());
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }
}
