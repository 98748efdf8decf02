/*
 * Binds a LinearLayout-rooted settings screen: a shake switch and its row, a tips text, a device
 * entry and three record entries. bind looks up the seven children in a fixed order inside a
 * labelled block, stops at the first null result and throws with that view's resource name. Only
 * when all seven exist does it call the public constructor, and getRoot returns the root handed to
 * it.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivitySettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * First in bind's check order, so it is the id reported whenever it is absent, whatever else
     * is missing.
     */
    @NonNull
    public final SwitchCompat switchShake;

    @NonNull
    public final LinearLayout layoutSettingShake;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvSettingShakeTips;

    @NonNull
    public final TextView tvOpenDoorRecord;

    @NonNull
    public final TextView tvAuthRecord;

    @NonNull
    public final TextView tvTempAuthRecord;

    /**
     * Stores the root and the seven views exactly as given; it does no lookups or checks itself.
     */
    public BridetiaActivitySettingBinding(@NonNull LinearLayout root, @NonNull SwitchCompat switchShake, @NonNull LinearLayout layoutSettingShake, @NonNull TextView tvDevice, @NonNull TextView tvSettingShakeTips, @NonNull TextView tvOpenDoorRecord, @NonNull TextView tvAuthRecord, @NonNull TextView tvTempAuthRecord) {
        this.root = root;
        this.switchShake = switchShake;
        this.layoutSettingShake = layoutSettingShake;
        this.tvDevice = tvDevice;
        this.tvSettingShakeTips = tvSettingShakeTips;
        this.tvOpenDoorRecord = tvOpenDoorRecord;
        this.tvAuthRecord = tvAuthRecord;
        this.tvTempAuthRecord = tvTempAuthRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true the view is added below, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.bridetia_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivitySettingBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still names the lookup that returned null.
        int id;
        // Any null lookup breaks to the code after this block; the last statement inside returns,
        // so the error path is reached only through a break.
        missingId: {
            id = R.id.switch_shake;
            SwitchCompat switchShake = rootView.findViewById(id);
            if (switchShake == null) {
                break missingId;
            }

            id = R.id.layout_setting_shake;
            LinearLayout layoutSettingShake = rootView.findViewById(id);
            if (layoutSettingShake == null) {
                break missingId;
            }

            id = R.id.tv_device;
            TextView tvDevice = rootView.findViewById(id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tv_setting_shake_tips;
            TextView tvSettingShakeTips = rootView.findViewById(id);
            if (tvSettingShakeTips == null) {
                break missingId;
            }

            id = R.id.tv_open_door_record;
            TextView tvOpenDoorRecord = rootView.findViewById(id);
            if (tvOpenDoorRecord == null) {
                break missingId;
            }

            id = R.id.tv_auth_record;
            TextView tvAuthRecord = rootView.findViewById(id);
            if (tvAuthRecord == null) {
                break missingId;
            }

            // Last of the seven checks, so this id is reported only when the six before it were
            // all found.
            id = R.id.tv_temp_auth_record;
            TextView tvTempAuthRecord = rootView.findViewById(id);
            if (tvTempAuthRecord == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded; the root cast can still throw
            // ClassCastException.
            return new BridetiaActivitySettingBinding((LinearLayout) rootView, switchShake, layoutSettingShake, tvDevice, tvSettingShakeTips, tvOpenDoorRecord, tvAuthRecord, tvTempAuthRecord);
        }
        // Example: if tv_device is absent, id was set to R.id.tv_device just before the failed
        // lookup, so that resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
