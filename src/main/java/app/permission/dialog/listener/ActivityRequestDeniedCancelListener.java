package app.permission.dialog.listener;

import android.content.DialogInterface;

import com.taltevo.android.utils.PermissionUtils;

/** "Cancel" of the permission request dialog shown over an activity: tells the caller it was denied. */
public final class ActivityRequestDeniedCancelListener implements DialogInterface.OnClickListener {
    public final PermissionUtils.RequestCallBack callBack;

    public ActivityRequestDeniedCancelListener(PermissionUtils.RequestCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callBack != null) {
            callBack.onRequestDenied();
        }
    }
}
