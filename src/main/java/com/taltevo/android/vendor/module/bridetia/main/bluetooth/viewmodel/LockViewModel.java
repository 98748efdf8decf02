/*
 * Checks the phone's Bluetooth readiness and opens one lock at a time, publishing both through
 * LiveData. refresh asks BridetiaController for the status and maps it to a state code; openDoor
 * passes the lock and its key secret to the controller, whose callbacks all end in finish. The
 * opening field is set when an open starts and cleared by the first result, so each open publishes
 * one result.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.bluetooth.device.BridetiaDevice;

/**
 * The phone's side of the locks: the Bluetooth state (1 ready, -1 no Bluetooth LE, -2 Bluetooth off, -3 no
 * location permission) and opening a lock, whose result is an {@link OpenDoorResult} code.
 */
public class LockViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> bluetoothState = new MutableLiveData<>();
    private final MutableLiveData<Byte> openResult = new MutableLiveData<>();
    private LockDevice opening;

    public LockViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Integer> getBluetoothState() {
        return bluetoothState;
    }

    public LiveData<Byte> getOpenResult() {
        return openResult;
    }

    /** Checks the Bluetooth state again (a state of 1 starts a scan). */
    public void refresh(boolean force) {
        BridetiaController.instance().checkBluetoothStatus(getApplication(), new BridetiaController.BluetoothStatusCallback() {
            @Override
            public void isBleDone(boolean supportBle, boolean enableBle, boolean enableLocation) {
                // Checks run in order, so the first missing capability wins: no BLE support gives
                // -1 even if location is also off, and BLE present but off gives -2.
                int state = !supportBle ? -1 : !enableBle ? -2 : !enableLocation ? -3 : 1;
                // Without force, an unchanged state is not set again, so observers are not woken
                // for a repeat.
                if (force || bluetoothState.getValue() == null || bluetoothState.getValue() != state) {
                    bluetoothState.setValue(state);
                }
            }
        });
    }

    public void openDoor(LockDevice device) {
        String secret = device.getKey().getSecret();
        // A missing or empty secret fails at once with NO_KEY, without connecting.
        if (secret == null || secret.isEmpty()) {
            openResult.setValue(OpenDoorResult.NO_KEY.getCode());
            return;
        }
        opening = device;
        BridetiaController.instance().openDoor(device.getDevice(), secret, new BridetiaController.BridetiaControlCallback() {
            @Override
            public void bridetiaControl(BridetiaDevice lock, byte cmd, int result, String content) {
                // A V2 lock's result byte is its code as is; for an older lock 0 means opened and
                // maps to 16, and any other value maps to 0 (failed).
                finish(lock.isV2() ? (byte) result : result == 0 ? OpenDoorResult.SUCCESS_OLD_LOCK.getCode()
                        : OpenDoorResult.FAILED.getCode());
            }

            @Override
            public void onConnectSuccess(BridetiaDevice lock, int cmd) {
            }

            @Override
            public void onConnectFail() {
                finish(OpenDoorResult.CONNECT_FAILED.getCode());
            }

            @Override
            public void onDisConnected(boolean initiative, BridetiaDevice lock, int cmd) {
                // A disconnect flagged as initiative is ignored; any other disconnect reports
                // CONNECT_FAILED, and only if no result came first.
                if (!initiative) {
                    finish(OpenDoorResult.CONNECT_FAILED.getCode());
                }
            }
        });
    }

    private void finish(byte code) {
        if (opening != null) {
            opening = null;
            openResult.setValue(code);
        }
    }
}
