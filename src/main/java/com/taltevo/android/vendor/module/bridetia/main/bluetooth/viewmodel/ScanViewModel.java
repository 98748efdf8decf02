/*
 * Builds the nearby list in two steps: refresh fetches up to 100 of the user's keys from the
 * server, then scan runs a Bluetooth scan and pairs each key with the found locks that have the
 * same hardware ID. Results go to deviceList and failures go to errorResult through fail. The
 * scanning flag is set at refresh and cleared on every outcome, so an unforced refresh made while
 * one is running is dropped.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import f.b.a.p.e_2;
import i.j_2;

/**
 * The nearby list: the user's keys (from the server) matched with the locks a scan finds. Failures come as a failed
 * result with an error code: -10 no keys, -11 no lock of a key nearby, -1 no network, -3 the request failed, else the
 * server's code.
 */
public class ScanViewModel extends AndroidViewModel {
    private final MutableLiveData<ArrayList<LockDevice>> deviceList = new MutableLiveData<>();
    private final MutableLiveData<j_2> errorResult = new MutableLiveData<>();
    private boolean scanning;

    public ScanViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ArrayList<LockDevice>> getDeviceList() {
        return deviceList;
    }

    public LiveData<j_2> getErrorResult() {
        return errorResult;
    }

    public void refresh(boolean force) {
        // Force starts a new fetch even while one is running; the earlier one still completes and
        // may publish as well.
        if (scanning && !force) {
            return;
        }
        scanning = true;
        ListAesUserKeyByUserCommand command = new ListAesUserKeyByUserCommand();
        command.setPageSize(100);
        ListAesUserKeyByUserRequest request = new ListAesUserKeyByUserRequest(getApplication(), command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // A response with no body, a null key list or an empty one fails with -10 before
                // any scan.
                List<AesUserKeyDTO> keys = ((ListAesUserKeyByUserRestResponse) response).getResponse() == null ? null
                        : ((ListAesUserKeyByUserRestResponse) response).getResponse().getAesUserKeys();
                if (keys == null || keys.isEmpty()) {
                    fail(-10, null);
                } else {
                    scan(keys);
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                fail(errorCode, errorDescription);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // A request that quits is its own failure (-3), separate from the server error
                // path above.
                if (state == RestRequestBase.RestState.QUIT) {
                    fail(-3, null);
                }
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }

    private void scan(final List<AesUserKeyDTO> keys) {
        final List<BridetiaDevice> found = new ArrayList<>();
        BridetiaController.instance().scan(getApplication(), new BridetiaController.ScanCallback() {
            @Override
            public void scanStart() {
            }

            @Override
            public void scanResult(BridetiaDevice device) {
                // Only devices that BridetiaUtil accepts are kept; matching waits until the scan
                // stops.
                if (BridetiaUtil.isBridetia(device)) {
                    found.add(device);
                }
            }

            @Override
            public void scanStop() {
                ArrayList<LockDevice> locks = new ArrayList<>();
                // Every key is paired with every found device whose hardware ID equals the key's,
                // ignoring case, so a device reported twice yields two rows. Example: with keys
                // AB12 and CD34, a scan that finds ab12 gives one LockDevice, for the first key.
                for (AesUserKeyDTO key : keys) {
                    for (BridetiaDevice device : found) {
                        if (device.getHardwareId() != null && device.getHardwareId().equalsIgnoreCase(key.getHardwareId())) {
                            locks.add(new LockDevice(key, device));
                        }
                    }
                }
                // Cleared before publishing so an observer that calls refresh straight away is not
                // blocked.
                scanning = false;
                if (locks.isEmpty()) {
                    fail(-11, null);
                } else {
                    deviceList.setValue(locks);
                }
            }
        });
    }

    private void fail(int code, String message) {
        scanning = false;
        // fail also clears scanning so the next refresh can start; the error carries the code and
        // message as passed, with the message null for the local codes.
        errorResult.setValue(new j_2(new j_2.a(new e_2(code, message))));
    }
}
