/*
 * Handles a tap in the club-creation screen's bottom avatar menu. Before branching, it stores a
 * new timestamp-named temp file path in the activity's avatarPath. Each branch first checks its
 * runtime permission. If the permission is missing, it requests it (code 4 for camera, 2 for
 * storage) and returns without opening any screen. Otherwise it starts the camera with request
 * code 1 or the image chooser with request code 2, and the activity receives either result.
 */
package app.group.ui.listener;

import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.group.CreateClubActivity;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.PermissionUtils;

/** The new club's avatar menu: take a photo (0) or pick one from the album (1), asking for permission first. */
public final class AvatarSourceListener implements BottomDialog.OnBottomDialogClickListener {
    public final CreateClubActivity activity;

    public AvatarSourceListener(CreateClubActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        // 65536: the dialog's title item
        if (item.id == 65536) {
            return;
        }
        // Every non-title tap sets the path, even when a permission request then cuts the tap
        // short, so the field always holds the path made by the latest tap.
        activity.avatarPath = FileManager.getTempFile(ModuleApplication.getContext(), StringFog.decrypt("")
                + System.currentTimeMillis() + StringFog.decrypt("")).toString();
        switch (item.id) {
            case 0:
                if (!PermissionUtils.hasPermissionForCamera(activity)) {
                    PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_CAMERA, 4);
                    return;
                }
                Intent intent = new Intent(activity, ZlCameraActivity.class);
                Bundle bundle = new Bundle();
                // The camera screen gets the target path in its extras, so the photo is written
                // where avatarPath points.
                bundle.putString(StringFog.decrypt(""), activity.avatarPath);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 1);
                break;
            case 1:
                if (!PermissionUtils.hasPermissionForStorage(activity)) {
                    PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_STORAGE, 2);
                    return;
                }
                Intent picIntent = new Intent(activity, ImageChooserActivity.class);
                // The chooser is configured with an int extra of 1 and a false flag, both under
                // StringFog-built keys.
                picIntent.putExtra(StringFog.decrypt(""), 1);
                picIntent.putExtra(StringFog.decrypt(""), false);
                activity.startActivityForResult(picIntent, 2);
                break;
            // Any other id only leaves the new path stored in the activity.
            default:
                break;
        }
    }
}
