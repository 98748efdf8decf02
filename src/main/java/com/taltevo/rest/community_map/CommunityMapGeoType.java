package com.taltevo.rest.community_map;

/** The map coordinate system that positions are given in. */
public enum CommunityMapGeoType {
    BAIDU((byte) 1), GAO_DE((byte) 2);

    private final byte code;

    CommunityMapGeoType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
