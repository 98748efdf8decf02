/*
 * A plain row for a region list; the constructor leaves sectionPosition and listPosition at 0 for
 * the list builder to fill in.
 */
package com.taltevo.android.modual.region.adapter;

import com.taltevo.rest.region.RegionDTO;

/**
 * 地区列表的一项：type 0 为地区，1 为分组标题（desc 为分组字母）
 */
public class RegionItem {

    public int type;
    public String desc;
    public RegionDTO region;
    public int sectionPosition;
    public int listPosition;

    public RegionItem(int type, String desc, RegionDTO region) {
        this.type = type;
        this.desc = desc;
        this.region = region;
    }
}
