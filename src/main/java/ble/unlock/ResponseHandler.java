package ble.unlock;

import com.taltevo.android.app.R;
import com.taltevo.android.app.StringFog;

import ble.manager.UnlockManager;
import ble.util.LogTags;
import ble.util.PacketUtils;

public class ResponseHandler implements Runnable {
    public final BleUnlocker unlocker;
    public final byte[] data;

    public ResponseHandler(BleUnlocker unlocker, byte[] data) {
        this.unlocker = unlocker;
        this.data = data;
    }

    public void run() {
        if (unlocker.session == null) {
            StringFog.decrypt("");
            String tag = LogTags.TAG;
            return;
        }
        String msg;
        byte[] data = this.data;
        PacketUtils.format(data);
        StringFog.decrypt("");
        String tag = LogTags.TAG;
        if (data.length < 6) {
            msg = unlocker.bleConnection.context.getString(R.string.text_open_fail);
        } else {
            String hex = String.format(StringFog.decrypt(""), new Object[]{Byte.valueOf(data[5])}).trim();
            int status = -1;
            try {
                status = Integer.parseInt(hex, 16);
            } catch (NumberFormatException e) {
                e.getMessage();
            }
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        if (status != 3) {
                            if (status != 4) {
                                if (status != 5) {
                                    if (status != 10) {
                                        switch (status) {
                                            case 121:
                                                msg = unlocker.bleConnection.context.getString(R.string.text_invalid_command);
                                                break;
                                            case 122:
                                                msg = unlocker.bleConnection.context.getString(R.string.text_invalid_parameter);
                                                break;
                                            case 123:
                                                msg = unlocker.bleConnection.context.getString(R.string.text_no_data_str);
                                                break;
                                            case 124:
                                                msg = unlocker.bleConnection.context.getString(R.string.text_open_fail);
                                                break;
                                            case 125:
                                                msg = unlocker.bleConnection.context.getString(R.string.text_permission_denied_str);
                                                break;
                                            case 126:
                                                msg = unlocker.bleConnection.context.getString(R.string.text_device_damage_str);
                                                break;
                                            case 127:
                                                msg = unlocker.bleConnection.context.getString(R.string.text_command_access_fail_str);
                                                break;
                                            default:
                                                msg = unlocker.bleConnection.context.getString(R.string.text_unknow_exception_str);
                                                break;
                                        }
                                    } else {
                                        msg = unlocker.bleConnection.context.getString(R.string.text_command_repeat);
                                    }
                                } else {
                                    msg = unlocker.bleConnection.context.getString(R.string.text_pubkey_version_low_str);
                                }
                            } else {
                                msg = unlocker.bleConnection.context.getString(R.string.text_projectid_difference_str);
                            }
                        } else {
                            msg = unlocker.bleConnection.context.getString(R.string.text_data_checkout_failure_str);
                        }
                    } else {
                        msg = unlocker.bleConnection.context.getString(R.string.text_device_lose_str);
                    }
                } else {
                    msg = unlocker.bleConnection.context.getString(R.string.text_device_overdue_str);
                }
            } else {
                msg = unlocker.bleConnection.context.getString(R.string.text_open_success);
            }
        }
        if (unlocker.session == null) {
            StringFog.decrypt("");
            return;
        }
        if (msg.equals(unlocker.bleConnection.context.getString(R.string.text_open_success))) {
            ((UnlockManager.UnlockManagerOwner) unlocker.callback).manager.listener.onSuccess("");
        }
        unlocker.session = null;
        StringFog.decrypt("");
        UnlockManager manager = ((UnlockManager.UnlockManagerOwner) unlocker.callback).manager;
        manager.finish(0, 0);
        unlocker.ready = true;
    }
}
