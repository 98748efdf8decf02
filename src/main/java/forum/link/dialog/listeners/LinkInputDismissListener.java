package forum.link.dialog.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.dialog.LinkInputDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LinkInputDismissListener implements DialogInterface.OnDismissListener {
    public final LinkInputDialog dialog;

    public LinkInputDismissListener(LinkInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialog, StringFog.decrypt(""));
        Object systemService = dialog.context.getSystemService(StringFog.decrypt(""));
        if (systemService == null) {
            throw new NullPointerException(StringFog.decrypt(""));
        } else {
            ((InputMethodManager) systemService).toggleSoftInput(2, 0);
        }
    }
}
