/*
 * Runs door-lock commands over Bluetooth through one shared instance that holds a single current
 * run: the action, its data, the caller's callback and the device. run() records these, arms a
 * timeout and connects. On connect it subscribes to the lock's indications, and
 * LockIndicateCallback then writes the first command. For old-protocol locks that command is a
 * handshake, and onRead sends the real command when the handshake is answered. Incoming frames are
 * parsed, come back through readCallback to onRead, and answer() then disconnects and reports once
 * to the caller. A new run replaces the fields of the one before it, so only one command can be in
 * flight.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.taltevo.android.app.StringFog;
import com.taltevo.bluetooth.device.BridetiaDevice;

import java.util.List;

import f.c.c.d.c;
import f.c.c.e.a;

/**
 * Talks to door locks over Bluetooth (through FastBle): the Bluetooth state, scans, and one command at a time
 * (connect, listen to the lock's indications, write the command's frames; old-protocol locks first get the key
 * handshake). The lock's answers reach the caller's {@link BridetiaControlCallback}.
 */
public class BridetiaController {

    /**
     * The command of the current run. onIndicateSuccess and onRead switch on it to choose which
     * frames to write, and its ordinal is passed to onConnectSuccess and onDisConnected.
     */
    public enum Action {
        Active, InitServerKey, OpenDoor, OpenDoorV2, SetWifi, SetName, GetMsg, UpgradeTime, CURTIME, SetServerUrl
    }

    /**
     * The GATT service. Indications are subscribed on NOTIFY_UUID and every frame is written to
     * WRITE_UUID.
     */
    public static final String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";

    public interface BluetoothStatusCallback {
        void isBleDone(boolean supportBle, boolean enableBle, boolean enableLocation);
    }

    public interface BridetiaControlCallback {
        void bridetiaControl(BridetiaDevice device, byte cmd, int result, String content);

        void onConnectSuccess(BridetiaDevice device, int cmd);

        void onConnectFail();

        void onDisConnected(boolean initiative, BridetiaDevice device, int cmd);
    }

    public interface ReadCallback {
        void readCallback(byte cmd, int result, String content);
    }

    public interface ScanCallback {
        void scanStart();

        void scanResult(BridetiaDevice device);

        void scanStop();
    }

    private static BridetiaController instance;

    /**
     * These four fields describe the current run. Each call to run() overwrites them, and the
     * indication and read callbacks read them later.
     */
    public Action currentAction;
    public String commandData;
    /**
     * Set to null once the run has been reported (answer, connect failure or timeout). Comparing
     * it with a run's own callback is how stale events from an earlier run are told apart.
     */
    public BridetiaControlCallback controlCallback;
    public BridetiaDevice currentDevice;
    /**
     * In milliseconds. It bounds the whole run, not just the connect, because the timeout is
     * cancelled only in answer() or on a connect failure.
     */
    public long connectTimeout = 10000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeout;
    /**
     * The command id of the frames being written. A write failure reports it, because the failing
     * write callback has no other record of it.
     */
    private int sendingCmd;

    /**
     * A lazily created singleton. synchronized keeps two threads from each creating an instance on
     * first use.
     */
    public static synchronized BridetiaController instance() {
        if (instance == null) {
            instance = new BridetiaController();
        }
        return instance;
    }

    /**
     * Initialises the object returned by f.c.c.a.getInstance() with the application context before
     * use. Scan and status checks go through this; run() and write() call getInstance() directly.
     */
    private f.c.c.a ble(Context context) {
        f.c.c.a ble = f.c.c.a.getInstance();
        ble.init((Application) context.getApplicationContext());
        return ble;
    }

    /**
     * The callback runs synchronously. enabled is false whenever support is false. location
     * reflects only whether the fine-location permission is granted.
     */
    public void checkBluetoothStatus(Context context, BluetoothStatusCallback callback) {
        f.c.c.a ble = ble(context);
        boolean support = ble.isSupportBle();
        boolean enabled = support && ble.isBlueEnable();
        boolean location = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        callback.isBleDone(support, enabled, location);
    }

    public void scan(Context context, final ScanCallback callback) {
        ble(context).scan(new f.c.c.c.d() {
            @Override
            public void onScanStarted(boolean success) {
                // scanStart is always reported first, so a failed start still gives the caller a
                // start and a stop in that order.
                callback.scanStart();
                if (!success) {
                    callback.scanStop();
                }
            }

            @Override
            public void onScanning(c device) {
                callback.scanResult(new BridetiaDevice(device));
            }

            @Override
            public void onScanFinished(List<c> devices) {
                // The list of devices found is ignored, because each device has already been
                // passed through scanResult.
                callback.scanStop();
            }
        });
    }

    /**
     * Each public command method below only names its Action and passes on to run().
     */
    public void active(BridetiaDevice device, String data, BridetiaControlCallback callback) {
        run(Action.Active, device, data, callback);
    }

    public void initServerKey(BridetiaDevice device, String data, BridetiaControlCallback callback) {
        run(Action.InitServerKey, device, data, callback);
    }

    public void openDoor(BridetiaDevice device, String secret, BridetiaControlCallback callback) {
        run(Action.OpenDoor, device, secret, callback);
    }

    public void openDoorV2(BridetiaDevice device, String secret, BridetiaControlCallback callback) {
        run(Action.OpenDoorV2, device, secret, callback);
    }

    public void getMsg(BridetiaDevice device, String data, BridetiaControlCallback callback) {
        run(Action.GetMsg, device, data, callback);
    }

    public void setWifi(BridetiaDevice device, String data, BridetiaControlCallback callback) {
        run(Action.SetWifi, device, data, callback);
    }

    /**
     * Records the run before connecting, because the connect, indication and read callbacks all
     * read these fields rather than the parameters.
     */
    private void run(Action action, final BridetiaDevice device, String data, final BridetiaControlCallback callback) {
        currentAction = action;
        commandData = data;
        controlCallback = callback;
        currentDevice = device;
        final f.c.c.a ble = f.c.c.a.getInstance();
        // Removes the timeout of any earlier run, so it cannot fire for this one.
        cancelTimeout();
        // When the timeout fires it drops the connection, clears the callback so a late answer
        // reports nothing, and tells the caller the connection failed.
        timeout = new Runnable() {
            @Override
            public void run() {
                timeout = null;
                ble.disconnect(device);
                controlCallback = null;
                callback.onConnectFail();
            }
        };
        handler.postDelayed(timeout, connectTimeout);
        ble.connect(device, new f.c.c.c.a() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(c bleDevice, f.c.c.e.a exception) {
                // Reports only if this run is still current and not yet reported. A failure that
                // arrives after a newer run has started, or after a timeout, is ignored.
                if (controlCallback == callback) {
                    cancelTimeout();
                    controlCallback = null;
                    callback.onConnectFail();
                }
            }

            @Override
            public void onConnectSuccess(c bleDevice, android.bluetooth.BluetoothGatt gatt, int status) {
                // A connection that succeeds after its run was replaced or timed out does nothing
                // more.
                if (controlCallback != callback) {
                    return;
                }
                // The timeout stays armed here, so a lock that never answers still ends in
                // onConnectFail.
                callback.onConnectSuccess(device, currentAction.ordinal());
                // Once the subscription succeeds, LockIndicateCallback.onIndicateSuccess writes
                // the first command. Each change it receives goes to the protocol parsers.
                ble.indicate(device, SERVICE_UUID, NOTIFY_UUID, new LockIndicateCallback(BridetiaController.this, device));
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, c bleDevice, android.bluetooth.BluetoothGatt gatt, int status) {
                // Passes on each disconnect of this connection, including the one answer() causes,
                // with this run's action ordinal.
                callback.onDisConnected(isActiveDisConnected, device, action.ordinal());
            }
        });
    }

    private void cancelTimeout() {
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    /** Writes a command's frames one after the other. */
    public void sendCommand(c device, byte[][] frames, int cmd) {
        // An empty or missing set of frames ends the run at once, reporting result -1 under the
        // given command id.
        if (frames == null || frames.length == 0) {
            answer(device, (byte) cmd, -1, null);
            return;
        }
        sendingCmd = cmd;
        // Writing starts at frame 0. Later frames are written from the success callback.
        write(device, frames, 0);
    }

    private void write(final c device, final byte[][] frames, final int index) {
        // Once every frame is written, the run waits for the lock's answer to arrive as an
        // indication.
        if (index >= frames.length) {
            return;
        }
        // Only one frame is in flight at a time: frame index+1 is written only after frame index
        // reports success. For three frames the writes go 0, then 1, then 2, then stop.
        f.c.c.a.getInstance().write(device, SERVICE_UUID, WRITE_UUID, frames[index], new f.c.c.c.e() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                write(device, frames, index + 1);
            }

            @Override
            public void onWriteFailure(f.c.c.e.a exception) {
                // A failure on any frame ends the whole run with result -1, and the frames after
                // it are not written.
                answer(device, (byte) sendingCmd, -1, null);
            }
        });
    }

    /** What a lock answered (read from its frames by BridetiaCmd / BridetiaNewCmd). */
    public ReadCallback readCallback(final c device) {
        // Ties the device to the answer, so onRead can write the follow-up command to that same
        // connection.
        return new ReadCallback() {
            @Override
            public void readCallback(byte cmd, int result, String content) {
                onRead(device, cmd, result, content);
            }
        };
    }

    private void onRead(c device, byte cmd, int result, String content) {
        // The old-protocol handshake step. When this reply comes from a device whose g flag is
        // false and the current action is one of those below, the real command is written,
        // encrypted with CMD_7_AesKey, and the run is not yet reported. Trace for OpenDoor on such
        // a lock: onIndicateSuccess writes cmd_7, this reply leads to cmd_8 frames under
        // CMD_OPEN_DOOR, and the lock's next reply reaches answer().
        if (!device.g && cmd == BridetiaCmd.CMD_NEW_USER_CONN) {
            // old protocol: the session key is agreed, now the command itself
            byte[] aesKey = BridetiaCmd.CMD_7_AesKey;
            switch (currentAction) {
                case OpenDoor:
                    sendCommand(device, BridetiaCmd.cmd_8(commandData, aesKey), BridetiaCmd.CMD_OPEN_DOOR);
                    return;
                case OpenDoorV2:
                    sendCommand(device, BridetiaCmd.cmd_9(commandData, aesKey), BridetiaCmd.CMD_OPEN_DOOR_V2);
                    return;
                case SetWifi:
                    sendCommand(device, BridetiaCmd.cmd_wifi(commandData, aesKey), BridetiaCmd.CMD_WIFI_MGMR_SSID);
                    return;
                case UpgradeTime:
                    sendCommand(device, BridetiaCmd.cmd_set_time(commandData, aesKey), BridetiaCmd.CMD_UPDATE_TIME);
                    return;
                case CURTIME:
                    sendCommand(device, BridetiaCmd.cmd_get_time(aesKey), BridetiaCmd.CMD_CURRTIME);
                    return;
                // Other actions on this reply are reported to the caller as they are.
                default:
                    break;
            }
        }
        answer(device, cmd, result, content);
    }

    private void answer(c device, byte cmd, int result, String content) {
        // The order matters. The timeout is cancelled and the callback taken and cleared before
        // disconnecting, so the timeout or a connect failure cannot report the same run a second
        // time. A null callback means the run was already reported, and nothing more is sent to
        // the caller.
        cancelTimeout();
        BridetiaControlCallback callback = controlCallback;
        controlCallback = null;
        f.c.c.a.getInstance().disconnect(device);
        if (callback != null) {
            // Reports the BridetiaDevice given to run(), not the c object the answer arrived on.
            callback.bridetiaControl(currentDevice, cmd, result, content);
        }
    }

    /**
     * A new instance is created for each connection. It keeps the controller and the connected
     * device, so indications can be routed to the parser that device's g flag selects.
     */
    public static class LockIndicateCallback extends f.c.c.c.c {

        public final BridetiaController controller;
        public final c device;

        public LockIndicateCallback(BridetiaController controller, c device) {
            super();
            this.controller = controller;
            this.device = device;
        }

        @Override
        public void onIndicateFailure(a exception) {

        }

        @Override
        public void onCharacteristicChanged(byte[] bytes) {
            // Logs the raw bytes in hex through PrintUtil before parsing.
            PrintUtil.printArray(StringFog.decrypt(""), bytes);
            if (this.device.g) {
                BridetiaNewCmd.parseMsg(bytes, new BridetiaNewCmdListener(this, this.device));
                StringFog.decrypt("");
                StringFog.decrypt("");
            } else {
                BridetiaCmd.parseMsg(bytes, new BridetiaCmdListener(this, this.device));
                StringFog.decrypt("");
                StringFog.decrypt("");
            }
        }

        @Override
        public void onIndicateSuccess() {
            // device.g 为 true 时使用新协议 BridetiaNewCmd，否则使用 BridetiaCmd
            switch (controller.currentAction) {
                // The int given to sendCommand here is used only as the command id when the frames
                // are empty or a write fails. The lock's answer carries its own command byte.
                case Active:
                    if (this.device.g) {
                        controller.sendCommand(this.device, BridetiaNewCmd.cmd_Active(controller.commandData), 1);
                    } else {
                        controller.sendCommand(this.device, BridetiaCmd.cmd_Active(), 1);
                    }
                    break;
                // Sent only when g is false. When g is true nothing is written, so the run ends
                // only by timeout; the same holds for SetName, GetMsg and SetServerUrl when g is
                // false, and for UpgradeTime and CURTIME when g is true.
                case InitServerKey:
                    if (!this.device.g) {
                        controller.sendCommand(this.device, BridetiaCmd.setServerKeyCmd(controller.commandData), 2);
                    }
                    break;
                case OpenDoor:
                    if (this.device.g) {
                        controller.sendCommand(this.device, BridetiaNewCmd.cmd_opendoor(controller.commandData), 2);
                    } else {
                        // When g is false the first write is the cmd_7 handshake. onRead sends the
                        // real command once the lock replies, and the same applies to OpenDoorV2,
                        // SetWifi, UpgradeTime and CURTIME.
                        controller.sendCommand(this.device, BridetiaCmd.cmd_7(), 7);
                    }
                    break;
                case OpenDoorV2:
                    if (this.device.g) {
                        controller.sendCommand(this.device, BridetiaNewCmd.cmd_opendoorV2(controller.commandData), 3);
                    } else {
                        controller.sendCommand(this.device, BridetiaCmd.cmd_7(), 7);
                    }
                    break;
                case SetWifi:
                    if (this.device.g) {
                        controller.sendCommand(this.device, BridetiaNewCmd.cmd_SetWifi(controller.commandData), 12);
                    } else {
                        controller.sendCommand(this.device, BridetiaCmd.cmd_7(), 7);
                    }
                    break;
                case SetName:
                    if (this.device.g) {
                        controller.sendCommand(this.device, BridetiaNewCmd.cmd_SetName(controller.commandData), 8);
                    }
                    break;
                case GetMsg:
                    if (this.device.g) {
                        controller.sendCommand(this.device, BridetiaNewCmd.cmd_GetMsg(controller.commandData), 15);
                    }
                    break;
                case UpgradeTime:
                case CURTIME:
                    if (!this.device.g){
                        controller.sendCommand(this.device, BridetiaCmd.cmd_7(), 7);
                    }
                    break;
                case SetServerUrl:
                    if (this.device.g) {
                        controller.sendCommand(this.device, BridetiaNewCmd.cmd_SetServerUrl(controller.commandData), 11);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
