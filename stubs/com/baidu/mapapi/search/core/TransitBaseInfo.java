/*
 * Stand-in: Baidu map SDK's TransitBaseInfo (com.baidu.mapapi.search.core, not served): where and when a leg of a
 * transit plan (bus, coach, plane, train) leaves and arrives.
 */
package com.baidu.mapapi.search.core;

public class TransitBaseInfo {

    public String departureStation;
    public String arriveStation;
    public String departureTime;
    public String arriveTime;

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
