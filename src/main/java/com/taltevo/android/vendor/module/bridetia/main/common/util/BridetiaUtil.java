package com.taltevo.android.vendor.module.bridetia.main.common.util;

import android.text.TextUtils;

import com.taltevo.android.app.StringFog;

import f.c.c.d.c;

import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public class BridetiaUtil {

    /**
     * 通过byte[]获取到device的name
     *
     * @param addScanRecord byte
     * @return deviceName
     */
    public static String deviceName(byte[] addScanRecord) {
        if(addScanRecord == null || addScanRecord.length < 35 + 26){
            //设备的addScanRecord没有足够数据，直接返回null
            return null;
        }

        byte[] temp = new byte[26];
        System.arraycopy(addScanRecord,35, temp, 0, 26);
        String deviceName ;
         deviceName = new String(temp, StandardCharsets.UTF_8);
        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName.replaceAll(StringFog.decrypt(""), "");
        }
        return null;
    }

    /**
     * 针对device判断是否是门禁设备，同时对device的部分属性进行赋值
     * @param device 装载有扫描信息的device
     * @return 是否是门禁设备
     */
    public static boolean isBridetia(c device) {
        if (device == null || device.b == null || device.b.length == 0) return false;
        //device.b[5] 与 device.b[6] 均为 0xAC(172) 时，作为新协议门禁设备
        if (device.b.length >= 25 && (device.b[5] & 0xff) == 172 && (device.b[6] & 0xff) == 172) {
            byte[] sn = new byte[4];
            System.arraycopy(device.b, 21, sn, 0, 4);
            //从第21个字节起取4个字节
            StringBuilder ss = new StringBuilder();
            ss.append(sn[0] & 0xff).append("");
            ss.append(sn[1] & 0xff).append("");
            ss.append(sn[2] & 0xff).append("");
            device.f = ss.append(sn[3] & 0xff).toString();

            device.e = deviceName(device.b);
            device.g = true;
            Timber.i(device.b() + StringFog.decrypt("") + device.c());
            return true;
        }

        String record = DataUtil.reverseByteArrayToString(device.b);
        //倒序后的扫描数据中是否包含门禁标志
        String bridetiaFlag = StringFog.decrypt("").replace(StringFog.decrypt(""), "");
        if (record != null && record.contains(bridetiaFlag)) {
            byte[] version = DataUtil.parseVersion(device.b);
            StringBuilder ss = new StringBuilder();
            ss.append(version[0] & 0xff).append("");
            ss.append(version[1] & 0xff).append("");
            ss.append(version[2] & 0xff).append("");
            device.f = ss.append(version[3] & 0xff).toString();
            device.g = false;
            return true;
        }
        return false;
    }

}
