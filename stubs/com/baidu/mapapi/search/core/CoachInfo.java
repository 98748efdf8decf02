/*
 * Stand-in: Baidu map SDK's CoachInfo (com.baidu.mapapi.search.core, not served): a coach leg of a transit plan.
 */
package com.baidu.mapapi.search.core;

public class CoachInfo extends TransitBaseInfo {

    public String name;
    public double price;
    public String booking;
    public String providerName;
    public String providerUrl;

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBooking(String booking) {
        this.booking = booking;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderUrl(String providerUrl) {
        this.providerUrl = providerUrl;
    }
}
