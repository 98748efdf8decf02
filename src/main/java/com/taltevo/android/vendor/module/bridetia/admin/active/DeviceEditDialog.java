/*
 * Builds an alert dialog in code: three hinted text fields stacked in a vertical layout, with
 * cancel and OK buttons. Only OK builds an update command from the door id and the trimmed texts
 * and hands it to the caller's consumer; cancel sends nothing. Sending the request is left to the
 * consumer.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand;

/** The edit of a Weigen or Moredian device's page: asks for a new name, description and address. */
public final class DeviceEditDialog {

    /**
     * Only the static show method is used, so no instance is ever made.
     */
    private DeviceEditDialog() {
    }

    /** Hands on the edit of the device typed (an empty field is not changed). */
    public static void show(Context context, Long doorId, Consumer<UpdateDoorAccessCommand> send) {
        EditText name = new EditText(context);
        name.setHint(R.string.bridetia_500_name_hint);
        EditText description = new EditText(context);
        description.setHint(R.string.bridetia_description_hint);
        EditText address = new EditText(context);
        address.setHint(R.string.bridetia_location_hint);
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(name);
        fields.addView(description);
        fields.addView(address);
        new AlertDialog.Builder(context).setTitle(R.string.bridetia_edit_device).setView(fields)
                .setNegativeButton(R.string.bridetia_cancel, null)
                .setPositiveButton(R.string.bridetia_ok, (dialog, which) -> {
                    // The fields are read when OK is pressed, not when the dialog opens. Blank or
                    // space-only input is trimmed to an empty string and is still set on the
                    // command.
                    UpdateDoorAccessCommand command = new UpdateDoorAccessCommand();
                    command.setId(doorId);
                    command.setName(name.getText().toString().trim());
                    command.setDescription(description.getText().toString().trim());
                    command.setAddress(address.getText().toString().trim());
                    send.accept(command);
                }).show();
    }
}
