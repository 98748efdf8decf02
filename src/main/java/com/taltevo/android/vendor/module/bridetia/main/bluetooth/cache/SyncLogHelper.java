/*
 * Stamps a lock with the current open time and reports the open to the server, keeping logs whose
 * request quits in a queue shared by every instance. Each syncLog call sends the queued logs
 * together with the new one, so a log that quit is retried with the next open.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth.cache;

import android.content.Context;

import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.SyncOpenLogCommand;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Records a Bluetooth open: marks the row as opened and sends the open-door log to the server; a log that could not
 * be sent is kept and sent with the next one.
 */
public class SyncLogHelper {
    private static final List<SyncOpenLogCommand> PENDING = new ArrayList<>();
    private final Context context;

    public SyncLogHelper(Context context) {
        this.context = context;
    }

    public void syncLog(LockDevice device) {
        // One timestamp serves both the row's shown time and the log's open time, so the two
        // match.
        long now = System.currentTimeMillis();
        device.setLastOpenTime(now);
        SyncOpenLogCommand command = new SyncOpenLogCommand();
        command.setAuthId(device.getKey().getAuthId());
        command.setHardwareId(device.getDevice().getHardwareId());
        command.setOpenTime(now);
        command.setOpenType((byte) 0);
        List<SyncOpenLogCommand> logs;
        // Add, copy and clear happen under one lock, so each queued log is taken by exactly one
        // call; sending then runs outside the lock. Example: log A quits and is queued, then
        // opening B sends A and B and leaves the queue empty.
        synchronized (PENDING) {
            PENDING.add(command);
            logs = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (SyncOpenLogCommand log : logs) {
            send(log);
        }
    }

    private void send(final SyncOpenLogCommand command) {
        com.taltevo.bridetia.rest.bridetia.SyncOpenLogRequest request =
                new com.taltevo.bridetia.rest.bridetia.SyncOpenLogRequest(context, command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // Only the QUIT state puts the command back in the queue, where it waits for the
                // next syncLog.
                if (state == RestRequestBase.RestState.QUIT) {
                    synchronized (PENDING) {
                        PENDING.add(command);
                    }
                }
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }
}
