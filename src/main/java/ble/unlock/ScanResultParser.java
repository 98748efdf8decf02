package ble.unlock;

import android.bluetooth.BluetoothDevice;

import com.taltevo.android.app.StringFog;

import ble.cache.KeyCache;
import ble.cache.RecordCache;
import ble.core.BleRuntime;
import ble.model.DeviceRecord;
import ble.model.KeyRecord;
import ble.util.LogTags;

import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResultParser implements Runnable {
    public final BluetoothDevice device;
    public final byte[] data;
    public final BleScanner.ScanListener owner;
    public final int rssi;

    public ScanResultParser(BleScanner.ScanListener scanListener, byte[] data, int rssi, BluetoothDevice device) {
        this.owner = scanListener;
        this.data = data;
        this.rssi = rssi;
        this.device = device;
    }

    public void run() {
        BleScanner scanner = owner.scanner;
        byte[] data = this.data;
        int rssi = this.rssi;
        try {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < data.length; i++) {
                sb.append(String.format(StringFog.decrypt(""), new Object[]{Byte.valueOf(data[i])}).trim());
            }
            if (sb.toString().toUpperCase().contains(StringFog.decrypt("")) && sb.toString().toUpperCase().length() > 46) {
                String packet = sb.toString().toUpperCase().substring(sb.toString().toUpperCase().indexOf(StringFog.decrypt("")), sb.toString().toUpperCase().indexOf(StringFog.decrypt("")) + 46);
                StringFog.decrypt("");
                String tag = LogTags.TAG;
                StringBuffer strindex = new StringBuffer();
                packet.substring(8, 10);
                String reversedMac = packet.substring(30, 38);
                String unlockState = packet.substring(30, 32);
                String safeId = packet.substring(12, 20);
                strindex.append(reversedMac + safeId);
                String doorType = (Integer.valueOf(packet.substring(20, 21)).intValue() == 1 ? 2 : 1) + "";
                String openId = "" + Integer.parseInt(packet.substring(22, 26).substring(0, 4), 16);
                StringBuffer strOpenId = new StringBuffer();
                if (openId.length() == 2) {
                    openId = strOpenId.append(StringFog.decrypt("")).append(openId).toString();
                } else if (openId.length() == 1) {
                    openId = strOpenId.append(StringFog.decrypt("")).append(openId).toString();
                } else if (openId.length() == 3) {
                    openId = strOpenId.append(StringFog.decrypt("")).append(openId).toString();
                }
                String index = safeId + doorType + openId;
                scanner.devicePackets.put(device.getAddress(), data);
                StringFog.decrypt("");
                KeyCache keyCache = KeyCache.getInstance();
                List<KeyRecord> keys;
                synchronized (keyCache) {
                    keys = keyCache.records;
                }
                if (keys == null || keys.size() == 0) {
                    StringFog.decrypt("");
                    keys.size();
                } else {
                    for (KeyRecord key : keys) {
                        if (index.equals(key.deviceId) && Math.round(Float.parseFloat("" + key.rssi) + scanner.rssiOffset) > Math.abs(rssi)) {
                            DeviceRecord deviceRecord = new DeviceRecord();
                            HashSet<String> deviceSet = new HashSet<>();
                            deviceSet.add(device.getAddress());
                            deviceRecord.addresses = deviceSet;
                            deviceRecord.fullId = reversedMac + safeId;
                            deviceRecord.deviceId = index;

                            // Move the matching record to the front of the cache.
                            int existingIndex = -1;
                            for (int i = 0; i < RecordCache.records.size(); i++) {
                                if (deviceRecord.deviceId != null && deviceRecord.deviceId.equals(RecordCache.records.get(i).deviceId)) {
                                    existingIndex = i;
                                    break;
                                }
                            }
                            if (existingIndex != -1) {
                                RecordCache.records.remove(existingIndex);
                            }
                            RecordCache.records.add(0, deviceRecord);
                            try {
                                JSONObject notifyJson = new JSONObject();
                                notifyJson.put(StringFog.decrypt(""), index);
                                notifyJson.put(StringFog.decrypt(""), doorType);
                                scanner.pendingResult = notifyJson;
                                BleRuntime.getInstance().callbackHandler.post(scanner.notifyTask);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                StringFog.decrypt("");
                String tag = LogTags.TAG;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
