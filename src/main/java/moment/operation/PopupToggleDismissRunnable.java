package moment.operation;

import com.taltevo.android.vendor.module.moment.view.OAAssociatesOperationPopupWindow;

public final class PopupToggleDismissRunnable implements Runnable {
    public final OAAssociatesOperationPopupWindow window;

    public PopupToggleDismissRunnable(OAAssociatesOperationPopupWindow window) {
        this.window = window;
    }

    @Override // java.lang.Runnable
    public final void run() {
        window.setChecked(!window.checked);
        window.dismiss();
    }
}
