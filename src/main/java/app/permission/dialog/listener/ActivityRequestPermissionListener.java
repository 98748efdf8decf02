/*
 * Dialog button listener holding an activity, the permissions to ask for, and a request code. On
 * click it dismisses the dialog and then calls ActivityCompat.requestPermissions.
 */
package app.permission.dialog.listener;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/** "OK" of the permission request dialog shown over an activity: asks the system for the permissions. */
public final class ActivityRequestPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] permission;
    public final int permissionCode;

    public ActivityRequestPermissionListener(Activity activity, String[] permission, int permissionCode) {
        this.activity = activity;
        this.permission = permission;
        this.permissionCode = permissionCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The system reports the outcome to the activity's onRequestPermissionsResult under
        // permissionCode.
        ActivityCompat.requestPermissions(activity, permission, permissionCode);
    }
}
