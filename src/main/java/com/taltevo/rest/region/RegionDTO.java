package com.taltevo.rest.region;

public class RegionDTO {

    private String name;
    private String pinyinName;

    public String getName() {
        return name;
    }

    public String getPinyinName() {
        return pinyinName;
    }
}
