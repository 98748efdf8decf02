package ble.unlock;

import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.taltevo.android.app.StringFog;

import ble.UnlockResultListener;
import ble.cache.ClientHolder;
import ble.core.BleManager;
import ble.core.BleRuntime;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BleScanner {
    public int rssiOffset = 0;
    public final BleManager bleManager;
    public Context context;
    public Handler handler;
    public ConcurrentHashMap<String, byte[]> devicePackets = new ConcurrentHashMap<>();
    public Runnable notifyTask = new Runnable() {
        public void run() {
            UnlockResultListener listener = ClientHolder.getInstance().listener;
            if (listener != null) {
                JSONObject result = pendingResult;
                if (result != null) {
                    listener.onSuccess(result.toString());
                }
            }
        }
    };
    public int pausePeriod = 2000;
    public JSONObject pendingResult = null;
    public BleManager.ScanCallback scanCallback = new BleManager.ScanCallback() {
        public void onScanResult(int callbackType, ScanResult result) {
            byte[] scanRecord = result.getScanRecord().getBytes();
            if (handler != null) {
                handler.post(new ScanResultParser(new ScanListener(), scanRecord, result.getRssi(), result.getDevice()));
            }
        }

        public void onScanFailed(int errorCode) {
        }
    };
    public int scanPeriod = 4000;
    public volatile boolean scanning = false;
    public Runnable startScanTask = new Runnable() {
        public void run() {
            bleManager.startScan(scanCallback);
            BleRuntime.getInstance().handler.postDelayed(stopScanTask, scanPeriod);
        }
    };
    public Runnable stopScanTask = new Runnable() {
        public void run() {
            bleManager.stopScan();
            BleRuntime.getInstance().handler.postDelayed(startScanTask, pausePeriod);
        }
    };
    public HandlerThread workThread = new HandlerThread(StringFog.decrypt(""));

    public BleScanner(Context context) {
        this.context = context;
        if (BleManager.instance == null) {
            synchronized (BleManager.class) {
                if (BleManager.instance == null) {
                    BleManager.instance = new BleManager(context);
                }
            }
        }
        this.bleManager = BleManager.instance;
        this.workThread.start();
        this.handler = new Handler(this.workThread.getLooper());
    }

    // Gives scan result parsing access to the owning scanner.
    class ScanListener {
        final BleScanner scanner = BleScanner.this;
    }
}
