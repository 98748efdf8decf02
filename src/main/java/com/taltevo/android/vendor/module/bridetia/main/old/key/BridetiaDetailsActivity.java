/*
 * Shows one door key as a card. The launcher puts the key's JSON and two display values into the
 * intent. onCreate decodes the key and sets the door name, the name view's background resource and
 * the window's background colour.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;

/** The old key card: the door's name on the card background of its row's style. */
public class BridetiaDetailsActivity extends BaseFragmentActivity {

    private static final String EXTRA_JSON = "json";
    private static final String EXTRA_BG = "bg";
    private static final String EXTRA_BG_COLOR = "bgColor";
    private static final String EXTRA_DEVICE = "device";

    /**
     * bgRes is a drawable resource id and bgColor a colour int; of the lock, only its Bluetooth
     * device is written.
     */
    public static void actionActivity(Context context, DoorAuthLiteDTO dto, int bgRes, int bgColor, BridetiaDevice bleDevice) {
        Intent intent = new Intent(context, BridetiaDetailsActivity.class);
        intent.putExtra(EXTRA_JSON, GsonHelper.toJson(dto));
        intent.putExtra(EXTRA_BG, bgRes);
        intent.putExtra(EXTRA_BG_COLOR, bgColor);
        if (bleDevice != null) {
            intent.putExtra(EXTRA_DEVICE, bleDevice.getDevice());
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_old_key_detail);
        setTitle(R.string.bridetia_key_detail);
        DoorAuthLiteDTO dto = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_JSON), DoorAuthLiteDTO.class);
        TextView name = findViewById(R.id.tv_door_name);
        // A key that cannot be decoded (null) leaves the name empty.
        name.setText(dto == null ? null : dto.getDoorName());
        // Missing extras give 0: resource 0 removes the background, and colour 0 is fully
        // transparent.
        name.setBackgroundResource(getIntent().getIntExtra(EXTRA_BG, 0));
        getWindow().getDecorView().setBackgroundColor(getIntent().getIntExtra(EXTRA_BG_COLOR, 0));
    }
}
