/*
 * Stand-in: Baidu map SDK's TaxiInfo (com.baidu.mapapi.search.core, not served): the taxi fare of a route.
 */
package com.baidu.mapapi.search.core;

/**
 * Setters only in this stub; the SDK's TaxiInfo also has getters.
 */
public class TaxiInfo {

    public String desc;
    public int distance;
    public int duration;
    public float totalPrice;
    public float startPrice;
    public float perKMPrice;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setStartPrice(float startPrice) {
        this.startPrice = startPrice;
    }

    public void setPerKMPrice(float perKMPrice) {
        this.perKMPrice = perKMPrice;
    }
}
