package app.ui.form.edit.dialog.listener;

import android.content.Context;
import android.content.DialogInterface;

import com.taltevo.android.modual.form.ui.FormEditActivity;

/** The type-a-form-id dialog: opens the form with the id typed; keeps the dialog open when it is not a number. */
public final class InputConfirmListener implements com.taltevo.android.sdk.widget.dialog.ZlInputDialog.OnInputConfirmListener {
    private final Context context;

    public InputConfirmListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onConfirm(DialogInterface dialog, String input) {
        try {
            FormEditActivity.actionActivity(context, Long.parseLong(input.trim()), null, null);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
