/*
 * Confirm callback of the key search's SMS code dialog. It hands the entered code to the
 * activity's verify-code view model.
 */
package bridetia.ecard.listeners;

import com.taltevo.android.vendor.module.bridetia.main.ecard.SearchMyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;

/** The key search's SMS code confirmed: checks it. */
public final class SearchMyKeysVerifyCodeConfirmListener implements OnConfirmListener {
    public final SearchMyKeysActivity activity;

    public SearchMyKeysVerifyCodeConfirmListener(SearchMyKeysActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(String verifyCode) {
        // The dialog switches to state 2 before the check starts. The check's outcome comes back
        // through the view model, not here.
        activity.verifyCodeDialog.updateState(2);
        activity.getVerifyCodeViewModel().checkVerifyCode(verifyCode);
    }
}
