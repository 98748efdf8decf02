/*
 * Hosts the smart-card key list: a RecyclerView fed by MySmartCardKeyViewModel. Row clicks, the
 * temp-auth chip, load-more, pull-to-refresh and the app-bar offset are each handled by a listener
 * object that receives this activity. onCreate registers three observers, for keys, load result
 * and Bluetooth status, and then checks Bluetooth, posting the status code to bluetoothStatus for
 * BluetoothStatusObserver. Coming back from an activity or a permission request with code 1 runs
 * the check again.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMyKeyBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bridetia.smartcard.listeners.BluetoothStatusObserver;
import bridetia.smartcard.listeners.KeyItemClickListener;
import bridetia.smartcard.listeners.LoadErrorObserver;
import bridetia.smartcard.listeners.PageAnchorLoadMoreListener;
import bridetia.smartcard.listeners.SmartCardKeyListObserver;
import bridetia.smartcard.listeners.SmartCardKeyOffsetListener;
import bridetia.smartcard.listeners.SmartCardKeyRefreshListener;
import bridetia.smartcard.listeners.TempAuthClickListener;

/**
 * My keys: the user's door keys page by page, each page scanned for nearby doors, with the
 * temp-auth chip and the Bluetooth and location prompts.
 */
public class MySmartCardKeyActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    public BridetiaActivityMyKeyBinding binding;
    public UiProgress uiProgress;
    /**
     * Set to the same object as uiProgress, so either name reaches one progress view.
     */
    public UiProgress progress;
    public MySmartCardKeyAdapter adapter;
    /** The visitor-key durations (hours) offered per row, repeating every four rows. */
    public final List<Integer> keyDurations = new ArrayList<>(Arrays.asList(24, 48, 72, 168));
    /**
     * Held in a LiveData, so BluetoothStatusObserver gets the latest code once the activity is
     * started, even when the check answers during onCreate.
     */
    private final MutableLiveData<Integer> bluetoothStatus = new MutableLiveData<>();
    private MySmartCardKeyViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityMyKeyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_my_keys);
        uiProgress = new UiProgress(this, null);
        uiProgress.attach(binding.getRoot(), binding.swipeRefreshLayout);
        progress = uiProgress;

        adapter = new MySmartCardKeyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter registers only tv_temp_auth as a child-click view, so taps on the chip go to
        // TempAuthClickListener and taps elsewhere on the row go to KeyItemClickListener.
        adapter.setOnItemClickListener(new KeyItemClickListener(this));
        adapter.setOnItemChildClickListener(new TempAuthClickListener(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new PageAnchorLoadMoreListener(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new SmartCardKeyRefreshListener(this, binding.swipeRefreshLayout));
        binding.appBarLayout.addOnOffsetChangedListener(new SmartCardKeyOffsetListener(this));

        // All three observers exist before the first check runs, so no outcome is set before
        // anything is watching.
        getViewModel().getKeys().observe(this, new SmartCardKeyListObserver(this));
        getViewModel().getResult().observe(this, new LoadErrorObserver(this));
        bluetoothStatus.observe(this, new BluetoothStatusObserver(this));

        // onCreate sets no page anchor itself; it only shows loading and starts the check.
        uiProgress.loading();
        checkBluetoothStatus();
    }

    /**
     * Lazily created and cached. ViewModelProvider returns the same instance for this activity, so
     * every listener shares it.
     */
    public MySmartCardKeyViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MySmartCardKeyViewModel.class);
        }
        return viewModel;
    }

    /** Pull to refresh: the first page again. */
    public void refresh() {
        // Null is the anchor for the first page.
        getViewModel().setPageAnchor(null);
    }

    /** -1 no Bluetooth, -2 Bluetooth off, -3 no location permission, 1 ready (then the first page loads). */
    private void checkBluetoothStatus() {
        // The checks run in order and the first failure wins. E.g. Bluetooth supported but off
        // gives -2 whatever the location state, and all three true gives 1.
        BridetiaController.instance().checkBluetoothStatus(this, (supportBle, enableBle, enableLocation) ->
                bluetoothStatus.setValue(!supportBle ? -1 : !enableBle ? -2 : !enableLocation ? -3 : 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 starts a fresh check; results for other codes change nothing here.
        if (requestCode == 1) {
            checkBluetoothStatus();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same code as in onActivityResult, so an answer for code 1 reruns the check whether the
        // permission was granted or not.
        if (requestCode == 1) {
            checkBluetoothStatus();
        }
    }
}
