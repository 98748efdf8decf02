package app.permission.dialog.listener;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/** "OK" of the permission request dialog shown over a fragment: asks the system for the permissions. */
public final class FragmentRequestPermissionListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final String[] permission;
    public final int permissionCode;

    public FragmentRequestPermissionListener(Fragment fragment, String[] permission, int permissionCode) {
        this.fragment = fragment;
        this.permission = permission;
        this.permissionCode = permissionCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.requestPermissions(permission, permissionCode);
    }
}
