package com.taltevo.rest.community_map;

/** Whether a shop on the map has opened its online store. */
public enum CommunityMapShopFlag {
    NOT_OPEN_IN_BIZ((byte) 0), OPEN_IN_BIZ((byte) 1);

    private final byte code;

    CommunityMapShopFlag(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
