/*
 * Shows one lock passed in through the launching Intent and lets the user start its activation.
 * actionActivity packs the device as a Parcelable extra, and onCreate reads it back. onCreate then
 * builds a bare LinearLayout holding one TextView and fills the title and text only when a device
 * arrived. A tap anywhere on the layout opens a one-item bottom dialog, and
 * MsgDialogClickListener, which is given this activity, handles the choice.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bluetooth.device.BridetiaDevice;

import java.util.Collections;

import bridetia.admin.active.listeners.MsgDialogClickListener;

/** A lock nearby: its name, hardware id and firmware; a tap offers to activate it. */
public final class BridetiaMsgActivity extends BaseFragmentActivity {

    /**
     * Null when the Intent carried no device under the key that actionActivity used.
     */
    public BridetiaDevice device;
    public TextView info;

    public static void actionActivity(Context context, BridetiaDevice device) {
        Intent intent = new Intent(context, BridetiaMsgActivity.class);
        intent.putExtra(StringFog.decrypt(""), device);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = getIntent().getParcelableExtra(StringFog.decrypt(""));
        LinearLayout root = new LinearLayout(this);
        info = new TextView(this);
        root.addView(info);
        setContentView(root);
        // Without a device the screen keeps its default title and an empty text. The click handler
        // below is set either way.
        if (device != null) {
            setTitle(device.getName());
            info.setText(device.getHardwareId() + "\n" + device.getFirmwareVersion());
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single item has id 1 and the activate label. The listener is built with the
                // activity, not with the item.
                new BottomDialog(BridetiaMsgActivity.this, Collections.singletonList(
                        new BottomDialogItem(1, R.string.bridetia_active, 0)), new MsgDialogClickListener(BridetiaMsgActivity.this)).show();
            }
        });
    }
}
