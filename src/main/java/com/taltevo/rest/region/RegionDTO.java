/*
 * Holds a region's name together with its pinyin spelling and pinyin prefix, and exposes them
 * through getters only.
 */
package com.taltevo.rest.region;

public class RegionDTO {

    private String name;
    private String pinyinName;
    private String pinyinPrefix;

    public String getName() {
        return name;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public String getPinyinPrefix() {
        return pinyinPrefix;
    }
}
