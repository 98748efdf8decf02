/*
 * Encodes and decodes a small set of protocol buffer messages without generated code. Each message
 * is a Fields map from field number to value. The map is filled either by read, which walks the
 * wire tags, or by a Builder that puts values into it directly, and toByteArray writes the map
 * back out in ascending field order. Typed getters on each message read the map and fall back to
 * zero, empty bytes or an empty list when a field is absent, and nested messages are parsed again
 * from their bytes on every getter call. The enums map wire numbers to names.
 */
package com.taltevo.android.bridetia.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The new-protocol locks' messages (protocol buffers wire format), written by hand with only the members the app uses.
 * BridetiaMessage: 1 errorCode, 2 expiredTime, 3 deviceInfo, 4 firmwareUpgradeRequest, 5 logInfo.
 */
public final class BridetiaProtos {

    /**
     * No instances; only the nested types are used.
     */
    private BridetiaProtos() {
    }

    /** A message as its fields: varints as Long, length-delimited as ByteString (nested messages parsed on use). */
    abstract static class Fields {
        /**
         * Keyed by field number, and the TreeMap's ascending order is the order toByteArray writes
         * fields in. Values are only Long, ByteString or List of ByteString.
         */
        final Map<Integer, Object> values = new TreeMap<>();

        /**
         * A missing field, or one that holds bytes, reads as 0, the protobuf default for numbers.
         */
        long varint(int field) {
            Object value = values.get(field);
            return value instanceof Long ? (Long) value : 0L;
        }

        /**
         * Returns empty bytes when the field is missing or holds anything but a single ByteString,
         * such as the List that read makes once a field repeats.
         */
        ByteString bytes(int field) {
            Object value = values.get(field);
            return value instanceof ByteString ? (ByteString) value : ByteString.EMPTY;
        }

        /**
         * Returns only the list form, so a field seen exactly once is a lone ByteString and gives
         * an empty list here; this is why getLogListList checks both forms.
         */
        @SuppressWarnings("unchecked")
        List<ByteString> repeated(int field) {
            Object value = values.get(field);
            return value instanceof List ? (List<ByteString>) value : Collections.<ByteString>emptyList();
        }

        /** A nested message (an unreadable one reads as empty, like a missing one). */
        static <T extends Fields> T nested(T message, ByteString bytes) {
            // Fields read before the bad byte are already in the map, so the catch clears them all
            // instead of leaving a partial message.
            try {
                message.read(bytes.toByteArray());
            } catch (InvalidProtocolBufferException e) {
                message.values.clear();
            }
            return message;
        }

        /**
         * Adds to values rather than replacing the map, so callers pass a fresh message. A tag of
         * 0 marks the end of input. For varints, the last value seen for a field number wins.
         * Length-delimited values accumulate: the first is stored as a ByteString, the second
         * turns it into a two-element list, and later ones append, so three copies of field 2 end
         * as a list of three.
         */
        @SuppressWarnings("unchecked")
        void read(byte[] data) throws InvalidProtocolBufferException {
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = in.readTag()) != 0) {
                    int field = WireFormat.getTagFieldNumber(tag);
                    switch (WireFormat.getTagWireType(tag)) {
                        case WireFormat.WIRETYPE_VARINT:
                            // readInt64 keeps the full 64 bits; getters that return int cast it
                            // down.
                            values.put(field, in.readInt64());
                            break;
                        case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                            ByteString bytes = in.readBytes();
                            Object before = values.get(field);
                            if (before instanceof List) {
                                ((List<ByteString>) before).add(bytes);
                            } else if (before instanceof ByteString) {
                                List<ByteString> list = new ArrayList<>();
                                list.add((ByteString) before);
                                list.add(bytes);
                                values.put(field, list);
                            } else {
                                values.put(field, bytes);
                            }
                            break;
                        // Fixed-width and other wire types are skipped and not stored, so
                        // toByteArray does not write them back.
                        default:
                            in.skipField(tag);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }

        /**
         * Writes every entry as field number plus value. A Long becomes an int64 varint, a
         * ByteString becomes length-delimited bytes, and each list item becomes its own repeated
         * field, which is the shape read accepts back.
         */
        @SuppressWarnings("unchecked")
        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                for (Map.Entry<Integer, Object> entry : values.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Long) {
                        out.writeInt64(entry.getKey(), (Long) value);
                    } else if (value instanceof ByteString) {
                        out.writeBytes(entry.getKey(), (ByteString) value);
                    } else if (value instanceof List) {
                        for (ByteString item : (List<ByteString>) value) {
                            out.writeBytes(entry.getKey(), item);
                        }
                    }
                }
                // CodedOutputStream buffers internally, so without flush the byte array could be
                // missing its tail.
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                // Writing to an in-memory ByteArrayOutputStream does not itself fail, so an
                // IOException here is turned into an unchecked error instead of widening the
                // signature.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The numbers are the wire values of errorCode. forNumber returns UNRECOGNIZED(-1) for any
     * number not listed, so a reply with 7 reads as UNRECOGNIZED, while a missing field reads 0
     * and gives UNKNOWN_ERROR.
     */
    public enum BridetiaErrorCode {
        UNKNOWN_ERROR(0), SUCCESS(1), KEY_INVALID(2), KEY_EXPIRED(3), DEVICE_BUSY(4), UNRECOGNIZED(-1);

        private final int number;

        BridetiaErrorCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public static BridetiaErrorCode forNumber(int number) {
            for (BridetiaErrorCode code : values()) {
                if (code.number == number) {
                    return code;
                }
            }
            return UNRECOGNIZED;
        }
    }

    /**
     * Only written, by setFirmwareType; it has no forNumber.
     */
    public enum FirmwareType {
        FIRMWARE_BLE_APP(0), FIRMWARE_WIFI_APP(1), FIRMWARE_WIFI_SYSTEM(2);

        private final int number;

        FirmwareType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    public enum OpenDoorType {
        OPEN_DOOR_BLUETOOTH(0), OPEN_DOOR_QR(1), OPEN_DOOR_REMOTE(2), OPEN_DOOR_OTHER(3), UNRECOGNIZED(-1);

        private final int number;

        OpenDoorType(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Package-private lookup used by SingleLog.getOpenDoorType; unknown numbers give
         * UNRECOGNIZED.
         */
        static OpenDoorType forNumber(int number) {
            for (OpenDoorType type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return UNRECOGNIZED;
        }
    }

    /**
     * Top-level message. Its getters read fields 1, 2, 3 and 5, while field 4 is only set through
     * the Builder.
     */
    public static final class BridetiaMessage extends Fields {

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Throws on malformed input instead of returning a partial message, unlike the nested
         * getters.
         */
        public static BridetiaMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            BridetiaMessage message = new BridetiaMessage();
            message.read(data);
            return message;
        }

        public BridetiaErrorCode getErrorCode() {
            // The long is cast to int before the lookup, so only its low 32 bits count.
            return BridetiaErrorCode.forNumber((int) varint(1));
        }

        public int getExpiredTime() {
            return (int) varint(2);
        }

        public DeviceInfo getDeviceInfo() {
            // Parses field 3 anew on each call and returns an all-default DeviceInfo when the
            // field is absent or malformed, never null.
            return nested(new DeviceInfo(), bytes(3));
        }

        public LogInfo getLogInfo() {
            return nested(new LogInfo(), bytes(5));
        }

        /**
         * build returns the builder's own instance, not a copy, so setters called after build
         * still change that message.
         */
        public static final class Builder {
            private final BridetiaMessage message = new BridetiaMessage();

            public Builder setErrorCode(BridetiaErrorCode code) {
                message.values.put(1, (long) code.getNumber());
                return this;
            }

            public Builder setExpiredTime(int time) {
                message.values.put(2, (long) time);
                return this;
            }

            public Builder setDeviceInfo(DeviceInfo.Builder deviceInfo) {
                // The nested builder is built and encoded now, so changes made to it after this
                // call are not carried into the message.
                message.values.put(3, ByteString.copyFrom(deviceInfo.build().toByteArray()));
                return this;
            }

            public Builder setFirmwareUpgradeRequest(FirmwareUpgradeRequest.Builder request) {
                message.values.put(4, ByteString.copyFrom(request.build().toByteArray()));
                return this;
            }

            public Builder setLogInfo(LogInfo.Builder logInfo) {
                message.values.put(5, ByteString.copyFrom(logInfo.build().toByteArray()));
                return this;
            }

            public BridetiaMessage build() {
                return message;
            }
        }
    }

    /** 1 deviceName, 2 alid, 3 bleAppVersion, 4 bleMac, 5 currentTime, 6 rsaPublicKey, 7/8 signal durations,
     *  9 wsServerUrl, 10 wifiGatewayEnable, 11 wifiGatewaySsid, 12 wifiGatewayPassword, 13 wifiSelfEnable,
     *  14 wifiSelfPassword, 15 wifiAppVersion, 16 wifiSystemVersion, 17 wsAesKey. */
    public static final class DeviceInfo extends Fields {

        public static Builder newBuilder() {
            return new Builder();
        }

        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            DeviceInfo info = new DeviceInfo();
            info.read(data);
            return info;
        }

        public ByteString getDeviceName() {
            return bytes(1);
        }

        public ByteString getAlid() {
            return bytes(2);
        }

        public ByteString getBleAppVersion() {
            return bytes(3);
        }

        public ByteString getBleMac() {
            return bytes(4);
        }

        public int getCurrentTime() {
            return (int) varint(5);
        }

        public ByteString getRsaPublicKey() {
            return bytes(6);
        }

        public int getSignal1DurationTime() {
            return (int) varint(7);
        }

        public int getSignal2DurationTime() {
            return (int) varint(8);
        }

        public ByteString getWsServerUrl() {
            return bytes(9);
        }

        public boolean getWifiGatewayEnable() {
            // Booleans travel as varints, and any nonzero value counts as true.
            return varint(10) != 0;
        }

        public ByteString getWifiGatewaySsid() {
            return bytes(11);
        }

        public ByteString getWifiGatewayPassword() {
            return bytes(12);
        }

        public boolean getWifiSelfEnable() {
            return varint(13) != 0;
        }

        public ByteString getWifiSelfPassword() {
            return bytes(14);
        }

        public ByteString getWifiAppVersion() {
            return bytes(15);
        }

        public ByteString getWifiSystemVersion() {
            return bytes(16);
        }

        public ByteString getWsAesKey() {
            return bytes(17);
        }

        /**
         * Covers only fields 1, 2, 6, 7, 8, 13 and 14; the remaining fields can be read from a
         * parsed DeviceInfo but not set here.
         */
        public static final class Builder {
            private final DeviceInfo info = new DeviceInfo();

            public Builder setDeviceName(ByteString value) {
                info.values.put(1, value);
                return this;
            }

            public Builder setAlid(ByteString value) {
                info.values.put(2, value);
                return this;
            }

            public Builder setRsaPublicKey(ByteString value) {
                info.values.put(6, value);
                return this;
            }

            public Builder setSignal1DurationTime(int value) {
                info.values.put(7, (long) value);
                return this;
            }

            public Builder setSignal2DurationTime(int value) {
                info.values.put(8, (long) value);
                return this;
            }

            public Builder setWifiSelfEnable(boolean value) {
                // Stored as 1 or 0 so that getWifiSelfEnable's nonzero test reads it back.
                info.values.put(13, value ? 1L : 0L);
                return this;
            }

            public Builder setWifiSelfPassword(ByteString value) {
                info.values.put(14, value);
                return this;
            }

            public DeviceInfo build() {
                return info;
            }
        }
    }

    /** 1 needUpgrade, 2 firmwareType, 3 firmwareVersion, 4 firmwareUrl, 5 firmwareHashMd5. */
    public static final class FirmwareUpgradeRequest extends Fields {

        /**
         * Has no getters or parseFrom; it is only built and encoded into BridetiaMessage field 4.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final FirmwareUpgradeRequest request = new FirmwareUpgradeRequest();

            public Builder setNeedUpgrade(boolean value) {
                request.values.put(1, value ? 1L : 0L);
                return this;
            }

            public Builder setFirmwareType(FirmwareType value) {
                request.values.put(2, (long) value.getNumber());
                return this;
            }

            public Builder setFirmwareVersion(ByteString value) {
                request.values.put(3, value);
                return this;
            }

            public Builder setFirmwareUrl(ByteString value) {
                request.values.put(4, value);
                return this;
            }

            public Builder setFirmwareHashMd5(ByteString value) {
                request.values.put(5, value);
                return this;
            }

            public FirmwareUpgradeRequest build() {
                return request;
            }
        }
    }

    /** 1 logPageNumber, 2 logList. */
    public static final class LogInfo extends Fields {

        public static Builder newBuilder() {
            return new Builder();
        }

        public static LogInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            LogInfo info = new LogInfo();
            info.read(data);
            return info;
        }

        public int getLogPageNumber() {
            return (int) varint(1);
        }

        /**
         * Field 2 is a lone ByteString when the log list held one entry and a List when it held
         * several, so both forms are handled. Each entry becomes a SingleLog, and an unreadable
         * entry still appears as an all-default SingleLog rather than being dropped. With no field
         * 2 the result is empty.
         */
        public List<SingleLog> getLogListList() {
            List<SingleLog> logs = new ArrayList<>();
            Object value = values.get(2);
            if (value instanceof ByteString) {
                logs.add(nested(new SingleLog(), (ByteString) value));
            } else {
                for (ByteString item : repeated(2)) {
                    logs.add(nested(new SingleLog(), item));
                }
            }
            return logs;
        }

        public static final class Builder {
            private final LogInfo info = new LogInfo();

            public Builder setLogPageNumber(int value) {
                info.values.put(1, (long) value);
                return this;
            }

            public LogInfo build() {
                return info;
            }
        }
    }

    /** 1 logId, 2 uid, 3 openDoorType, 4 openDoorTime, 5 openDoorErrorCode. */
    public static final class SingleLog extends Fields {

        /**
         * Package-private; getLogListList parses entries through nested instead.
         */
        static SingleLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            SingleLog log = new SingleLog();
            log.read(data);
            return log;
        }

        public int getLogId() {
            return (int) varint(1);
        }

        public int getUid() {
            return (int) varint(2);
        }

        public OpenDoorType getOpenDoorType() {
            return OpenDoorType.forNumber((int) varint(3));
        }

        /**
         * The only getter here that keeps the full 64-bit value instead of casting to int.
         */
        public long getOpenDoorTime() {
            return varint(4);
        }

        /**
         * Returns the raw number, not mapped onto BridetiaErrorCode or any enum.
         */
        public int getOpenDoorErrorCodeValue() {
            return (int) varint(5);
        }
    }
}
