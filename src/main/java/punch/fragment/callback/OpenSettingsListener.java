package punch.fragment.callback;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.punch.fragment.UploadLocateInfoFragment;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final UploadLocateInfoFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Intent intent = new Intent(StringFog.decrypt(""));
        try {

            fragment.activity.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // fall back to a second settings action
            intent.setAction(StringFog.decrypt(""));
            try {
                fragment.activity.startActivity(intent);
            } catch (Exception ignored) {

            }
        }
        fragment.dialog.dismiss();
    }

    public OpenSettingsListener(UploadLocateInfoFragment fragment) {
        this.fragment = fragment;
    }
}
