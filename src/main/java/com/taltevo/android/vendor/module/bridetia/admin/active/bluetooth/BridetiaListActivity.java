/*
 * Builds a recycler list in code, checks Bluetooth status, and starts a scan whose found devices
 * go through LockAdapter.addScanned. Row taps and each row's activate button go to separate
 * listeners; both receive this activity and reach the adapter through its public field.
 * BridetiaActiveCompareActivity also uses LockAdapter, so a change to it affects both scan
 * screens.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.bluetooth.device.BridetiaDevice;

import bridetia.admin.active.listeners.BridetiaListBluetoothStatusCallback;
import bridetia.admin.active.listeners.BridetiaListItemChildClickListener;
import bridetia.admin.active.listeners.BridetiaListItemClickListener;

/** The locks nearby to activate: a tap shows a lock's information, "Activate" opens the activation form. */
public final class BridetiaListActivity extends BaseFragmentActivity implements BridetiaController.ScanCallback {

    public RecyclerView recyclerView;
    public LockAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bridetia_active_scan);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        adapter = new LockAdapter();
        // The button id has to be registered before clicks on it can reach the child click
        // listener.
        adapter.addChildClickViewIds(R.id.btn_active);
        adapter.setOnItemClickListener(new BridetiaListItemClickListener(this));
        adapter.setOnItemChildClickListener(new BridetiaListItemChildClickListener(this));
        recyclerView.setAdapter(adapter);
        // The scan is requested right after the status check, in the same onCreate.
        BridetiaController.instance().checkBluetoothStatus(this, new BridetiaListBluetoothStatusCallback(this));
        BridetiaController.instance().scan(this, this);
    }

    @Override
    public void scanStart() {
    }

    @Override
    public void scanResult(BridetiaDevice found) {
        adapter.addScanned(found);
    }

    @Override
    public void scanStop() {
    }

    /** The door-access locks a scan found, each once (by hardware id), by name; the activation screens list them. */
    public static final class LockAdapter extends BaseQuickAdapter<BridetiaDevice, BaseViewHolder> {

        public LockAdapter() {
            super(R.layout.bridetia_item_bridetia_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BridetiaDevice item) {
            holder.setText(R.id.tv_name, item.getName());
        }

        /** Adds a device the scan found, if it is a door-access lock not listed yet. */
        public void addScanned(BridetiaDevice found) {
            // Devices that BridetiaUtil does not recognise are dropped before any copy is made.
            if (!BridetiaUtil.isBridetia(found)) {
                return;
            }
            // The list holds a new BridetiaDevice built from the found one, not the scan's own
            // object.
            BridetiaDevice device = new BridetiaDevice(found);
            // Linear search over the rows: the first device seen with a given hardware id stays
            // and later ones are ignored, so a lock seen three times during a scan yields one row.
            for (BridetiaDevice known : getData()) {
                if (known.getHardwareId().equals(device.getHardwareId())) {
                    return;
                }
            }
            // addData appends the device and notifies the adapter, so the new row shows at the end
            // of the list.
            addData(device);
        }
    }
}
