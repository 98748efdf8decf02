package bridetia.face.entry.listeners;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment;

public final class FaceEntryCloseListener implements View.OnClickListener {
    public final FaceEntryFragment fragment;

    @Override public final void onClick(View view) {
        fragment.requireActivity().finish();
    }

    public FaceEntryCloseListener(FaceEntryFragment fragment) {
        this.fragment = fragment;
    }
}
