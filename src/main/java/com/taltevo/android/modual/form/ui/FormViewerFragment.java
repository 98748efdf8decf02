/*
 * Opens an empty titled screen through FragmentLaunch. actionActivity stores the form value id and
 * the editable flag as the fragment's arguments. The fragment's view is a bare FrameLayout, and
 * its title is set once the view exists.
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Host of a filled-in form's viewer: an empty screen with its title, opened with the form value's id. */
public class FormViewerFragment extends BaseFragment {
    private static final String KEY_FORM_VALUE_ID = "formValueId";
    private static final String KEY_EDITABLE = "editable";

    public static void actionActivity(Context context, Long formValueId, boolean editable) {
        Bundle args = new Bundle();
        // formValueId must not be null: it is unboxed for putLong, and a null throws here.
        args.putLong(KEY_FORM_VALUE_ID, formValueId);
        args.putBoolean(KEY_EDITABLE, editable);
        FragmentLaunch.launch(context, FormViewerFragment.class.getName(), args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.form_viewer_title);
    }
}
