/*
 * A bottom sheet that shows the member found by phone, filling the name and phone from the public
 * response field, with a button that starts the photo step. The dialog gets a show listener built
 * around this fragment, and the button hands the fragment to a launcher before the sheet closes.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;

import bridetia.face.entry.listeners.FaceShotActivityLauncher;
import bridetia.face.entry.listeners.FaceUserInfoSheetShowListener;

/** The member found by phone; "Take photo" opens the camera page for them. */
public final class FaceEntryUserInfoBottomFragment extends BottomSheetDialogFragment {

    /**
     * Must be set by whoever shows the sheet before its view is created, because onCreateView
     * reads it at once; nothing here restores it from a bundle.
     */
    public FindUserByPhoneResponse response;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new FaceUserInfoSheetShowListener(this));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bridetia_face_entry_user_info, container, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(response.getNickName());
        ((TextView) view.findViewById(R.id.tv_phone)).setText(response.getPhone());
        view.findViewById(R.id.btn_shot).setOnClickListener(v -> {
            // The launcher runs before dismiss, while the fragment is still attached to its host.
            new FaceShotActivityLauncher(this).run();
            dismiss();
        });
        return view;
    }
}
