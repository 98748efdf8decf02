/*
 * The last step of QR activation. It builds a recycler list in code, reuses BridetiaListActivity's
 * lock adapter, and starts a Bluetooth scan whose results feed that adapter. The command, model
 * and code extras, carried forward in the intent by the earlier QR screens, are passed with the
 * model's owner id to the item click listener.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ActiveModel;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bluetooth.device.BridetiaDevice;

import bridetia.admin.active.listeners.BridetiaCompareItemClickListener;

/** QR activation: the locks nearby; the one tapped is compared with the form. */
public final class BridetiaActiveCompareActivity extends BaseFragmentActivity implements BridetiaController.ScanCallback {

    public RecyclerView recyclerView;
    public BridetiaListActivity.LockAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bridetia_active_compare);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        adapter = new BridetiaListActivity.LockAdapter();
        String command = getIntent().getStringExtra(BridetiaActiveQrNextActivity.EXTRA_COMMAND);
        String model = getIntent().getStringExtra(BridetiaActiveQrNextActivity.EXTRA_MODEL);
        // The model is parsed only to read ownerId; if parsing yields null, owner id 0 is used.
        // The raw model JSON string is still handed on unchanged.
        ActiveModel activeModel = GsonHelper.fromJson(model, ActiveModel.class);
        adapter.setOnItemClickListener(new BridetiaCompareItemClickListener(this, activeModel == null ? 0 : activeModel.ownerId,
                command, model, getIntent().getStringExtra(BridetiaActiveQrNextActivity.EXTRA_CODE)));
        recyclerView.setAdapter(adapter);
        // The scan starts only after the adapter is set, because scanResult adds results straight
        // into it.
        BridetiaController.instance().scan(this, this);
    }

    @Override
    public void scanStart() {
    }

    @Override
    public void scanResult(BridetiaDevice found) {
        // addScanned drops devices that are not locks and repeats of the same hardware id.
        adapter.addScanned(found);
    }

    @Override
    public void scanStop() {
    }
}
