/*
 * Stand-in: Baidu map SDK's CoachInfo (com.baidu.mapapi.search.core, not served): a coach leg of a transit plan.
 */
package com.baidu.mapapi.search.core;

public class CoachInfo {

    public String name;
    public double price;
    public String booking;
    public String providerName;
    public String providerUrl;
    public String departureStation;
    public String arriveStation;
    public String departureTime;
    public String arriveTime;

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

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setArriveStation(String arriveStation) {
        this.arriveStation = arriveStation;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }
}
