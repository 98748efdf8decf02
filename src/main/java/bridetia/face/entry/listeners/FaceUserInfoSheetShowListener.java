package bridetia.face.entry.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryUserInfoBottomFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FaceUserInfoSheetShowListener implements DialogInterface.OnShowListener {
    public final FaceEntryUserInfoBottomFragment fragment;

    @Override public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = fragment.getDialog();
        if(dialog == null) {
            throw new NullPointerException(StringFog.decrypt(""));
        }
        ((BottomSheetDialog)dialog).getBehavior().setState(3);
    }

    public FaceUserInfoSheetShowListener(FaceEntryUserInfoBottomFragment faceEntryUserInfoBottomFragment) {
        this.fragment = faceEntryUserInfoBottomFragment;
    }
}
