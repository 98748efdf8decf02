package com.taltevo.rest.community_map;

/** A shop on the community map: its number, name, whether its online store is open, and that store's url. */
public class CommunityMapShopDTO {
    private String shopNo;
    private String shopName;
    private Byte shopFlag;
    private String appUserShopUrl;

    public String getShopNo() {
        return shopNo;
    }

    public String getShopName() {
        return shopName;
    }

    public Byte getShopFlag() {
        return shopFlag;
    }

    public String getAppUserShopUrl() {
        return appUserShopUrl;
    }
}
