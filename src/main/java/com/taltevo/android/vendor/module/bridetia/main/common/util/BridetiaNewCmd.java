package com.taltevo.android.vendor.module.bridetia.main.common.util;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.taltevo.android.bridetia.proto.BridetiaProtos.BridetiaErrorCode;
import com.taltevo.android.bridetia.proto.BridetiaProtos.BridetiaMessage;
import com.taltevo.android.bridetia.proto.BridetiaProtos.DeviceInfo;
import com.taltevo.android.bridetia.proto.BridetiaProtos.FirmwareType;
import com.taltevo.android.bridetia.proto.BridetiaProtos.FirmwareUpgradeRequest;
import com.taltevo.android.bridetia.proto.BridetiaProtos.LogInfo;
import com.taltevo.android.bridetia.proto.BridetiaProtos.OpenDoorType;
import com.taltevo.android.bridetia.proto.BridetiaProtos.SingleLog;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.vendor.module.bridetia.main.common.temp.RsaConstant;
import com.taltevo.android.vendor.module.bridetia.main.common.temp.RsaKey;
import com.google.protobuf.ByteString;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import timber.log.Timber;

public class BridetiaNewCmd {
    public static final String sharedText = StringFog.decrypt("");
    public static final String logTag = BridetiaCmd.class.getSimpleName();

    public static final byte ACTIVE = 0x01;
    public static final byte OPEN_DOOR = 0x02;
    public static final byte OPEN_DOOR_WITH_TIME = 0x03;
    public static final byte OPEN_DOOR_WITH_SPECIAL_SIGANL = 0x04;
    public static final byte OPEN_DOOR_OTHER = 0x05;
    public static final byte UPGRADE = 0x06;
    public static final byte UPDATE_TIME = 0x07;
    public static final byte UPDATE_DEVNAME = 0x08;
    public static final byte SET_ALID = 0x09;
    public static final byte SET_RSA = 0x0a;
    public static final byte SET_SERVER_URL = 0x0b;
    public static final byte SET_CONNECT_WIFI = 0x0c;
    public static final byte SET_AP = 0x0d;
    public static final byte SET_SIGNAL = 0x0e;
    public static final byte GET_MSG = 0x0f;
    public static final byte LOG = 0x10;
    public static final byte BT_LOG = 0x11;
    public static final byte TRANSFORM = 0x12;

    public static final byte OPEN_DOOR_WITH_LADDER_CONTROL = 0x05;

    public static final byte SPECIAL = 0x1f;

    public interface ReceiveCallback {
        void onReceive(byte[] body);
    }

    public static byte[][] cmd_upgradeBt() {
        long now = System.currentTimeMillis();
        int nowInt = (int) (now / 1000);
        int timeOffset = 3600;
        int expiredTime = nowInt + timeOffset;
        String bleDeviceVersion = StringFog.decrypt("");
        String fileUrl = StringFog.decrypt("");
        FirmwareType firmwareType = FirmwareType.FIRMWARE_BLE_APP;

        BridetiaMessage.Builder bridetiaMsg = BridetiaMessage.newBuilder();
        bridetiaMsg.setExpiredTime(expiredTime);
        FirmwareUpgradeRequest.Builder upgradeRequest = FirmwareUpgradeRequest.newBuilder();
        upgradeRequest.setNeedUpgrade(true);
        upgradeRequest.setFirmwareType(firmwareType);

        upgradeRequest.setFirmwareVersion(ByteString.copyFrom(bleDeviceVersion.getBytes()));
        upgradeRequest.setFirmwareUrl(ByteString.copyFrom(fileUrl.getBytes()));

        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        String.valueOf(expiredTime);
        StringFog.decrypt("");
        String.valueOf(firmwareType.getNumber());
        StringFog.decrypt("");
        StringFog.decrypt("");

        bridetiaMsg.setFirmwareUpgradeRequest(upgradeRequest);
        byte[] sendPlainBuf = bridetiaMsg.build().toByteArray();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[][] sendBytes = encryptAndPackage(UPGRADE, sendPlainBuf);
        return sendBytes;
    }

    public static byte[][] cmd_upgradeWifi() {
        long now = System.currentTimeMillis();
        int nowInt = (int) (now / 1000);
        int timeOffset = 3600;
        int expiredTime = nowInt + timeOffset;
        String appVersion = StringFog.decrypt("");
        String fileUrl = StringFog.decrypt("");
        String md5 = StringFog.decrypt("");
        FirmwareType firmwareType = FirmwareType.FIRMWARE_WIFI_APP;

        BridetiaMessage.Builder bridetiaMsg = BridetiaMessage.newBuilder();
        bridetiaMsg.setExpiredTime(expiredTime);
        FirmwareUpgradeRequest.Builder upgradeRequest = FirmwareUpgradeRequest.newBuilder();
        upgradeRequest.setNeedUpgrade(true);
        upgradeRequest.setFirmwareType(firmwareType);

        upgradeRequest.setFirmwareVersion(ByteString.copyFrom(appVersion.getBytes()));
        upgradeRequest.setFirmwareUrl(ByteString.copyFrom(fileUrl.getBytes()));
        upgradeRequest.setFirmwareHashMd5(ByteString.copyFrom(md5.getBytes()));

        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        String.valueOf(expiredTime);
        StringFog.decrypt("");
        String.valueOf(firmwareType.getNumber());
        StringFog.decrypt("");
        StringFog.decrypt("");

        bridetiaMsg.setFirmwareUpgradeRequest(upgradeRequest);
        byte[] sendPlainBuf = bridetiaMsg.build().toByteArray();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[][] sendBytes = encryptAndPackage(UPGRADE, sendPlainBuf);
        return sendBytes;
    }

    public static byte[][] cmd_upgradeWifiSys() {
        long now = System.currentTimeMillis();
        int nowInt = (int) (now / 1000);
        int timeOffset = 3600;
        int expiredTime = nowInt + timeOffset;
        String systemVersion = StringFog.decrypt("");
        String fileUrl = StringFog.decrypt("");
        FirmwareType firmwareType = FirmwareType.FIRMWARE_WIFI_SYSTEM;

        BridetiaMessage.Builder bridetiaMsg = BridetiaMessage.newBuilder();
        bridetiaMsg.setExpiredTime(expiredTime);
        FirmwareUpgradeRequest.Builder upgradeRequest = FirmwareUpgradeRequest.newBuilder();
        upgradeRequest.setNeedUpgrade(true);
        upgradeRequest.setFirmwareType(firmwareType);

        upgradeRequest.setFirmwareVersion(ByteString.copyFrom(systemVersion.getBytes()));
        upgradeRequest.setFirmwareUrl(ByteString.copyFrom(fileUrl.getBytes()));

        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        String.valueOf(expiredTime);
        StringFog.decrypt("");
        String.valueOf(firmwareType.getNumber());
        StringFog.decrypt("");
        StringFog.decrypt("");

        bridetiaMsg.setFirmwareUpgradeRequest(upgradeRequest);
        byte[] sendPlainBuf = bridetiaMsg.build().toByteArray();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[][] sendBytes = encryptAndPackage(UPGRADE, sendPlainBuf);
        return sendBytes;
    }

    public static byte[][] cmd_opendoor() {
        byte encodedKey[] = new byte[64];
        byte oprType = (byte) 64;
        long now = System.currentTimeMillis();
        byte[] userId = {4,5,6,7};

        byte[] expiredTime = DataUtil.intToByteArray((int) (now/1000 + 60 * 60 * 24));
        byte[] sendBuf = new byte[1 + encodedKey.length + userId.length + expiredTime.length];
        sendBuf[0] = oprType;
        System.arraycopy(encodedKey, 0, sendBuf, 1, encodedKey.length);
        System.arraycopy(userId, 0, sendBuf, 1+encodedKey.length, userId.length);
        System.arraycopy(expiredTime, 0, sendBuf, 1+encodedKey.length + expiredTime.length, expiredTime.length);

        StringFog.decrypt("");
        StringFog.decrypt("");
        PrintUtil.printArray(StringFog.decrypt(""), encodedKey);
        PrintUtil.printArray(StringFog.decrypt(""), userId);
        PrintUtil.printArray(StringFog.decrypt(""), expiredTime);
        PrintUtil.printArray(StringFog.decrypt(""), sendBuf);

        return encryptAndPackage(OPEN_DOOR, sendBuf);
    }

    public static byte[][] cmd_opendoor(String before) {
        return btCmdPackaging(Base64.decode(before, Base64.NO_WRAP));
    }

    public static byte[][] cmd_opendoorLong() {
        byte encodedKey[] = new byte[104];
        byte oprType = (byte) 104;
        long now = System.currentTimeMillis();
        byte[] userId = {4,5,6,7};

        byte[] expiredTime = DataUtil.intToByteArray((int) (now/1000 + 60 * 60 * 24));
        byte[] sendBuf = new byte[1 + encodedKey.length + userId.length + expiredTime.length];
        sendBuf[0] = oprType;
        System.arraycopy(encodedKey, 0, sendBuf, 1, encodedKey.length);
        System.arraycopy(userId, 0, sendBuf, 1+encodedKey.length, userId.length);
        System.arraycopy(expiredTime, 0, sendBuf, 1+encodedKey.length + expiredTime.length, expiredTime.length);

        return encryptAndPackage(OPEN_DOOR, sendBuf);
    }

    public static byte[][] cmd_opendoor_with_time() {
        byte encodedKey[] = new byte[64];
        byte oprType = (byte) 64;
        long now = System.currentTimeMillis();
        byte[] userId = {4,5,6,7};

        byte[] expiredTime = DataUtil.intToByteArray((int) (now/1000 + 60 * 60 * 24));
        byte[] sendBuf = new byte[1 + encodedKey.length + userId.length + expiredTime.length];
        sendBuf[0] = oprType;
        System.arraycopy(encodedKey, 0, sendBuf, 1, encodedKey.length);
        System.arraycopy(userId, 0, sendBuf, 1+encodedKey.length, userId.length);
        System.arraycopy(expiredTime, 0, sendBuf, 1+encodedKey.length + expiredTime.length, expiredTime.length);

        StringFog.decrypt("");
        StringFog.decrypt("");
        PrintUtil.printArray(StringFog.decrypt(""), encodedKey);
        PrintUtil.printArray(StringFog.decrypt(""), userId);
        PrintUtil.printArray(StringFog.decrypt(""), expiredTime);
        PrintUtil.printArray(StringFog.decrypt(""), sendBuf);
        byte[] encryptedBuf = null;
        byte[] sendPlainBuf2 = null;
        byte[] sendPlainBuf = null;

        // RSA covers at most 117 bytes; the rest is appended unencrypted
        if (sendBuf.length > 117) {
            sendPlainBuf = Arrays.copyOfRange(sendBuf, 0, 117);
            sendPlainBuf2 = Arrays.copyOfRange(sendBuf, 117, sendBuf.length);
        }

        try {
            if (sendBuf.length > 117) {
                byte[] encryptedBuf1 = RSAUtil.encryptByPrivateKey(sendPlainBuf, RsaConstant.rsaPriKey);
                encryptedBuf = new byte[encryptedBuf1.length + sendPlainBuf2.length];
                System.arraycopy(encryptedBuf1, 0, encryptedBuf, 0, encryptedBuf1.length);
                System.arraycopy(sendPlainBuf2, 0, encryptedBuf, encryptedBuf1.length, sendPlainBuf2.length);
            } else {
                encryptedBuf = RSAUtil.encryptByPrivateKey(sendBuf, RsaConstant.rsaPriKey);
            }
        } catch (Exception e) {
            StringFog.decrypt("");
            e.toString();
        }

        Base64.encodeToString(RsaConstant.rsaPubModulus, Base64.NO_WRAP);
        PrintUtil.printArray(StringFog.decrypt(""), RsaConstant.rsaPubModulus);
        PrintUtil.printArray(StringFog.decrypt(""), sendBuf);

        StringFog.decrypt("");
        StringFog.decrypt("");
        Base64.encodeToString(encryptedBuf, Base64.NO_WRAP);
        PrintUtil.printArray(StringFog.decrypt(""), encryptedBuf);

        short size = (short) encryptedBuf.length;
        byte[] sizeBuf = DataUtil.shortToByteArray(size);

        long nowTs = System.currentTimeMillis();
        long timeOut = nowTs + 600 * 1000;

        byte[] validTimeFrom = DataUtil.intToByteArray((int) (nowTs/1000));
        byte[] validTimeTo = DataUtil.intToByteArray((int) (timeOut/1000));
        byte[] byteBuf = new byte[1 + sizeBuf.length + encryptedBuf.length + validTimeFrom.length + validTimeTo.length];
        byteBuf[0] = OPEN_DOOR;
        System.arraycopy(sizeBuf, 0, byteBuf, 0+1, sizeBuf.length);
        System.arraycopy(encryptedBuf, 0, byteBuf, 0+1+sizeBuf.length, encryptedBuf.length);
        System.arraycopy(validTimeFrom, 0, byteBuf, 0+1+encryptedBuf.length+sizeBuf.length, validTimeFrom.length);
        System.arraycopy(validTimeTo, 0, byteBuf, 0+1+encryptedBuf.length+sizeBuf.length+validTimeFrom.length, validTimeTo.length);

        return btCmdPackaging(byteBuf);
    }


    public static byte[][] cmd_opendoor_with_special_signal() {
        byte encodedKey[] = new byte[64];
        byte oprType = (byte) 64;
        long now = System.currentTimeMillis();
        byte[] userId = {4,5,6,7};

        byte[] expiredTime = DataUtil.intToByteArray((int) (now/1000 + 60 * 60 * 24));
        byte[] sendBuf = new byte[1 + encodedKey.length + userId.length + expiredTime.length];
        sendBuf[0] = oprType;
        System.arraycopy(encodedKey, 0, sendBuf, 1, encodedKey.length);
        System.arraycopy(userId, 0, sendBuf, 1+encodedKey.length, userId.length);
        System.arraycopy(expiredTime, 0, sendBuf, 1+encodedKey.length + expiredTime.length, expiredTime.length);

        StringFog.decrypt("");
        StringFog.decrypt("");
        PrintUtil.printArray(StringFog.decrypt(""), encodedKey);
        PrintUtil.printArray(StringFog.decrypt(""), userId);
        PrintUtil.printArray(StringFog.decrypt(""), expiredTime);
        PrintUtil.printArray(StringFog.decrypt(""), sendBuf);

        return encryptAndPackage(OPEN_DOOR, sendBuf);
    }

    public static byte[][] cmd_special() {
        byte broadCastHead[] = {0x35,0x31};
        byte specialAdv[] = {0x01,0x05,0x00,0x00,0x00,0x00,0x00};
        byte massage[] = new byte[10];
        byte encodedKey[] = new byte[64];
        byte oprType = (byte) 64;
        long now = System.currentTimeMillis();
        byte[] userId = {4,5,6,7};

        byte[] expiredTime = DataUtil.intToByteArray((int) (now/1000 + 60 * 60 * 24));
        byte[] rawBuf = new byte[1 + encodedKey.length + userId.length + expiredTime.length];
        rawBuf[0] = oprType;
        System.arraycopy(encodedKey, 0, rawBuf, 1, encodedKey.length);
        System.arraycopy(userId, 0, rawBuf, 1+encodedKey.length, userId.length);
        System.arraycopy(expiredTime, 0, rawBuf, 1+encodedKey.length + expiredTime.length, expiredTime.length);

        StringFog.decrypt("");
        StringFog.decrypt("");
        PrintUtil.printArray(StringFog.decrypt(""), encodedKey);
        PrintUtil.printArray(StringFog.decrypt(""), userId);
        PrintUtil.printArray(StringFog.decrypt(""), expiredTime);
        PrintUtil.printArray(StringFog.decrypt(""), rawBuf);
        byte[] encryptedBuf = null;
        byte[] sendPlainBuf2 = null;
        byte[] sendPlainBuf = null;

        // RSA covers at most 117 bytes; the rest is appended unencrypted
        if (rawBuf.length > 117) {
            sendPlainBuf = Arrays.copyOfRange(rawBuf, 0, 117);
            sendPlainBuf2 = Arrays.copyOfRange(rawBuf, 117, rawBuf.length);
        }

        try {
            if (rawBuf.length > 117) {
                byte[] encryptedBuf1 = RSAUtil.encryptByPrivateKey(sendPlainBuf, RsaConstant.rsaPriKey);
                encryptedBuf = new byte[encryptedBuf1.length + sendPlainBuf2.length];
                System.arraycopy(encryptedBuf1, 0, encryptedBuf, 0, encryptedBuf1.length);
                System.arraycopy(sendPlainBuf2, 0, encryptedBuf, encryptedBuf1.length, sendPlainBuf2.length);
            } else {
                encryptedBuf = RSAUtil.encryptByPrivateKey(rawBuf, RsaConstant.rsaPriKey);
            }
        } catch (Exception e) {
            StringFog.decrypt("");
            e.toString();
        }

        Base64.encodeToString(RsaConstant.rsaPubModulus, Base64.NO_WRAP);
        PrintUtil.printArray(StringFog.decrypt(""), RsaConstant.rsaPubModulus);
        PrintUtil.printArray(StringFog.decrypt(""), rawBuf);

        StringFog.decrypt("");
        StringFog.decrypt("");
        Base64.encodeToString(encryptedBuf, Base64.NO_WRAP);
        PrintUtil.printArray(StringFog.decrypt(""), encryptedBuf);

        short size = (short) encryptedBuf.length;
        byte[] sizeBuf = DataUtil.shortToByteArray(size);

        byte[] byteBuf = new byte[1 + sizeBuf.length + encryptedBuf.length];
        byteBuf[0] = OPEN_DOOR;
        System.arraycopy(sizeBuf, 0, byteBuf, 0+1, sizeBuf.length);
        System.arraycopy(encryptedBuf, 0, byteBuf, 0+1+sizeBuf.length, encryptedBuf.length);

        byte[] byteBuf_1 = new byte[2 + byteBuf.length];
        byteBuf_1[0] = OPEN_DOOR;
        byteBuf_1[1] = (byte)(byteBuf.length);
        System.arraycopy(byteBuf, 0, byteBuf_1, 2, byteBuf.length);

        byte[] bleBuf = new byte[broadCastHead.length+specialAdv.length+massage.length+byteBuf_1.length];
        System.arraycopy(broadCastHead, 0, bleBuf, 0, broadCastHead.length);
        System.arraycopy(specialAdv, 0, bleBuf, broadCastHead.length, specialAdv.length);
        System.arraycopy(massage, 0, bleBuf, broadCastHead.length+specialAdv.length, massage.length);
        System.arraycopy(byteBuf_1, 0, bleBuf, broadCastHead.length+specialAdv.length+massage.length, byteBuf_1.length);

        return btCmdPackaging(bleBuf);
    }

    public static void generateNewRsaUserKey(Context context) {
        KeyPair keyPair = null;
        try {
            keyPair = RSAUtil.generateKey(1024);

            PublicKey pubKey = keyPair.getPublic();
            PrivateKey priKey = keyPair.getPrivate();

            String publicKeyString = Base64.encodeToString(pubKey.getEncoded(), Base64.NO_WRAP);
            String privateKeyString = Base64.encodeToString(priKey.getEncoded(), Base64.NO_WRAP);

            RSAPublicKeySpec rsaPublicKeySpec = null;
            rsaPublicKeySpec = KeyFactory.getInstance(StringFog.decrypt("")).getKeySpec(pubKey, RSAPublicKeySpec.class);
            byte[] modulusBytes = new byte[128];
            byte[] b = rsaPublicKeySpec.getModulus().toByteArray();
            // strip the leading sign byte of the 129-byte modulus
            if (b != null && b.length  == 129 && b[0] == 0) {
                for (int i=0; i<b.length; i++) {
                    if (i > 0) {
                        modulusBytes[i-1] = b[i];
                    }
                }
            }
            RsaKey rsaKey = new RsaKey();
            rsaKey.setRsaPriKey(privateKeyString);
            rsaKey.setRsaPubKey(publicKeyString);
            rsaKey.setRsaPubModulus(modulusBytes);

            RsaConstant.rsaNewPriKey = rsaKey.getRsaPriKey();
            RsaConstant.rsaNewPubKey = rsaKey.getRsaPubKey();
            RsaConstant.rsaNewPubModulus = rsaKey.getRsaPubModulus();

            PrintUtil.printArray(StringFog.decrypt(""), modulusBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void generateRsaUserKey(Context context) {
        KeyPair keyPair = null;
        try {
            keyPair = RSAUtil.generateKey(1024);

            PublicKey pubKey = keyPair.getPublic();
            PrivateKey priKey = keyPair.getPrivate();

            String publicKeyString = Base64.encodeToString(pubKey.getEncoded(), Base64.NO_WRAP);
            String privateKeyString = Base64.encodeToString(priKey.getEncoded(), Base64.NO_WRAP);

            RSAPublicKeySpec rsaPublicKeySpec = null;
            rsaPublicKeySpec = KeyFactory.getInstance(StringFog.decrypt("")).getKeySpec(pubKey, RSAPublicKeySpec.class);
            byte[] modulusBytes = new byte[128];
            byte[] b = rsaPublicKeySpec.getModulus().toByteArray();
            // strip the leading sign byte of the 129-byte modulus
            if (b != null && b.length  == 129 && b[0] == 0) {
                for (int i=0; i<b.length; i++) {
                    if (i > 0) {
                        modulusBytes[i-1] = b[i];
                    }
                }
            }
            RsaKey rsaKey = new RsaKey();
            rsaKey.setRsaPriKey(privateKeyString);
            rsaKey.setRsaPubKey(publicKeyString);
            rsaKey.setRsaPubModulus(modulusBytes);

            CacheAccessControl.cacheRsaKey(rsaKey);

            rsaKey.getRsaPriKey();
            rsaKey.getRsaPubKey();
            byte[] modulusBytes2 = rsaKey.getRsaPubModulus();

            PrintUtil.printArray(StringFog.decrypt(""), modulusBytes2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void generateRsaUserKey1() {
        String publicKeyString_forRSA = StringFog.decrypt(""); //公钥
        String privateKeyString_forRSA = StringFog.decrypt(""); //私钥

        try {
            byte[] keyBytes1 = Base64.decode(publicKeyString_forRSA, Base64.NO_WRAP);
            X509EncodedKeySpec keySpec2 = new X509EncodedKeySpec(keyBytes1);
            KeyFactory keyFactory = KeyFactory.getInstance(StringFog.decrypt(""));
            //生成公钥
            PublicKey publicKey = keyFactory.generatePublic(keySpec2);
            RSAPublicKeySpec rsaPublicKeySpec = keyFactory.getKeySpec(publicKey, RSAPublicKeySpec.class);

            byte[] b = rsaPublicKeySpec.getModulus().toByteArray();
            String modulus = Base64.encodeToString(b, Base64.NO_WRAP);

            StringFog.decrypt("");
            PrintUtil.printArray(StringFog.decrypt(""), b);

            String priText = StringFog.decrypt("");
            StringFog.decrypt("");
            byte[] priEncodeBuf1 = RSAUtil.encryptByPrivateKey(priText.getBytes(), privateKeyString_forRSA);
            byte[] enCodeBuf = RSAUtil.decryptByPublicKey(priEncodeBuf1, Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP));
            StringFog.decrypt("");
            Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
            StringFog.decrypt("");
            StringFog.decrypt("");
            new String(enCodeBuf);

            RsaConstant.rsaPubModulus = new byte[128];
            if (b != null && b.length  == 129 && b[0] == 0) {
                for (int i=0; i<b.length; i++) {
                    if (i > 0) {
                        RsaConstant.rsaPubModulus[i-1] = b[i];
                    }
                }
            }
            StringFog.decrypt("");
            StringFog.decrypt("");
            PrintUtil.printArray(StringFog.decrypt(""), RsaConstant.rsaPubModulus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte[][] encryptAndPackage(byte cmdType, byte[] data) {
        byte[] encryptedBuf = null;

        byte[] sendPlainBuf2 = null;
        byte[] sendPlainBuf = null;

        // RSA covers at most 117 bytes; the rest is appended unencrypted
        if (data.length > 117) {
            sendPlainBuf = Arrays.copyOfRange(data, 0, 117);
            sendPlainBuf2 = Arrays.copyOfRange(data, 117, data.length);
        }
        try {
            if (data.length > 117) {
                byte[] encryptedBuf1 = RSAUtil.encryptByPrivateKey(sendPlainBuf, RsaConstant.rsaPriKey);
                encryptedBuf = new byte[encryptedBuf1.length + sendPlainBuf2.length];
                System.arraycopy(encryptedBuf1, 0, encryptedBuf, 0, encryptedBuf1.length);
                System.arraycopy(sendPlainBuf2, 0, encryptedBuf, encryptedBuf1.length, sendPlainBuf2.length);
            } else {
                encryptedBuf = RSAUtil.encryptByPrivateKey(data, RsaConstant.rsaPriKey);
            }
        } catch (Exception e) {
            StringFog.decrypt("");
            e.toString();
        }

        Base64.encodeToString(RsaConstant.rsaPubModulus, Base64.NO_WRAP);
        PrintUtil.printArray(StringFog.decrypt(""), RsaConstant.rsaPubModulus);
        PrintUtil.printArray(StringFog.decrypt(""), data);

        StringFog.decrypt("");
        StringFog.decrypt("");
        Base64.encodeToString(encryptedBuf, Base64.NO_WRAP);
        PrintUtil.printArray(StringFog.decrypt(""), encryptedBuf);

        short size = (short) encryptedBuf.length;
        byte[] sizeBuf = DataUtil.shortToByteArray(size);

        byte[] byteBuf = new byte[1 + sizeBuf.length + encryptedBuf.length];
        byteBuf[0] = cmdType;
        System.arraycopy(sizeBuf, 0, byteBuf, 0+1, sizeBuf.length);
        System.arraycopy(encryptedBuf, 0, byteBuf, 0+1+sizeBuf.length, encryptedBuf.length);

        if (cmdType == SET_RSA) {
            //设置RSA命令需要把新rsa覆盖旧rsa
            RsaConstant.rsaPubModulus = RsaConstant.rsaNewPubModulus;
            RsaConstant.rsaPubKey = RsaConstant.rsaNewPubKey;
            RsaConstant.rsaPriKey = RsaConstant.rsaNewPriKey;

            RsaKey rsaKey =  new RsaKey();
            rsaKey.setRsaPriKey(RsaConstant.rsaPriKey);
            rsaKey.setRsaPubKey(RsaConstant.rsaPubKey);
            rsaKey.setRsaPubModulus(RsaConstant.rsaPubModulus);
            //缓存新的rsa key
            CacheAccessControl.cacheRsaKey(rsaKey);
        }

        try {
            PrintUtil.printArray(StringFog.decrypt(""), data);
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");

            Base64.encodeToString(RsaConstant.rsaPubModulus, Base64.NO_WRAP);
            PrintUtil.printArray(StringFog.decrypt(""), RsaConstant.rsaPubModulus);
            StringFog.decrypt("");
            StringFog.decrypt("");
            Base64.encodeToString(encryptedBuf, Base64.NO_WRAP);
            PrintUtil.printArray(StringFog.decrypt(""), encryptedBuf);
            byte[] enCodeBuf = RSAUtil.decryptByPublicKey(encryptedBuf, RsaConstant.rsaPubKey);
            PrintUtil.printArray(StringFog.decrypt(""), enCodeBuf);
        } catch (Exception e) {
            StringFog.decrypt("");
            e.toString();
        }

        byte[][] btCmd = btCmdPackaging(byteBuf);

        return btCmd;
    }

    public static byte[][] cmd_SetTime(String before) {
        return btCmdPackaging(Base64.decode(before, Base64.NO_WRAP));
    }

    public static byte[][] cmd_Active(String before) {
        return btCmdPackaging(Base64.decode(before, Base64.NO_WRAP));
    }

    public static byte[][] cmd_SetName(String before) {
        return btCmdPackaging(Base64.decode(before, Base64.NO_WRAP));
    }

    public static byte[][] cmd_SetAlid() {
        long now = System.currentTimeMillis();
        int nowInt = (int) (now / 1000);
        int timeOffset = 3600;
        int expiredTime = nowInt + timeOffset;

        byte[] alid = new byte[] {0x00,0x00,0x00,0x01,0x01,0x01,0x01,0x02};

        BridetiaMessage.Builder bridetiaMsg = BridetiaMessage.newBuilder();
        bridetiaMsg.setExpiredTime(expiredTime);
        DeviceInfo.Builder deviceInfo = DeviceInfo.newBuilder();
        deviceInfo.setAlid(ByteString.copyFrom(alid));

        StringFog.decrypt("");
        String.valueOf(expiredTime);
        PrintUtil.printArray(StringFog.decrypt(""), alid);

        bridetiaMsg.setDeviceInfo(deviceInfo);
        byte[] sendPlainBuf = bridetiaMsg.build().toByteArray();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[][] sendBytes = encryptAndPackage(SET_ALID, sendPlainBuf);
        return sendBytes;
    }

    public static byte[][] cmd_GetMsg(String before) {
        return btCmdPackaging(Base64.decode(before, Base64.NO_WRAP));
    }

    public static byte[][] cmd_SetServerUrl(String before) {
        if (before == null) {
            return null;
        }
        return btCmdPackaging(Base64.decode(before, Base64.NO_WRAP));
    }

    public static byte[][] cmd_SetWifi(String before) {
        return btCmdPackaging(Base64.decode(before, Base64.NO_WRAP));
    }

    public static byte[][] cmd_SetRSA() {
        generateNewRsaUserKey(ModuleApplication.getContext());

        long now = System.currentTimeMillis();
        int nowInt = (int) (now / 1000);
        int timeOffset = 3600;
        int expiredTime = nowInt + timeOffset;

        BridetiaMessage.Builder bridetiaMsg = BridetiaMessage.newBuilder();
        bridetiaMsg.setExpiredTime(expiredTime);
        DeviceInfo.Builder deviceInfo = DeviceInfo.newBuilder();
        deviceInfo.setRsaPublicKey(ByteString.copyFrom(RsaConstant.rsaNewPubModulus));

        StringFog.decrypt("");
        String.valueOf(expiredTime);
        StringFog.decrypt("");
        Base64.encodeToString(RsaConstant.rsaPubModulus, Base64.NO_WRAP);
        PrintUtil.printArray(StringFog.decrypt(""), RsaConstant.rsaPubModulus);
        PrintUtil.printArray(StringFog.decrypt(""), RsaConstant.rsaNewPubModulus);

        bridetiaMsg.setDeviceInfo(deviceInfo);
        byte[] sendPlainBuf = bridetiaMsg.build().toByteArray();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[][] sendBytes = encryptAndPackage(SET_RSA, sendPlainBuf);
        return sendBytes;
    }

    public static byte[][] cmd_OpenColseAp(boolean open, String pass) {
        long now = System.currentTimeMillis();
        int nowInt = (int) (now / 1000);
        int timeOffset = 3600;
        int expiredTime = nowInt + timeOffset;

        BridetiaMessage.Builder bridetiaMsg = BridetiaMessage.newBuilder();
        bridetiaMsg.setExpiredTime(expiredTime);
        DeviceInfo.Builder deviceInfo = DeviceInfo.newBuilder();
        deviceInfo.setWifiSelfEnable(open);
        deviceInfo.setWifiSelfPassword(ByteString.copyFrom(pass.getBytes()));

        StringFog.decrypt("");
        String.valueOf(open);

        bridetiaMsg.setDeviceInfo(deviceInfo);
        byte[] sendPlainBuf = bridetiaMsg.build().toByteArray();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[][] sendBytes = encryptAndPackage(SET_AP, sendPlainBuf);
        return sendBytes;
    }

    public static byte[][] cmd_SetSignal(int setWarnSignalNum, int rejectSignalNum) {
        long now = System.currentTimeMillis();
        int nowInt = (int) (now / 1000);
        int timeOffset = 3600;
        int expiredTime = nowInt + timeOffset;

        BridetiaMessage.Builder bridetiaMsg = BridetiaMessage.newBuilder();
        bridetiaMsg.setExpiredTime(expiredTime);
        DeviceInfo.Builder deviceInfo = DeviceInfo.newBuilder();
        deviceInfo.setSignal1DurationTime(setWarnSignalNum);
        deviceInfo.setSignal2DurationTime(rejectSignalNum);

        StringFog.decrypt("");
        String.valueOf(setWarnSignalNum);
        StringFog.decrypt("");
        String.valueOf(rejectSignalNum);

        bridetiaMsg.setDeviceInfo(deviceInfo);
        byte[] sendPlainBuf = bridetiaMsg.build().toByteArray();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[][] sendBytes = encryptAndPackage(SET_SIGNAL, sendPlainBuf);
        return sendBytes;
    }

    public static byte[][] cmd_GetLog() {
        long now = System.currentTimeMillis();
        int nowInt = (int) (now / 1000);
        int timeOffset = 3600;
        int expiredTime = nowInt + timeOffset;

        BridetiaMessage.Builder bridetiaMsg = BridetiaMessage.newBuilder();
        bridetiaMsg.setExpiredTime(expiredTime);
        LogInfo.Builder logInfo = LogInfo.newBuilder();
        int logPageNumber = 5;
        logInfo.setLogPageNumber(logPageNumber);

        StringFog.decrypt("");
        StringFog.decrypt("");

        bridetiaMsg.setLogInfo(logInfo);
        byte[] sendPlainBuf = bridetiaMsg.build().toByteArray();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);

        cmd_GetLog1();
        byte[][] sendBytes = encryptAndPackage(BT_LOG, sendPlainBuf);
        return sendBytes;
    }

    public static void cmd_GetLog1() {

        byte[] sendPlainBuf = {};
        try {
            BridetiaMessage bridetiaMsg2 = BridetiaMessage.parseFrom(sendPlainBuf);
            int expireTime2 = bridetiaMsg2.getExpiredTime();
            int logPageNumber2 = bridetiaMsg2.getLogInfo().getLogPageNumber();

            StringFog.decrypt("");
            StringFog.decrypt("");
        } catch (Exception e) {
            StringFog.decrypt("");
            e.toString();
        }

        try {
            BridetiaMessage bridetiaMsg3 = BridetiaMessage.parseFrom(sendPlainBuf);
            int expireTime2 = bridetiaMsg3.getExpiredTime();
            int logPageNumber2 = bridetiaMsg3.getLogInfo().getLogPageNumber();

            StringFog.decrypt("");
            StringFog.decrypt("");
        } catch (Exception e) {
            StringFog.decrypt("");
            e.toString();
        }
    }

    public static byte[][] cmd_transform() {
        String before = StringFog.decrypt("");
        byte[] sendPlainBuf = before.getBytes();

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[][] sendBytes = encryptAndPackage(TRANSFORM, sendPlainBuf);

        return sendBytes;
    }

    public static byte[][] cmd_opendoorV2(String before) {
        byte[] sendPlainBuf = Base64.decode(before, Base64.NO_WRAP);
        final byte HEAD_VERSION = 0x03;
        final byte TYPE_VALUE = 1;
        final byte AUTH_SIZE = 4;

        sendPlainBuf[0] = HEAD_VERSION;
        byte[] sizeBuf = DataUtil.shortToByteArray((short)(sendPlainBuf.length + TYPE_VALUE + AUTH_SIZE));
        sendPlainBuf[1] = sizeBuf[0];
        sendPlainBuf[2] = sizeBuf[1];

        byte[] timeOut = DataUtil.intToByteArray((int) (System.currentTimeMillis()/1000));
        int timeOn = (int) (System.currentTimeMillis()/1000) + 12 * 60 * 60 * 2;
        byte[] timeOnBuf = DataUtil.intToByteArray( timeOn);

        byte[] byteBuf = new byte[sendPlainBuf.length+timeOut.length+timeOnBuf.length];
        System.arraycopy(sendPlainBuf, 0, byteBuf, 0, sendPlainBuf.length);
        System.arraycopy(timeOut, 0, byteBuf, 0+sendPlainBuf.length, timeOut.length);

        System.arraycopy(timeOnBuf, 0, byteBuf, 0+sendPlainBuf.length+timeOut.length, timeOnBuf.length);
        PrintUtil.printArray(StringFog.decrypt(""), byteBuf);

        return btCmdPackaging(byteBuf);
    }

    public static byte[][] cmd_opendoor2(String before) {
        final byte PROTOCOL_TYPE = 1;
        final byte CMD_VALUE = 5;
        final byte HEAD_VERSION = 0x03;
        final byte TYPE_VALUE = 1;
        final byte AUTH_SIZE = 4;

        StringFog.decrypt("");
        StringFog.decrypt("");

        byte[] broadCastHead = {0x35,0x31};
        byte[] manufacturerAdv = new byte[] {PROTOCOL_TYPE,CMD_VALUE,0x00,0x00,0x00,0x00,0x00};
        byte[] Massage = new byte[10];
        byte[] sendPlainBuf = Base64.decode(before, Base64.NO_WRAP);
        sendPlainBuf[0] = HEAD_VERSION;
        byte[] sizeBuf = DataUtil.shortToByteArray((short)(sendPlainBuf.length + TYPE_VALUE + AUTH_SIZE));
        sendPlainBuf[1] = sizeBuf[0];
        sendPlainBuf[2] = sizeBuf[1];

        byte[] timeOut = DataUtil.intToByteArray((int) (System.currentTimeMillis()/1000));
        int timeOn = (int) (System.currentTimeMillis()/1000) + 12 * 60 * 60 * 2;
        byte[] timeOnBuf = DataUtil.intToByteArray( timeOn);

        byte[] byteBuf = new byte[sendPlainBuf.length+timeOut.length+timeOnBuf.length];
        System.arraycopy(sendPlainBuf, 0, byteBuf, 0, sendPlainBuf.length);
        System.arraycopy(timeOut, 0, byteBuf, 0+sendPlainBuf.length, timeOut.length);

        System.arraycopy(timeOnBuf, 0, byteBuf, 0+sendPlainBuf.length+timeOut.length, timeOnBuf.length);
        PrintUtil.printArray(StringFog.decrypt(""), byteBuf);

        byte[] byteBuf2 = new byte[2 + byteBuf.length];
        byteBuf2[0] = OPEN_DOOR;
        byteBuf2[1] = (byte)(byteBuf.length);
        System.arraycopy(byteBuf, 0, byteBuf2, 2, byteBuf.length);

        byte[] bleBuf = new byte[broadCastHead.length+manufacturerAdv.length+Massage.length+byteBuf2.length];
        System.arraycopy(broadCastHead, 0, bleBuf, 0, broadCastHead.length);
        System.arraycopy(manufacturerAdv, 0, bleBuf, broadCastHead.length, manufacturerAdv.length);
        System.arraycopy(Massage, 0, bleBuf, broadCastHead.length+manufacturerAdv.length, Massage.length);
        System.arraycopy(byteBuf2, 0, bleBuf, broadCastHead.length+manufacturerAdv.length+Massage.length, byteBuf2.length);

        return btCmdPackaging(bleBuf);
    }

    public static byte[][] cmd_opendoor3(String before) {
        final byte PROTOCOL_TYPE = 1;
        final byte CMD_VALUE = 5;

        StringFog.decrypt("");
        StringFog.decrypt("");

        byte[] broadCastHead = {0x35,0x31};
        byte[] manufacturerAdv = new byte[] {PROTOCOL_TYPE,CMD_VALUE,0x00,0x00,0x00,0x00,0x00};
        byte[] Massage = new byte[10];
        byte[] sendPlainBuf = Base64.decode(before, Base64.NO_WRAP);

        PrintUtil.printArray(StringFog.decrypt(""), sendPlainBuf);
        byte[] byteBuf = new byte[2 + sendPlainBuf.length];
        byteBuf[0] = OPEN_DOOR;
        byteBuf[1] = (byte)(sendPlainBuf.length);
        System.arraycopy(sendPlainBuf, 0, byteBuf, 2, sendPlainBuf.length);

        byte[] bleBuf = new byte[broadCastHead.length+manufacturerAdv.length+Massage.length+byteBuf.length];
        System.arraycopy(broadCastHead, 0, bleBuf, 0, broadCastHead.length);
        System.arraycopy(manufacturerAdv, 0, bleBuf, broadCastHead.length, manufacturerAdv.length);
        System.arraycopy(Massage, 0, bleBuf, broadCastHead.length+manufacturerAdv.length, Massage.length);
        System.arraycopy(byteBuf, 0, bleBuf, broadCastHead.length+manufacturerAdv.length+Massage.length, byteBuf.length);

        return btCmdPackaging(bleBuf);
    }

    public static synchronized void readCmd(byte[] before, BridetiaController.ReadCallback mReadCallback) {
        if (before == null || before.length < 3) {
            ELog.e(logTag, StringFog.decrypt(""));
            return;
        }

        byte cmdType = (byte) (before[0]& 0xFF );

        byte[] cmdSize = Arrays.copyOfRange(before, 1, 3);
        byte[] buf = Arrays.copyOfRange(before, 3, before.length);

        Timber.i(StringFog.decrypt("") + cmdType + StringFog.decrypt("") + buf.length + StringFog.decrypt("") + before.length);

        switch (cmdType) {
            case ACTIVE: {
                int code = -2;
                BridetiaMessage bridetiaMsg2 = null;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    code = bridetiaMsg2.getErrorCode().getNumber();

                    String deviceName = new String(bridetiaMsg2.getDeviceInfo().getDeviceName().toByteArray());

                    StringFog.decrypt("");
                    bridetiaMsg2.getErrorCode().getNumber();
                    StringFog.decrypt("");
                    StringFog.decrypt(code == 1 ? "" : "");
                    StringFog.decrypt("");

                    mReadCallback.readCallback(ACTIVE, code, deviceName);
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }
            case OPEN_DOOR:
            case OPEN_DOOR_WITH_TIME:
            case OPEN_DOOR_WITH_SPECIAL_SIGANL:
            case OPEN_DOOR_OTHER: {
                BridetiaErrorCode errorCode = null;
                int code = -2;
                try {
                    BridetiaMessage bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();
                    code = errorCode.getNumber();
                    Timber.i(errorCode.getNumber() + StringFog.decrypt("") + (code == 1 ? StringFog.decrypt("") : StringFog.decrypt("")) + StringFog.decrypt("") + errorCode.getNumber());

                    mReadCallback.readCallback(OPEN_DOOR, errorCode.getNumber(), null);
                } catch (Exception e) {
                    Timber.i(e.toString() + StringFog.decrypt(""));
                }
                break;
            }
            case LOG:
                break;
            case BT_LOG: {
                BridetiaMessage bridetiaMsg2 = null;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    int errorCode = bridetiaMsg2.getErrorCode().getNumber();

                    int logId = bridetiaMsg2.getLogInfo().getLogPageNumber();
                    List<SingleLog> singleLogList = bridetiaMsg2.getLogInfo().getLogListList();

                    Timber.i(errorCode + (errorCode == 1 ? StringFog.decrypt("") : StringFog.decrypt("")) + StringFog.decrypt("") + (singleLogList == null? StringFog.decrypt("") : singleLogList.size()) + StringFog.decrypt("") + logId);
                    if (singleLogList != null && singleLogList.size() > 0) {
                        for (int i=0; i < singleLogList.size(); i++) {
                            SingleLog singleLog = singleLogList.get(i);
                            if (singleLog != null) {
                                int logId2 = singleLog.getLogId();
                                int userId = singleLog.getUid();
                                OpenDoorType opentype = singleLog.getOpenDoorType();
                                int openType = opentype.getNumber();
                                int time =  (int) singleLog.getOpenDoorTime();
                                int success = singleLog.getOpenDoorErrorCodeValue();
                                Calendar calendar =  Calendar.getInstance();
                                calendar.setTimeInMillis((long)time * 1000L);
                                String timeStr = new SimpleDateFormat(StringFog.decrypt(""), Locale.US).format(calendar.getTime());
                                Timber.i(i + StringFog.decrypt("") + logId2 + StringFog.decrypt("") + userId + StringFog.decrypt("") + openType + StringFog.decrypt("") + timeStr + StringFog.decrypt("") + success);
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.i(e.toString() + StringFog.decrypt(""));
                }
                break;
            }
            case TRANSFORM: {
                int code = -1;
                BridetiaErrorCode errorCode = null;
                try {
                    BridetiaMessage bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();
                    code = errorCode.getNumber();

                    StringFog.decrypt("");
                    errorCode.getNumber();
                    StringFog.decrypt(code == 1 ? "" : "");
                } catch (Exception e) {
                    StringFog.decrypt("");
                    e.toString();
                    StringFog.decrypt("");
                }
                break;
            }
            case UPGRADE:{
                int code = -1;
                BridetiaErrorCode errorCode = null;
                try {
                    BridetiaMessage bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();
                    code = errorCode.getNumber();

                    StringFog.decrypt("");
                    errorCode.getNumber();
                    StringFog.decrypt(code == 1 ? "" : "");
                } catch (Exception e) {
                    StringFog.decrypt("");
                    e.toString();
                    StringFog.decrypt("");
                }
                break;
            }
            case UPDATE_TIME:{
                BridetiaMessage bridetiaMsg2 = null;
                int errorCode = -1;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode().getNumber();

                    int currentTime = bridetiaMsg2.getDeviceInfo().getCurrentTime();
                    long timeTime = currentTime;
                    String timeValueNew = TimeUtils.getDefaultDisplay(new Date(timeTime * 1000));

                    Calendar calendar =  Calendar.getInstance();
                    calendar.setTimeInMillis(timeTime * 1000);
                    String timeStr = new SimpleDateFormat(StringFog.decrypt(""), Locale.US).format(calendar.getTime());

                    Timber.i(errorCode + StringFog.decrypt("") + (errorCode == 1 ? StringFog.decrypt("") : StringFog.decrypt("")) + timeValueNew);
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }
            case UPDATE_DEVNAME: {
                BridetiaMessage bridetiaMsg2 = null;
                int errorCode = -1;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode().getNumber();

                    String deviceName = new String(bridetiaMsg2.getDeviceInfo().getDeviceName().toByteArray());
                    mReadCallback.readCallback(UPDATE_DEVNAME, errorCode, deviceName);
                    Timber.i(errorCode + StringFog.decrypt("") + (errorCode == 1 ? StringFog.decrypt("") : StringFog.decrypt("")) + deviceName);
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }
            case SET_ALID: {
                BridetiaMessage bridetiaMsg2 = null;
                BridetiaErrorCode errorCode = null;
                byte[] alidBuf = null;
                String alidString = null;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();

                    alidBuf = bridetiaMsg2.getDeviceInfo().getAlid().toByteArray();
                    alidString = PrintUtil.printArray(" ", alidBuf);

                    PrintUtil.printArray(StringFog.decrypt(""), bridetiaMsg2.getDeviceInfo().getAlid().toByteArray());
                    Timber.i(errorCode.getNumber() + StringFog.decrypt("") + (errorCode.getNumber() == 1? StringFog.decrypt("") : StringFog.decrypt("")) + alidString);
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }
            case SET_RSA: {
                BridetiaMessage bridetiaMsg2 = null;
                BridetiaErrorCode errorCode = null;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();
                    String publicKey= new String(bridetiaMsg2.getDeviceInfo().getRsaPublicKey().toByteArray());

                    Timber.i(errorCode.getNumber() + StringFog.decrypt("") + (errorCode.getNumber() == 1? StringFog.decrypt("") : StringFog.decrypt("")) + publicKey);
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }
            case SET_AP: {
                BridetiaMessage bridetiaMsg2 = null;
                BridetiaErrorCode errorCode = null;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();
                    String deviceName = new String(bridetiaMsg2.getDeviceInfo().getDeviceName().toByteArray());

                    Timber.i(errorCode.getNumber() + StringFog.decrypt("") + (errorCode.getNumber() == 1? StringFog.decrypt("") : StringFog.decrypt("")) + deviceName);
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }
            case SET_SERVER_URL: {
                BridetiaMessage bridetiaMsg2 = null;
                BridetiaErrorCode errorCode = null;
                String aesKey = null;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();
                    byte[] tempByte = bridetiaMsg2.getDeviceInfo().getWsAesKey().toByteArray();
                    aesKey = Base64.encodeToString(tempByte, Base64.NO_WRAP);

                    mReadCallback.readCallback(SET_SERVER_URL, errorCode.getNumber(), aesKey);
                    Timber.i(errorCode.getNumber() + StringFog.decrypt("") + (errorCode.getNumber() == 1? StringFog.decrypt("") : StringFog.decrypt("")));
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }
            case SET_CONNECT_WIFI: {
                BridetiaMessage bridetiaMsg2 = null;
                BridetiaErrorCode errorCode = null;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();
                    Timber.i(errorCode.getNumber() + StringFog.decrypt("") + (errorCode.getNumber() == 1? StringFog.decrypt("") : StringFog.decrypt("")));
                    mReadCallback.readCallback(SET_CONNECT_WIFI, errorCode.getNumber(), null);
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }
            case SET_SIGNAL: {
                BridetiaMessage bridetiaMsg2 = null;
                BridetiaErrorCode errorCode = null;
                int time1 = -1;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();

                    time1 = bridetiaMsg2.getDeviceInfo().getSignal1DurationTime();
                    int time2 = bridetiaMsg2.getDeviceInfo().getSignal2DurationTime();
                    Timber.i(errorCode.getNumber() + StringFog.decrypt("") + (errorCode.getNumber() == 1? StringFog.decrypt("") : StringFog.decrypt("")) + time1 + StringFog.decrypt("") + time2);
                } catch (Exception e) {
                    // a reply that cannot be parsed is dropped
                }
                break;
            }

            case GET_MSG: {
                BridetiaMessage bridetiaMsg2 = null;
                BridetiaErrorCode errorCode = null;
                int code = -1;
                try {
                    bridetiaMsg2 = BridetiaMessage.parseFrom(buf);
                    errorCode = bridetiaMsg2.getErrorCode();
                    code = errorCode.getNumber();
                    String retString = Base64.encodeToString(buf, Base64.NO_WRAP);
                    mReadCallback.readCallback(GET_MSG, errorCode.getNumber(), retString);

                    String deviceNameString = new String(bridetiaMsg2.getDeviceInfo().getDeviceName().toByteArray());
                    String alidString = PrintUtil.printArray(" ", bridetiaMsg2.getDeviceInfo().getAlid().toByteArray());
                    String bleVersionString = PrintUtil.printArray(" ", bridetiaMsg2.getDeviceInfo().getBleAppVersion().toByteArray());
                    String bleMacString = PrintUtil.printArray(" ", bridetiaMsg2.getDeviceInfo().getBleMac().toByteArray());
                    int timeTime =  bridetiaMsg2.getDeviceInfo().getCurrentTime();

                    String publicKeyString= Base64.encodeToString(bridetiaMsg2.getDeviceInfo().getRsaPublicKey().toByteArray(), Base64.NO_WRAP);

                    int signalTime1 = bridetiaMsg2.getDeviceInfo().getSignal1DurationTime();
                    int signalTime2 = bridetiaMsg2.getDeviceInfo().getSignal2DurationTime();

                    String serverUrl = new String(bridetiaMsg2.getDeviceInfo().getWsServerUrl().toByteArray());

                    boolean gatewayOpen = bridetiaMsg2.getDeviceInfo().getWifiGatewayEnable();
                    String gatewayName = new String(bridetiaMsg2.getDeviceInfo().getWifiGatewaySsid().toByteArray());
                    String gatewayPassword = new String(bridetiaMsg2.getDeviceInfo().getWifiGatewayPassword().toByteArray());

                    boolean selfOpen = bridetiaMsg2.getDeviceInfo().getWifiSelfEnable();
                    String selfPassword = new String(bridetiaMsg2.getDeviceInfo().getWifiSelfPassword().toByteArray());

                    String wifiVersion = PrintUtil.printArray(" ", bridetiaMsg2.getDeviceInfo().getWifiAppVersion().toByteArray());
                    String wifiHarewareVersion = PrintUtil.printArray(" ", bridetiaMsg2.getDeviceInfo().getWifiSystemVersion().toByteArray());
                    String aesKey = Base64.encodeToString(bridetiaMsg2.getDeviceInfo().getWsAesKey().toByteArray(),Base64.NO_WRAP);

                    Calendar calendar =  Calendar.getInstance();
                    calendar.setTimeInMillis((long)timeTime * 1000L);
                    String timeStr = new SimpleDateFormat(StringFog.decrypt(""), Locale.US).format(calendar.getTime());

                    // passwords and the AES key are masked in the log
                    Timber.i(errorCode.getNumber() +     (errorCode.getNumber() == 1? StringFog.decrypt("") : StringFog.decrypt("")) +
                            StringFog.decrypt("") + deviceNameString + StringFog.decrypt("") + alidString +
                            StringFog.decrypt("") + bleVersionString +
                            StringFog.decrypt("") + bleMacString + StringFog.decrypt("") + timeStr +
                            StringFog.decrypt("") + publicKeyString + StringFog.decrypt("") + signalTime1 + StringFog.decrypt("") + signalTime2 + StringFog.decrypt("") + serverUrl +
                            StringFog.decrypt("") + gatewayOpen + StringFog.decrypt("") + gatewayName + StringFog.decrypt("") + "***" +
                            StringFog.decrypt("") + selfOpen + StringFog.decrypt("") + "***" + StringFog.decrypt("") + wifiVersion + StringFog.decrypt("") + wifiHarewareVersion +
                            StringFog.decrypt("") + "***");
                } catch (Exception e) {
                    Timber.e(e.toString() + StringFog.decrypt(""));
                }
                break;
            }
        }
    }

    public static boolean verifyChecksum(short expectedChecksum, byte[] body) {
        int checksum = 0;
        for (int i=0; i<body.length; i++) {
            checksum += body[i] & 0xFF;
        }

        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");

        // the received checksum is an unsigned 16-bit value
        return (expectedChecksum & 0xFFFF) == checksum;
    }

    public static int expectedPacketCount = 0;
    public static short expectedChecksum = 0;
    public static short expectedLength = 0;
    public static Queue<byte[]> packetQueue ;
    public static int receivedPacketCount = 0;
    public static byte[] receiveBuffer;

    /**
     * Reassembles a frame ("AC" + length + checksum + body) from 20-byte BLE packets
     * and hands the body to the callback once complete and verified.
     */
    public static synchronized void parseMsg(byte[] buf, ReceiveCallback receiveCallback) {
        if (buf == null || buf.length <= 0) {
            StringFog.decrypt("");
            return;
        }
        byte[] body = null;
        try{
            if (buf[0] == 65 && buf[1] == 67) {
                receivedPacketCount = 0;

                packetQueue = new LinkedList<>();

                byte[] lengthBuf = Arrays.copyOfRange(buf, 2, 4);
                byte[] chechSumBuf = Arrays.copyOfRange(buf, 4, 6);
                expectedLength = DataUtil.byteToShort(lengthBuf);
                expectedChecksum = DataUtil.byteToShort(chechSumBuf);

                PrintUtil.printArray(StringFog.decrypt(""), chechSumBuf);
                expectedPacketCount = (int) Math.ceil(expectedLength / (20.0f));
                receiveBuffer = new byte[expectedLength];

                packetQueue.offer(buf);
                receivedPacketCount++;
            } else if (receivedPacketCount < expectedPacketCount){
                packetQueue.offer(buf);
                receivedPacketCount++;
            }

            if (receivedPacketCount == expectedPacketCount) {
                byte[] mergedPacket = null;
                int offset = 0;
                while (packetQueue.peek() != null) {
                    mergedPacket = packetQueue.poll();
                    System.arraycopy(mergedPacket, 0, receiveBuffer, offset, mergedPacket.length);
                    offset += mergedPacket.length;
                }

                body = Arrays.copyOfRange(receiveBuffer, 6, receiveBuffer.length);
                StringFog.decrypt("");
                StringFog.decrypt("");

                if (body.length != expectedLength - 6) {
                    return;
                }

                if (receiveCallback != null && verifyChecksum(expectedChecksum, body)) {
                    receiveCallback.onReceive(body);
                }
            }
        } catch (Exception e) {
            StringFog.decrypt("");
            e.toString();
        }
    }

    /**
     * Frames the payload as "AC" + total length + checksum + payload and splits it
     * into packets of at most 20 bytes.
     */
    public static byte[][] btCmdPackaging(byte[] sendPlainBuf) {
        byte[] head = new byte[]{0x41, 0x43};
        byte[] size = DataUtil.shortToByteArray((short)(sendPlainBuf.length + 6));
        short checkSum = getCheckSum(sendPlainBuf);
        byte[] checkSumBuf = DataUtil.shortToByteArray(checkSum);

        byte[] finalBuf = new byte[2 + size.length + checkSumBuf.length + sendPlainBuf.length];
        System.arraycopy(head, 0, finalBuf, 0, head.length);
        System.arraycopy(size, 0, finalBuf, 0+head.length, size.length);
        System.arraycopy(checkSumBuf, 0, finalBuf, 0+head.length+size.length, checkSumBuf.length);
        System.arraycopy(sendPlainBuf, 0, finalBuf, 0+head.length+size.length+checkSumBuf.length, sendPlainBuf.length);

        PrintUtil.printArray(StringFog.decrypt(""), finalBuf);

        int packetLenth = 20;
        int packageCount = (int) Math.ceil(finalBuf.length / (packetLenth *1.0f));
        byte[][] bufList = new byte[packageCount][];
        int index = 0;
        int pos = 0;
        do{
            int capacity = finalBuf.length - pos;
            byte[] dataBuf = new byte[capacity];
            System.arraycopy(finalBuf, pos, dataBuf, 0, capacity);

            byte[] buf;
            if (capacity <= packetLenth) {
                buf = new byte[capacity];
                System.arraycopy(dataBuf, 0, buf, 0, capacity);
                pos += capacity;
            } else {
                buf = new byte[packetLenth];
                System.arraycopy(finalBuf, pos, buf, 0, packetLenth);
                pos += packetLenth;
            }

            if (index < packageCount) {
                bufList[index++] = buf;
            }
        }   while(pos < finalBuf.length);

        return bufList;
    }

    public static short getCheckSum(byte[] buf) {
        int checksum = 0;
        for (byte b: buf) {
            checksum += (int) b & 0xff;
        }
        return (short) checksum;
    }

    /**
     * Splits data into indexed packets: short data goes in one packet marked 0xff,
     * otherwise the first packet carries length and checksum, the rest 19 bytes each.
     */
    public static synchronized byte[][] writeData(byte[] data) {
        PrintUtil.printArray(StringFog.decrypt(""), data);
        if (data == null) {
            Toast.makeText(ModuleApplication.getContext(), StringFog.decrypt(""), Toast.LENGTH_SHORT).show();
            return null;
        }

        int BYTE_SIZE = 16;
        int MAX_LEN = 19;
        byte[][] result = null;

        if (data.length <= BYTE_SIZE + 2) {
            result = new byte[1][];
            byte[] sendBuf = new byte[data.length+1];
            sendBuf[0] = (byte) 0xff;
            System.arraycopy(data, 0, sendBuf, 1, data.length);
            PrintUtil.printArray(StringFog.decrypt(""), sendBuf);
            result[0] = sendBuf;
            return  result;
        }

        int packageCount = (int) Math.ceil((data.length - BYTE_SIZE) / (MAX_LEN*1.0f)) +1;
        result = new byte[packageCount][];

        byte dataCount = (byte) (data.length & 0xFF);
        short checkSum = CmdUtil.getCheckSum(data);
        byte[] checkSumData = DataUtil.shortToByteArray( checkSum);

        for (byte i=0; i<packageCount; i++) {
            byte[] resultBuf = null;
            if (i == 0) {
                resultBuf = new byte[BYTE_SIZE+4];
                resultBuf[0] = i;
                resultBuf[1] = dataCount;
                System.arraycopy(data, 0, resultBuf, 2, BYTE_SIZE);
                resultBuf[resultBuf.length-2] = checkSumData[0];
                resultBuf[resultBuf.length-1] = checkSumData[1];
            } else if (i>0 && i<(packageCount-1)) {
                resultBuf = new byte[MAX_LEN+1];
                resultBuf[0] = i;
                for (int j=0; j<MAX_LEN; j++) {
                    resultBuf[j+1] = data[BYTE_SIZE+MAX_LEN*(i-1)+j];
                }
            } else if (i == packageCount-1) {
                int resultLength = data.length-BYTE_SIZE-MAX_LEN*(packageCount-2);
                resultBuf = new byte[resultLength+1];
                resultBuf[0] = i;
                for (int j=0; j<resultLength; j++) {
                    resultBuf[j+1] = data[BYTE_SIZE+MAX_LEN*(i-1)+j];
                }
            }

            if (resultBuf != null) {
                result[i] = resultBuf;
                PrintUtil.printArray(StringFog.decrypt("") + i + StringFog.decrypt(""), resultBuf);
            } else {
                Timber.i(StringFog.decrypt(""));
            }
        }
        return  result;
    }
}
