/*
 * Hosts the QR activation step, where a scanned lock is paired with the form's data before it is
 * activated over Bluetooth. actionActivity forwards the device and three strings under keys
 * defined by BridetiaActiveQrNextActivity. onCreate builds a vertical layout with a fragment
 * container and an Activate button that starts disabled. On a fresh start it places
 * RelativeQrCommunityFragment in the container with the device, command, model and code.
 * setButtonEnable is the only method here that turns the button on. A tap on the button parses the
 * stored command JSON and stamps the lock's hardware id on it. If the lock has a firmware version,
 * that is stamped too. The result is serialized again and handed to BridetiaActiveBtNextActivity.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;

/**
 * QR activation: the form beside what the lock tells of itself (RelativeQrCommunityFragment); once its ALID matches
 * the device number, the lock can be activated over Bluetooth (its hardware id and firmware put into the command).
 * {@code name} carries the activation command (JSON), {@code type} the form (ActiveModel JSON), {@code code} the
 * device number.
 */
public final class BridetiaQrRelativeActivity extends BaseFragmentActivity {

    /**
     * Key for the Parcelable lock. The three string extras reuse the keys that
     * BridetiaActiveQrNextActivity defines.
     */
    private static final String EXTRA_DEVICE = "device";

    public BridetiaDevice device;
    /**
     * The activation command JSON exactly as received. It is parsed afresh on each tap, so nothing
     * set on one parsed copy carries over to the next tap.
     */
    public String command;
    public Button btnActive;

    public static void actionActivity(Context context, BridetiaDevice device, long ownerId, String name, String type, String code) {
        Intent intent = new Intent(context, BridetiaQrRelativeActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        intent.putExtra(BridetiaActiveQrNextActivity.EXTRA_COMMAND, name);
        intent.putExtra(BridetiaActiveQrNextActivity.EXTRA_MODEL, type);
        intent.putExtra(BridetiaActiveQrNextActivity.EXTRA_CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bridetia_qrcode_active_title);
        device = getIntent().getParcelableExtra(EXTRA_DEVICE);
        command = getIntent().getStringExtra(BridetiaActiveQrNextActivity.EXTRA_COMMAND);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.select_relative_container);
        btnActive = new Button(this);
        btnActive.setText(R.string.bridetia_active);
        // Stays disabled until setButtonEnable runs, so no command can be sent before the form
        // step allows it.
        btnActive.setEnabled(false);
        root.addView(container);
        root.addView(btnActive);
        setContentView(root);
        btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GsonHelper builds a new command object from the stored JSON. The device's
                // hardware id then replaces whatever hardware id the JSON held.
                DoorAccessActivingV2Command matched = GsonHelper.fromJson(command, DoorAccessActivingV2Command.class);
                matched.setHardwareId(device.getHardwareId());
                // A null or empty firmware version leaves the JSON's own value in place rather
                // than clearing it.
                if (!TextUtils.isEmpty(device.firmwareVersion)) {
                    matched.setFirwareVer(device.firmwareVersion);
                }
                BridetiaActiveBtNextActivity.actionActivity(BridetiaQrRelativeActivity.this, device, GsonHelper.toJson(matched));
            }
        });
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard that restored instance and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.select_relative_container,
                    RelativeQrCommunityFragment.newInstance(device, command,
                            getIntent().getStringExtra(BridetiaActiveQrNextActivity.EXTRA_MODEL),
                            getIntent().getStringExtra(BridetiaActiveQrNextActivity.EXTRA_CODE))).commit();
        }
    }

    /** The lock's ALID matched the device number. */
    public void setButtonEnable() {
        btnActive.setEnabled(true);
    }
}
