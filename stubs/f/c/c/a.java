/*
 * Stand-in for FastBle 2.x (com.clj.fastble, not served), under its obfuscated name: BleManager. It hands on to the
 * Android Bluetooth API: the LE scanner for scans (stopped after scanTimeout), BluetoothDevice.connectGatt for
 * connections, characteristic notifications for indications and characteristic writes for writes.
 * A device that is a stand-in lock (bridetialock.StandInLock, registered at its address) plays the remote side:
 * it accepts the connection, offers its GATT service, reads each written packet and sends its indications back.
 */
package f.c.c;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import bridetialock.StandInLock;

public class a {
    private static final a INSTANCE = new a();

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new HashMap<>();
    private ScanCallback currentScan;
    public long scanTimeout = 3000;

    private static final class Connection {
        f.c.c.d.c device;
        BluetoothGatt gatt;
        f.c.c.c.a gattCallback;
        f.c.c.c.c indicateCallback;
        StandInLock lock;
    }

    public static a getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.context = application;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = context == null ? null : (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? BluetoothAdapter.getDefaultAdapter() : manager.getAdapter();
    }

    public boolean isSupportBle() {
        return adapter() != null;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public void setScanTimeout(long scanTimeout) {
        this.scanTimeout = scanTimeout;
    }

    public void scan(final f.c.c.c.d callback) {
        BluetoothAdapter adapter = adapter();
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        final List<f.c.c.d.c> found = new ArrayList<>();
        final ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                for (f.c.c.d.c device : found) {
                    if (device.c().equals(result.getDevice().getAddress())) {
                        return;
                    }
                }
                f.c.c.d.c device = new f.c.c.d.c(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
                found.add(device);
                callback.onScanning(device);
            }
        };
        currentScan = scanCallback;
        callback.onScanStarted(true);
        scanner.startScan(scanCallback);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.stopScan(scanCallback);
                if (currentScan == scanCallback) {
                    currentScan = null;
                }
                callback.onScanFinished(found);
            }
        }, scanTimeout);
    }

    public void connect(final f.c.c.d.c device, final f.c.c.c.a gattCallback) {
        final Connection connection = new Connection();
        connection.device = device;
        connection.gattCallback = gattCallback;
        connection.lock = StandInLock.at(device.c());
        gattCallback.onStartConnect();
        final BluetoothGattCallback callback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    connections.remove(device.c());
                    handler.post(() -> gattCallback.onDisConnected(false, device, gatt, status));
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                handler.post(() -> gattCallback.onConnectSuccess(device, gatt, status));
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                final byte[] value = characteristic.getValue();
                final f.c.c.c.c indicate = connection.indicateCallback;
                if (indicate != null) {
                    handler.post(() -> indicate.onCharacteristicChanged(value));
                }
            }
        };
        BluetoothGatt gatt = device.getDevice() == null ? null : device.getDevice().connectGatt(context, false, callback);
        if (gatt == null) {
            handler.post(() -> gattCallback.onConnectFail(device, new f.c.c.e.a(102, "gatt connect failed")));
            return;
        }
        connection.gatt = gatt;
        connections.put(device.c(), connection);
        if (connection.lock != null) {
            // the stand-in lock accepts the connection and offers its service
            handler.post(() -> {
                callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
                callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
            });
        }
    }

    private BluetoothGattCharacteristic characteristic(Connection connection, String service, String characteristic) {
        BluetoothGattService gattService = connection.gatt.getService(UUID.fromString(service));
        if (gattService == null && connection.lock != null) {
            gattService = connection.lock.service();
        }
        return gattService == null ? null : gattService.getCharacteristic(UUID.fromString(characteristic));
    }

    public void indicate(f.c.c.d.c device, String service, String characteristic, final f.c.c.c.c callback) {
        Connection connection = connections.get(device.c());
        BluetoothGattCharacteristic target = connection == null ? null : characteristic(connection, service, characteristic);
        if (target == null) {
            handler.post(() -> callback.onIndicateFailure(new f.c.c.e.a(103, "characteristic not found")));
            return;
        }
        connection.gatt.setCharacteristicNotification(target, true);
        connection.indicateCallback = callback;
        handler.post(callback::onIndicateSuccess);
    }

    public void write(f.c.c.d.c device, String service, String characteristic, final byte[] data, final f.c.c.c.e callback) {
        final Connection connection = connections.get(device.c());
        BluetoothGattCharacteristic target = connection == null ? null : characteristic(connection, service, characteristic);
        if (target == null) {
            handler.post(() -> callback.onWriteFailure(new f.c.c.e.a(103, "characteristic not found")));
            return;
        }
        target.setValue(data);
        boolean written;
        try {
            written = connection.gatt.writeCharacteristic(target);
        } catch (RuntimeException e) {
            written = false;
        }
        if (connection.lock != null) {
            final List<byte[]> replies = connection.lock.receive(data);
            handler.post(() -> callback.onWriteSuccess(1, 1, data));
            for (final byte[] reply : replies) {
                handler.post(() -> {
                    if (connection.indicateCallback != null) {
                        connection.indicateCallback.onCharacteristicChanged(reply);
                    }
                });
            }
        } else if (written) {
            handler.post(() -> callback.onWriteSuccess(1, 1, data));
        } else {
            handler.post(() -> callback.onWriteFailure(new f.c.c.e.a(104, "write failed")));
        }
    }

    public boolean isConnected(f.c.c.d.c device) {
        return connections.containsKey(device.c());
    }

    public void disconnect(f.c.c.d.c device) {
        final Connection connection = connections.remove(device.c());
        if (connection != null) {
            connection.gatt.disconnect();
            connection.gatt.close();
            handler.post(() -> connection.gattCallback.onDisConnected(true, connection.device, connection.gatt, 0));
        }
    }
}
