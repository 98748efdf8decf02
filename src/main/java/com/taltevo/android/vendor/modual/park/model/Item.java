package com.taltevo.android.vendor.modual.park.model;

/** A row of an alphabetical list: a section header (type 0) or an entry (type 1) under its initial. */
public class Item {
    public int type;
    public String text;
    public String initial;
    public Long parentId;
    public String address;
    public String avatarUrl;
    public String json;
}
