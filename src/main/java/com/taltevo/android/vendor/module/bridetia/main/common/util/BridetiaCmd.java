package com.taltevo.android.vendor.module.bridetia.main.common.util;

import android.util.Base64;
import android.widget.Toast;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.AESUtil;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Random;

import org.apache.commons.lang.ArrayUtils;

public class BridetiaCmd {
    public static byte[] CMD_7_PriKey;
    public static byte[] CMD_7_PubKey;
    public static byte[] CMD_7_AesKey;
    public static byte[] receiveBuffer;

    public static int receiveOffset;

    public static byte[] packetData;

    public static int packetTotal;

    //激活
    public static final byte ACTIVE = 0x01;
    //获取服务器公钥
    public static final byte CMD_INIT_SERVER_KEY = 0x02;
    //设置服务器公钥
    public static final byte CMD_SET_SERVER_KEY = 0x03;
    //设置门锁nfc/蓝牙名称
    public static final byte CMD_UPDATE_DEVNAME = 0x04;
    //设置门锁时间
    public static final byte CMD_UPDATE_TIME = 0x05;
    //补发未撤销列表
    public static final byte CMD_ADD_UNDO_LIST = 0x06;
    //新用户连接
    public static final byte CMD_NEW_USER_CONN = 0x07;
    //开门
    public static final byte CMD_OPEN_DOOR = 0x08;
    //开门V2
    public static final byte CMD_OPEN_DOOR_V2 = 0x09;
    //远程开门
    public static final byte CMD_REMOTE_OPEN = 0x0a;
    //远程设置wifi_ssid password
    public static final byte CMD_WIFI_MGMR_SSID = 0x0b;
    //远程设置wifi_ssid password
    public static final byte CMD_WIFI_CURR_SSID = 0x0c;
    //升级
    public static final byte CMD_UPGRADE = 0x0d;
    //获取时间
    public static final byte CMD_CURRTIME = 0x0e;

    //进行16进制的补位
    public static byte[] padToBlock(byte[] dest) {
        byte temp = (byte) dest.length;
        temp = (byte) (temp % 16);
        if(temp == 0 && dest.length != 0)
            return dest;
        temp = (byte) (16 - temp);
        byte[] padding = new byte[temp];
        long randomLong = new Random().nextLong();
        for(int i =0; i < temp; i++){
            int length = i % 4;
            if(length != 0)
                randomLong = new Random().nextLong();
            padding[i] = (byte)((randomLong >> (length * 8)) & 0x00000000000000ff);
        }
        final byte[] tmp = new byte[dest.length + padding.length];
        System.arraycopy(dest, 0, tmp, 0, dest.length);
        System.arraycopy(padding, 0, tmp, dest.length, padding.length);
        return tmp;
    }

    public static byte[] xorWithKey(byte[] data) {
        String s = StringFog.decrypt("");
        byte[] keys = s.getBytes();
        PrintUtil.printArray("" + StringFog.decrypt(""), keys);
        if ((keys == null) || (data.length < 16) || keys.length < 16) {
            return data;
        }

        int len = data.length;
        byte[] result = new byte[len];

        for (int i = 0; i < len; ++i) {
            result[i] = (byte)(data[i] ^ keys[i]);
        }

        return result;
    }

    public static byte[][] cmd_7() {
        final String TAG = StringFog.decrypt("");
        final String tag = StringFog.decrypt("");
        try {
            KeyPair keyPair = RSAUtil.generateKey(256);
            PublicKey publicKey = keyPair.getPublic();
            PrivateKey privateKey = keyPair.getPrivate();
            CMD_7_PubKey = Arrays.copyOfRange(publicKey.getEncoded(), 25, 57);
            CMD_7_PriKey = privateKey.getEncoded();
        } catch (Exception e) {
            ELog.i("", StringFog.decrypt("") + e.toString());
        }
        if (null != CMD_7_PubKey) {
            byte[] body = new byte[CMD_7_PubKey.length + 2];
            body[0] = CMD_NEW_USER_CONN;
            body[1] = 0;
            System.arraycopy(CMD_7_PubKey, 0, body, 2, CMD_7_PubKey.length);
            return writeData(body);
        }
        return null;
    }

    public static byte[][] cmd_8(String text, byte[] aesKey) {
        final String tag = StringFog.decrypt("");

        PrintUtil.printArray(StringFog.decrypt(""), aesKey);
        byte[] bytes = null;
        if (null != text) {
            bytes = Base64.decode(text, Base64.NO_WRAP);
        }
        if (null != bytes && null != aesKey) {
            try {
                byte[] cipher = AESUtil.encrypt(padToBlock(bytes), aesKey);
                byte[] body = new byte[cipher.length + 2];
                body[0] = CMD_OPEN_DOOR;
                body[1] = 0;
                System.arraycopy(cipher, 0, body, 2, cipher.length);
                return writeData(body);
            } catch (Exception e) {
                ELog.i("", StringFog.decrypt("") + e.toString());
            }
        }
        return null;
    }

    public static byte[][] cmd_9(String text, byte[] aesKey) {
        if ((null == text)) {
            return null;
        }
        byte[] body;
        try {
            final byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            if (org.apache.commons.lang.ArrayUtils.isNotEmpty(bytes)) {
                byte key_type = 0x0;
                byte low_byte = 0x00;
                low_byte = (byte) (low_byte & 0x3F);
                low_byte = (byte) (low_byte | key_type);
                byte cmd_id = CMD_OPEN_DOOR_V2;
                byte[] head = new byte[]{cmd_id, low_byte};

                long time_now_long = System.currentTimeMillis();
                int time_now_int = (int) (time_now_long / 1000);
                byte[] time_now_byte = DataUtil.intToByteArray(time_now_int);

                long time_future_long = System.currentTimeMillis() + (1000L *60* 60 * 24 * 365);
                int time_future_int = (int) (time_future_long / 1000);
                byte[] time_future_byte = DataUtil.intToByteArray(time_future_int);


                short check_sum = CmdUtil.getCheckSum(time_now_byte, time_future_byte);
                byte[] check_sum_bytes = DataUtil.shortToByteArray(check_sum);


                byte[] chunk = new byte[]{
                        0x00,0x00,0x00,0x00,
                        0x00,0x00,0x00,0x00
                };
                if (null != check_sum_bytes && check_sum_bytes.length == 2) {
                    chunk[0] = check_sum_bytes[0];
                    chunk[1] = check_sum_bytes[1];
                }
                byte[] tim = new byte[time_now_byte.length + time_future_byte.length + chunk.length];
                System.arraycopy(time_now_byte, 0, tim, 0, time_now_byte.length);
                System.arraycopy(time_future_byte, 0, tim, time_now_byte.length,time_future_byte.length);
                System.arraycopy(chunk, 0, tim, time_now_byte.length + time_future_byte.length, chunk.length);

                byte[] tim_encrypt_bytes = xorWithKey(tim);
                ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + org.apache.commons.lang.ArrayUtils.toString(tim_encrypt_bytes));

                byte[] src = padToBlock(bytes); //补位
                byte[] src_total = new byte[src.length + tim_encrypt_bytes.length];

                ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + org.apache.commons.lang.ArrayUtils.toString(src));

                System.arraycopy(src, 0, src_total, 0, src.length);
                System.arraycopy(tim_encrypt_bytes, 0, src_total, src.length, tim_encrypt_bytes.length);

                ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + org.apache.commons.lang.ArrayUtils.toString(src_total));

                byte[] cipher = AESUtil.encrypt(src_total, aesKey);  //加密

                body = new byte[cipher.length + head.length];
                ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + org.apache.commons.lang.ArrayUtils.toString(head));
                ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + org.apache.commons.lang.ArrayUtils.toString(cipher));
                System.arraycopy(head, 0, body, 0, head.length);
                System.arraycopy(cipher, 0, body, head.length, cipher.length);
                ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + org.apache.commons.lang.ArrayUtils.toString(body) + StringFog.decrypt("") + body.length);
                return writeData(body);
            }else {
                return null;
            }
        } catch(Exception e){
            ELog.i("", StringFog.decrypt("") + e.toString());
        }
        return null;
    }

    public static byte[][] cmd_Active() {
        int curTime = (int) (System.currentTimeMillis() / 1000);
        byte[] actCode = new byte[]{};
        byte[] timeByte = DataUtil.intToByteArray(curTime);
        byte[] dest = new byte[actCode.length + timeByte.length];
        System.arraycopy(actCode, 0, dest, 0, actCode.length);
        System.arraycopy(timeByte, 0, dest, actCode.length, timeByte.length);
        byte[] cipher = padToBlock(dest);
        byte[] body = new byte[cipher.length + 2];

        for (int i = 0; i < body.length; ++i) {
            if (i == 0) {
                body[0] = ACTIVE;
            } else if (i == 1) {
                body[1] = 0;
            } else {
                body[i] = cipher[i - 2];
            }
        }
        return writeData(body);
    }

    public static byte[][] cmd_get_time(byte[] aesKey) {
        try {
            byte[] cipher = AESUtil.encrypt(padToBlock(new byte[]{0x00, 0x00}), aesKey);
            byte[] body = new byte[cipher.length + 2];
            body[0] = CMD_CURRTIME;
            body[1] = 0;
            System.arraycopy(cipher, 0, body, 2, cipher.length);
            return writeData(body);
        } catch (Exception e) {
            ELog.i(StringFog.decrypt(""), e.toString());
        }
        return null;
    }

    public static byte[][] cmd_set_time(String text, byte[] aesKey) {
        byte[] bytes = null;
        if (null != text) {
            bytes = Base64.decode(text, Base64.NO_WRAP);
        }
        if (null != bytes && null != aesKey) {
            //由于是明文的，要去掉包头
            byte[] srcBuffer = Arrays.copyOfRange(bytes, 2, bytes.length);
            try {
                byte[] cipher = AESUtil.encrypt(padToBlock(srcBuffer), aesKey);
                byte[] body = new byte[cipher.length + 2];
                body[0] = CMD_UPDATE_TIME;
                body[1] = 0;
                System.arraycopy(cipher, 0, body, 2, cipher.length);
                return writeData(body);
            } catch (Exception e) {
                ELog.i("", StringFog.decrypt("") + e.toString());
            }
        }
        return null;
    }

    public static byte[][] cmd_wifi(String title, byte[] aesKey) {
        byte[] bytes = null;
        if (null != title) {
            bytes = Base64.decode(title, Base64.NO_WRAP);
        }
        if (null != bytes && null != aesKey) {
            byte[] srcBuffer = Arrays.copyOfRange(bytes, 2, bytes.length);
            try {
                byte[] cipher = AESUtil.encrypt(srcBuffer, aesKey);
                byte[] body = new byte[cipher.length + 2];
                body[0] = CMD_WIFI_MGMR_SSID;
                body[1] = 0;
                System.arraycopy(cipher, 0, body, 2, cipher.length);
                return writeData(body);
            } catch (Exception e) {
                ELog.i("", StringFog.decrypt("") + e.toString());
            }
        }
        return null;
    }

    public static short getCheckSum(byte[] data) {
        short sum = 0;
        for (byte b : data) {
            sum += (short) ((short) b & (short) 0xFF); //按无符号字节累加
        }
        return sum;
    }

    public static synchronized boolean parseMsg(byte[] data, ReceiveCallback callback) {
        boolean result = false;

        try {
            if (null != data && data.length > 0) {
                int frame_index = (int) data[0] & 0x000000FF;
                if (frame_index == 0xFF){
                    byte[] app_data = Arrays.copyOfRange(data, 1, data.length);

                    String tittle = StringFog.decrypt("");
                    String msg = StringFog.decrypt("");
                    String str = DataUtil.byteArrayToString(app_data);
                    if (null != callback) {
                        callback.onReceive(app_data);
                    }
                    result = true;
                } else if (frame_index == 0){
                    int packet_len = (int) data[1] & 0x000000FF;
                    packetTotal = (int) (Math.ceil((packet_len - 16)/19f)+1);
                    receiveBuffer = new byte[packet_len];
                    byte[] packet_data = Arrays.copyOfRange(data, 2, data.length - 2);
                    System.arraycopy(packet_data, 0, receiveBuffer, 0, packet_data.length);
                    byte check_heigh = data[data.length - 2];
                    byte check_low = data[data.length -1];
                    receiveOffset = 0;
                    receiveOffset = receiveOffset + packet_data.length;
                    String tittle = StringFog.decrypt("");
                    String msg = StringFog.decrypt("");
                    String log = tittle + packet_data.length + StringFog.decrypt("");
                    String str = DataUtil.byteArrayToString(packet_data);
                }
                else {
                    packetData = null;
                    packetData = Arrays.copyOfRange(data, 1, data.length);
                    String tittle = StringFog.decrypt("");
                    String title = StringFog.decrypt("");
                    int nn = packetData.length;

                    int length = packetData.length;
                    System.arraycopy(packetData, 0, receiveBuffer, receiveOffset, packetData.length);
                    receiveOffset = receiveOffset + packetData.length;

                    if ((frame_index == (packetTotal-1))){
                        packetTotal = 0;
                        receiveOffset = 0;
                        packetData = null;
                        if (null != callback) {
                            callback.onReceive(receiveBuffer);
                        }
                        result = true;
                    } else {
                        String msg = StringFog.decrypt("");
                        String str = StringFog.decrypt("");
                        String log = msg + str;
                        str = DataUtil.byteArrayToString(packetData);
                    }
                }
            } else {
                String msg = StringFog.decrypt("");
            }
        } catch (Exception e) {
            String msg = StringFog.decrypt("");
            e.toString();
        }
        return result;
    }

    public interface ReceiveCallback {
        void onReceive(byte[] data);
    }

    public static synchronized void readCmd(byte[] data, BridetiaController.ReadCallback callback) {
        byte cmd = 0;
        int err = 0;
        byte[] tmp;
        if (null != data && data.length > 0) {
            int temp = (int) data[0];
            cmd = (byte) (temp & 0xff);
            byte[] xxx = Arrays.copyOfRange(data, 2, data.length); //去掉包头
            ELog.i("", StringFog.decrypt("") + cmd + StringFog.decrypt("") + xxx.length + StringFog.decrypt("") + data.length);
            switch (cmd) {
                case CMD_INIT_SERVER_KEY:
                    //BLE返回获取公钥
                    if (xxx.length > 12) {
                        tmp = Arrays.copyOfRange(xxx, 0, 10);
                        temp = DataUtil.getSum(tmp);
                        tmp = Arrays.copyOfRange(xxx, 10, 12);
                        err = DataUtil.byteToShort(tmp);
                        if (temp == 0) {
                            if (null != callback) {
                                callback.readCallback(CMD_INIT_SERVER_KEY, err, null);
                            }
                        } else {
                            String keyServer = Base64.encodeToString(xxx, Base64.NO_WRAP);
                            if (null != callback) {
                                callback.readCallback(CMD_INIT_SERVER_KEY, 0, keyServer);
                            }
                        }
                    }
                    break;

                case CMD_UPDATE_TIME:
                    if (null != callback) {
                        callback.readCallback(CMD_UPDATE_TIME, 0, null);
                    }
                    break;

                case ACTIVE:
                    tmp = Arrays.copyOfRange(xxx, xxx.length - 2, xxx.length);
                    err = DataUtil.byteToShort(tmp);
                    tmp = Arrays.copyOfRange(xxx, 0, xxx.length - 2);

                    if (0 == err) {
                        if (128 == tmp.length) {
                            try {
                                String licence = Base64.encodeToString(tmp, Base64.NO_WRAP);
                                String msgA = StringFog.decrypt("");
                                ELog.i(StringFog.decrypt(""), msgA + licence);
                                if (null != callback) {
                                    callback.readCallback(ACTIVE, 0, licence);
                                }
                            } catch (Exception e) {
                                ELog.i(StringFog.decrypt(""), e.toString());
                            }
                        } else {
                            ELog.i("", StringFog.decrypt(""));
                        }
                    } else {
                        if (null != callback) {
                            callback.readCallback(ACTIVE, err, null);
                        }
                    }
                    break;

                case CMD_ADD_UNDO_LIST:
                    if (null != callback) {
                        callback.readCallback(CMD_ADD_UNDO_LIST, 0, null);
                    }
                    break;

                case CMD_UPDATE_DEVNAME:
                    //BLE返回设置键响应
                    if (null != callback) {
                        callback.readCallback(CMD_UPDATE_DEVNAME, 0, null);
                    }
                    break;

                case CMD_SET_SERVER_KEY:
                    //BLE返回设置键响应
                    if (null != callback) {
                        callback.readCallback(CMD_SET_SERVER_KEY, 0, null);
                    }
                    break;

                case CMD_NEW_USER_CONN:
                    if (null != CMD_7_PriKey) {
                        try {
                            byte[] ByteArray = RSAUtil.decryptBCByPrivateKey(xxx, CMD_7_PriKey);
                            CMD_7_AesKey = Arrays.copyOfRange(ByteArray, 0, 16);
                            callback.readCallback(CMD_NEW_USER_CONN, 0, null);
                        } catch (Exception e) {
                            ELog.i(StringFog.decrypt(""), e.toString());
                        }
                    }
                    break;

                case CMD_OPEN_DOOR:
                case CMD_OPEN_DOOR_V2:
                    if (xxx.length > 0) {

                        try {
                            xxx = AESUtil.decrypt(xxx, CMD_7_AesKey);
                            tmp = Arrays.copyOfRange(xxx, 0, 2);
                            err = DataUtil.byteToShort(tmp);
                            if (null != callback) {
                                callback.readCallback(CMD_OPEN_DOOR, err, null);
                            }
                        } catch (Exception e) {
                            ELog.i("", StringFog.decrypt("") + e.toString());
                        }
                    } else {
                        ELog.i("", StringFog.decrypt(""));
                    }
                    break;

                case CMD_REMOTE_OPEN:
                    break;

                case CMD_WIFI_CURR_SSID:
                    break;

                case CMD_UPGRADE:
                    if (xxx.length > 0) {

                        try {
                            xxx = AESUtil.decrypt(xxx, CMD_7_AesKey);
                            final String hexString = Base64.encodeToString(xxx, Base64.NO_WRAP);
                        } catch (Exception e) {
                            ELog.i("", StringFog.decrypt("") + e.toString());
                        }
                    } else {
                        ELog.i("", StringFog.decrypt(""));
                    }
                    break;

                case CMD_CURRTIME:
                    if (xxx.length > 0) {

                        try {
                            byte[] tmp2 = AESUtil.decrypt(xxx, CMD_7_AesKey);
                            final String hexString = Base64.encodeToString(tmp2, Base64.NO_WRAP);
                            int time = DataUtil.byteArrayToInt(tmp2);
                            PrintUtil.printArray(StringFog.decrypt(""), tmp2);
                            if (null != callback) {
                                callback.readCallback(CMD_CURRTIME, 0, hexString);
                            }
                        } catch (Exception e) {
                            ELog.i("", StringFog.decrypt("") + e.toString());
                        }
                    } else {
                        ELog.i("", StringFog.decrypt(""));
                    }
                    break;

                case CMD_WIFI_MGMR_SSID:
                    if (xxx.length > 0) {

                        try {
                            byte[] tmp2 = AESUtil.decrypt(xxx, CMD_7_AesKey);
                            final String hexString = Base64.encodeToString(tmp2, Base64.NO_WRAP);
                            tmp = Arrays.copyOfRange(tmp2, 0, 2);
                            err = DataUtil.byteToShort(tmp);
                            if (null != callback) {
                                callback.readCallback(CMD_WIFI_MGMR_SSID, err, hexString);
                            }
                        } catch (Exception e) {
                            ELog.i("", StringFog.decrypt("") + e.toString());
                        }
                    } else {
                        ELog.i("", StringFog.decrypt(""));
                    }
                    break;
            }

        } else {
            ELog.e("", StringFog.decrypt(""));
        }
    }

    public static byte[][] setServerKeyCmd(String keyServer) {
        if (null != keyServer) {
            byte[] cmd = Base64.decode(keyServer, Base64.NO_WRAP);
            return writeData(cmd);
        }
        return null;
    }

    public static synchronized byte[][] writeData(byte[] data) {
        PrintUtil.printArray(StringFog.decrypt(""), data);
        byte[][] valueS;

        if (null != data) {
            if (data.length <= 18) {
                valueS = new byte[1][];
                byte[] value = new byte[data.length + 1];
                value[0] = (byte) 0xFF;
                System.arraycopy(data, 0, value, 1, data.length);
                PrintUtil.printArray(StringFog.decrypt(""), value);
                valueS[0] = value;
            } else {
                int cnt = (int) Math.ceil((data.length - 16) / 19f) + 1;
                valueS = new byte[cnt][];
                byte frame_total = (byte) (data.length & 0xFF);
                byte[] dataCheck = DataUtil.shortToByteArray(getCheckSum(data));
                for (byte i = 0; i < cnt; ++i) {
                    int frame_index = (int) i & 0x000000FF;
                    byte[] value = null;
                    if (0 == i) {
                        value = new byte[20];
                        value[0] = (byte) frame_index;
                        value[1] = frame_total;
                        System.arraycopy(data, 0, value, 2, 16);
                        value[value.length - 2] = dataCheck[0];
                        value[value.length - 1] = dataCheck[1];
                    } else if (0 < i && i < (cnt - 1)) {
                        value = new byte[20];
                        value[0] = (byte) frame_index;
                        for (int j = 0; j < 19; ++j) {
                            value[j + 1] = data[16 + (i - 1) * 19 + j];

                        }
                    } else if (i == (cnt - 1)) {
                        int last_body_len = data.length - 16 - (cnt - 2) * 19;
                        value = new byte[1 + last_body_len];
                        value[0] = (byte) frame_index;
                        for (int j = 0; j < last_body_len; ++j) {
                            value[j + 1] = data[16 + (i - 1) * 19 + j];
                        }
                    }

                    if (null != value) {
                        valueS[i] = value;
                        String msg = StringFog.decrypt("");
                        msg = msg + i + StringFog.decrypt("");
                        PrintUtil.printArray(msg, value);
                    } else {
                        ELog.i(StringFog.decrypt(""), StringFog.decrypt(""));
                    }
                }
            }
        } else {
            valueS = null;
            Toast.makeText(ModuleApplication.getContext(), StringFog.decrypt(""), Toast.LENGTH_SHORT).show();
        }
        return valueS;
    }
}
