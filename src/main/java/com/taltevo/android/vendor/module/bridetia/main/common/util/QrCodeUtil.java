package com.taltevo.android.vendor.module.bridetia.main.common.util;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.capture.Base64;
import com.taltevo.android.utils.AESUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;

import org.apache.commons.lang.ArrayUtils;

import timber.log.Timber;

public class QrCodeUtil {
    /**
     * 使用密钥异或，输入或密钥不足16字节时原样返回
     */
    public static byte[] xorWithKey(byte[] input) {
        byte[] key = StringFog.decrypt("").getBytes();
        if (key == null || input.length < 16 || key.length < 16) {
            return input;
        }
        byte[] result = new byte[input.length];
        byte result_byte;

        for (int i = 0; i < input.length; ++i) {
            result_byte = (byte) (input[i] ^ key[i]);
            result[i] = result_byte;
        }
        return result;
    }

    public static String createQr(String base, long startTime, long endTime) {
        Timber.i("" + base);
        byte[] BLE_QRCODE_ANDROID_SALT = new byte[]{0x35,0x31};  //5,1 加盐
        byte[] BLE_QRCODE_DEFAULT_CHECKSUM = new byte[7];
        byte[] BLE_QRCODE_DEFAULT_RESERVED = new byte[10];
        byte[] bytes = Base64.decode(base, 2);

        //将第一个字节替换为3
        bytes[0] = 3;

        byte len_byte[] = DataUtil.shortToByteArray((short)(bytes.length + 5));
        bytes[1] = len_byte[0];
        bytes[2] = len_byte[1];
        byte[] start_time = DataUtil.intToByteArray((int)(startTime / 1000));
        byte[] end_time = DataUtil.intToByteArray((int)((startTime + endTime) / 1000));
        byte[] payload = new byte[bytes.length + start_time.length + end_time.length];
        //payload数组 公钥密钥，明文起始时间戳，明文终止时间戳
        System.arraycopy(bytes,0,payload,0,bytes.length);
        System.arraycopy(start_time,0,payload,bytes.length,start_time.length);
        System.arraycopy(end_time,0,payload,bytes.length + start_time.length,end_time.length);

        PrintUtil.printArray(StringFog.decrypt(""), payload);

        //用于发送二维码的数组
        byte[] cmd = new byte[payload.length + 2];
        //第一个字节添加0x02
        cmd[0] = 2;
        //第二个字节添加payload.length
        cmd[1] = (byte) payload.length;
        //第三个字节开始添加payload
        System.arraycopy(payload,0,cmd,2,payload.length);

        byte[] bleqrcode = new byte[cmd.length + 9 + 10];
        System.arraycopy(BLE_QRCODE_ANDROID_SALT,0,bleqrcode,0,BLE_QRCODE_ANDROID_SALT.length);    //添加2盐数据
        System.arraycopy(BLE_QRCODE_DEFAULT_CHECKSUM,0,bleqrcode,2,BLE_QRCODE_DEFAULT_CHECKSUM.length); //添加7校验和数据
        System.arraycopy(BLE_QRCODE_DEFAULT_RESERVED,0,bleqrcode,9,BLE_QRCODE_DEFAULT_RESERVED.length);   //添加10预留数据
        System.arraycopy(cmd,0,bleqrcode,19,cmd.length);     //添加0x02开头的 指令
        return Base64.encodeToString(payload, 2);
    }

    /**
     * 二维码创建方式
     * 返回的字符串已进行base64.encode
     * @param base base64编码的钥匙内容
     * @return String
     */
    public static String createZlQrCode(String base) {

        if (base != null) {
            try {
                byte[] packet = null;
                byte[] command = {0x00,0x01};
                byte[] channel = {0x08, 0x00};
                byte[] bytes = Base64.decode(base, 2);

                byte[] byteLen = DataUtil.shortToByteArray((short)(bytes.length + 2));
                byte[] milliSecond = DataUtil.longToByte(System.currentTimeMillis());

                packet = new byte[command.length + byteLen.length + milliSecond.length + bytes.length + channel.length]; //2, length, 2, content, time
                System.arraycopy(command,0,packet,0,command.length);
                System.arraycopy(byteLen,0,packet,command.length,byteLen.length);
                System.arraycopy(channel,0,packet,command.length + byteLen.length,channel.length);
                System.arraycopy(bytes,0,packet,command.length + byteLen.length + channel.length, bytes.length);
                System.arraycopy(milliSecond,0,packet,command.length + byteLen.length + channel.length + bytes.length, milliSecond.length);

                return Base64.encodeToString(packet,2);
            } catch (Exception e) {
                Timber.e(StringFog.decrypt(""), e.toString());
                return null;
            }
        }
        return null;

    }

    public static byte[] createZlQrCodeWithoutBase64(String base) {

        if (base != null) {
            try {
                byte[] packet = null;
                byte[] command = {0x00,0x01};
                byte[] channel = {0x08, 0x00};
                byte[] bytes = Base64.decode(base, 2);

                byte[] byteLen = DataUtil.shortToByteArray((short)(bytes.length + 2));
                byte[] milliSecond = DataUtil.longToByte(System.currentTimeMillis());

                packet = new byte[command.length + byteLen.length + milliSecond.length + bytes.length + channel.length]; //2, length, 2, content, time
                System.arraycopy(command,0,packet,0,command.length);
                System.arraycopy(byteLen,0,packet,command.length,byteLen.length);
                System.arraycopy(channel,0,packet,command.length + byteLen.length,channel.length);
                System.arraycopy(bytes,0,packet,command.length + byteLen.length + channel.length, bytes.length);
                System.arraycopy(milliSecond,0,packet,command.length + byteLen.length + channel.length + bytes.length, milliSecond.length);

                return packet;
            } catch (Exception e) {
                Timber.e("" + e);
                return  null;
            }
        }
        return null;

    }

    /**
     * 闸机二维码
     * @param base base64编码的钥匙内容
     * @param endTime 有效时长（毫秒）
     * @return String
     */
    public static String createZlQrCodeForFlapDoor(String base, long endTime) {
        if (!TaltevoApp.getNetHelper().isConnected()) {
            ToastManager.show(ModuleApplication.getContext(), R.string.load_no_network);
        }
        String packet = null;
        try {
            long startTime = System.currentTimeMillis();
            byte[] command = {0x00,0x01};
            byte[] channel = {0x09, 0x00};
            byte[] bytes = Base64.decode(base, 2);

            byte[] bytes1 = DataUtil.intToByteArray((int) (startTime / 1000));
            byte[] bytes2 = DataUtil.intToByteArray((int) ((startTime + endTime) / 1000));

            short longToByte = CmdUtil.getCheckSum(bytes1, bytes2); //二维码校验和

            byte[] checkSum = DataUtil.shortToByteArray(longToByte);

            byte[] longTime = {0,0,0,0,0,0,0,0};

            if (checkSum != null && checkSum.length == 2) {
                longTime[0] = checkSum[0];
                longTime[1] = checkSum[1];
            }


            byte[] content = new byte[bytes1.length + bytes2.length + longTime.length];

            System.arraycopy(bytes1,0,content,0,bytes1.length);
            System.arraycopy(bytes2,0,content,bytes1.length,bytes2.length);
            System.arraycopy(longTime,0,content,bytes1.length + bytes2.length,longTime.length);

            //对数据进行异或
            byte[] xorResult = xorWithKey(content);

            byte[] len = DataUtil.shortToByteArray((short) (bytes.length + 2 + xorResult.length));
            byte[] packet1 = new byte[len.length + command.length + channel.length+ bytes.length+ xorResult.length]; //2, length, 2, content, time
            System.arraycopy(command,0,packet1,0,command.length);
            System.arraycopy(len,0,packet1,command.length,len.length);
            System.arraycopy(channel,0,packet1,len.length + command.length,channel.length);
            System.arraycopy(bytes,0,packet1,len.length + command.length + channel.length, bytes.length);
            System.arraycopy(xorResult,0,packet1,len.length + command.length + channel.length+bytes.length, xorResult.length);

            packet = Base64.encodeToString(packet1,2);


        } catch (Exception e) {
            Timber.e("" + e);
        }
        return packet;
    }


    /**
     * 新二维码创建方式
     * 返回的字符串已进行base64.encode
     * @param base 钥匙内容
     * @param start 起始时间
     * @param end 有效时长
     * @return String
     */

    public static String createZlQrCodeForFlapDoorNew(String base, long start, long end) {

        byte[] bytes = Base64.decode(base, 2);

        bytes[0] = 3;

        byte[] bytesHead = DataUtil.shortToByteArray((short) (bytes.length + 5));
        bytes[1] = bytesHead[0];
        bytes[2] = bytesHead[1];

        byte[] startTag = DataUtil.intToByteArray((int) (start / 1000));
        byte[] endTag = DataUtil.intToByteArray((int) ((start + end) / 1000));

        byte[] packet = new byte[bytes.length + startTag.length + endTag.length];

        System.arraycopy(bytes,0,packet,0,bytes.length);
        System.arraycopy(startTag,0,packet,bytes.length,startTag.length);
        System.arraycopy(endTag,0,packet,bytes.length + startTag.length,endTag.length);

        return Base64.encodeToString(packet,2);

    }

    /**
     * 创建WeiGenV2二维码
     * @param base base64编码的钥匙内容
     * @param start 起始时间
     * @param end 结束时间
     * @return String
     */
    public static String createWeiGenV2QrCode(String base, long start, long end) {


        byte[] bytes = Base64.decode(base, 2);

        Timber.d(start + "" + end);

        byte[] timeArray = DataUtil.intToByteArrayLittleEndian((int) (start / 1000));
        byte[] anotherTimeArray = DataUtil.intToByteArrayLittleEndian((int) (end / 1000));

        byte[] nowTimeArray = DataUtil.intToByteArrayLittleEndian((int) (System.currentTimeMillis() / 1000));

        if (ArrayUtils.isNotEmpty(timeArray)) {
            Timber.d(ArrayUtils.toString(timeArray));
        } else {
            Timber.d(StringFog.decrypt(""));
        }
        if (ArrayUtils.isNotEmpty(anotherTimeArray)) {
            Timber.d(ArrayUtils.toString(anotherTimeArray));
        } else {
            Timber.d(StringFog.decrypt(""));
        }
        if (ArrayUtils.isNotEmpty(nowTimeArray)) {
            Timber.d(ArrayUtils.toString(nowTimeArray));
        } else {
            Timber.d(StringFog.decrypt(""));
        }
        //加密后报文
        byte[] xorResult = null;

        //加密的key
        String encKey = StringFog.decrypt("");
        //加密明文 时间戳 + 密钥
        byte[] encDatas = new byte[timeArray.length + anotherTimeArray.length + encKey.getBytes().length];
        System.arraycopy(timeArray, 0, encDatas, 0, timeArray.length);
        System.arraycopy(anotherTimeArray, 0, encDatas, timeArray.length, anotherTimeArray.length);
        System.arraycopy(encKey.getBytes(), 0, encDatas, timeArray.length + anotherTimeArray.length, encKey.getBytes().length);

        //对明文 时间戳 + 密钥 加密
        try {
            xorResult = AESUtil.encrypt(nowTimeArray, encDatas, StringFog.decrypt(""));
        } catch (Exception e) {
            System.out.println(StringFog.decrypt("") + e.toString());
        }
        if (ArrayUtils.isNotEmpty(xorResult)) {
            Timber.d(ArrayUtils.toString(xorResult));
        } else {
            Timber.d(StringFog.decrypt(""));
        }
        //公钥密钥+ 加密
        byte[] datas = new byte[bytes.length + xorResult.length];
        System.arraycopy(bytes, 0, datas, 0, bytes.length);
        System.arraycopy(xorResult, 0, datas, bytes.length, xorResult.length);

        Timber.d(ArrayUtils.toString(datas));
        try {
        return Base64.encodeToString(datas, 2);
        } catch(Exception e ) {
            System.out.println(StringFog.decrypt("") + e.toString());
        }

        return null;

    }


    /**
     * 闸机二维码
     * @param base base64编码的钥匙内容
     * @param startTime 起始时间
     * @param endTime 有效时长
     * @return byte[]
     */
    public static byte[] createZlQrCodeForFlapDoorWithoutBase64(String base, long startTime, long endTime) {

        if (!TaltevoApp.getNetHelper().isConnected()) {
            ToastManager.show(ModuleApplication.getContext(), R.string.load_no_network);
            return null;
        }
        try {
            byte[] command = {0x00,0x01};
            byte[] channel = {0x09, 0x00};
            byte[] bytes = Base64.decode(base, 2);

            byte[] bytes1 = DataUtil.intToByteArray((int) (startTime / 1000));
            byte[] bytes2 = DataUtil.intToByteArray((int) ((startTime + endTime) / 1000));

            short longToByte = CmdUtil.getCheckSum(bytes1, bytes2); //二维码校验和

            byte[] checkSum = DataUtil.shortToByteArray(longToByte);
            byte[] longTime = {0,0,0,0,0,0,0,0};
            if (checkSum != null && checkSum.length == 2) {
                longTime[0] = checkSum[0];
                longTime[1] = checkSum[1];
            }

            byte[] content = new byte[bytes1.length + bytes2.length + longTime.length];
            System.arraycopy(bytes1,0,content,0,bytes1.length);
            System.arraycopy(bytes2,0,content,bytes1.length,bytes2.length);
            System.arraycopy(longTime,0,content,bytes1.length + bytes2.length,longTime.length);
            //对数据进行异或
            byte[] xorResult = xorWithKey(content);

            byte[] len = DataUtil.shortToByteArray((short) (bytes.length + 2 + xorResult.length));
            byte[] packet1 = new byte[len.length + command.length + channel.length+ bytes.length+ xorResult.length]; //2, length, 2, content, time
            System.arraycopy(command,0,packet1,0,command.length);
            System.arraycopy(len,0,packet1,command.length,len.length);
            System.arraycopy(channel,0,packet1,len.length + command.length,channel.length);
            System.arraycopy(bytes,0,packet1,len.length + command.length + channel.length, bytes.length);
            System.arraycopy(xorResult,0,packet1,len.length + command.length + channel.length+bytes.length, xorResult.length);

         return  packet1;

        } catch (Exception e) {
            Timber.e("" + e);
        }
        return null;
    }


    public static void init(){
    }
}
