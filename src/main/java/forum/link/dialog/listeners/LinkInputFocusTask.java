package forum.link.dialog.listeners;

import android.widget.EditText;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.dialog.LinkInputDialog;
import com.taltevo.android.vendor.modual.communityforum.utils.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LinkInputFocusTask implements Runnable {
    public final LinkInputDialog dialog;

    public LinkInputFocusTask(LinkInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(dialog, StringFog.decrypt(""));
        EditText editText = dialog.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        editText.requestFocus();
        KeyboardUtils.showSoftInput();
    }
}
