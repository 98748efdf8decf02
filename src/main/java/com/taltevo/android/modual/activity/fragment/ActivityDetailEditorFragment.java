/*
 * Lets the user edit an activity's detail text on a screen opened for a result. The caller's
 * description and attachments JSON travel as fragment arguments, and the text box starts out with
 * the description. The done button answers RESULT_OK with the edited text and the attachments JSON
 * it received, then closes the hosting activity. The arguments must be set through
 * actionActivityForResult, since both onCreateView and the click handler read them.
 */
package com.taltevo.android.modual.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Edits an activity's detail text; done answers the caller with the text and the attachments it was opened with. */
public class ActivityDetailEditorFragment extends BaseFragment {
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_ATTACHMENTS = "attachments";

    public EditText detailEdit;

    /**
     * The requestCode comes back to the caller's onActivityResult together with the edited text. A
     * null description leaves the text box empty.
     */
    public static void actionActivityForResult(Activity activity, String description, String attachmentsJson,
            int requestCode) {
        Bundle args = new Bundle();
        args.putString(ARG_DESCRIPTION, description);
        args.putString(ARG_ATTACHMENTS, attachmentsJson);
        FragmentLaunch.launchForResult(activity, ActivityDetailEditorFragment.class.getName(), args, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_detail_editor, container, false);
        detailEdit = view.findViewById(R.id.et_activity_detail);
        detailEdit.setText(getArguments().getString(ARG_DESCRIPTION));
        view.findViewById(R.id.btn_activity_detail_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(StringFog.decrypt(""), detailEdit.getText().toString());
                // The attachments are not edited on this screen, so the JSON received at launch is
                // read again from the arguments at click time and passed back unchanged.
                data.putExtra(StringFog.decrypt(""), getArguments().getString(ARG_ATTACHMENTS));
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        });
        setTitle(R.string.activity_detail_editor_title);
        return view;
    }
}
