/*
 * Maps a user's notification mute setting to and from the byte code it travels as.
 */
package com.taltevo.rest.user;

public enum UserMuteNotificationFlag {
    NONE((byte) 0),
    MUTE((byte) 1);

    private byte code;

    UserMuteNotificationFlag(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return this.code;
    }

    /**
     * Linear scan of values(); a null or unmatched code, for example 5, yields null rather than an
     * exception.
     */
    public static UserMuteNotificationFlag fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (UserMuteNotificationFlag t : UserMuteNotificationFlag.values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
