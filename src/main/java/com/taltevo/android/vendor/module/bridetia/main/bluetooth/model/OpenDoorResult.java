package com.taltevo.android.vendor.module.bridetia.main.bluetooth.model;

/**
 * The outcome of a Bluetooth open, by its code: a new-protocol lock's error code (1 success, 2 key not valid,
 * 3 key expired, 0 failed), 16 for an old-protocol lock's success, negative codes for the app's own failures.
 */
public enum OpenDoorResult {
    SUCCESS((byte) 1, "The door is open"),
    SUCCESS_OLD_LOCK((byte) 16, "The door is open"),
    FAILED((byte) 0, "The door did not open"),
    KEY_INVALID((byte) 2, "This key does not open this door"),
    KEY_EXPIRED((byte) 3, "This key has expired"),
    CONNECT_FAILED((byte) -1, "Could not connect to the lock"),
    NO_KEY((byte) -2, "No Bluetooth key for this door");

    public static final Companion Companion = new Companion();

    private final byte code;
    private final String result;

    OpenDoorResult(byte code, String result) {
        this.code = code;
        this.result = result;
    }

    public byte getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public OpenDoorResult fromCode(Byte code) {
            if (code == null) {
                return null;
            }
            for (OpenDoorResult value : values()) {
                if (value.code == code) {
                    return value;
                }
            }
            return null;
        }
    }
}
