/*
 * Stand-in: Baidu map SDK's BusInfo (com.baidu.mapapi.search.core, not served): a bus leg of a transit plan.
 */
package com.baidu.mapapi.search.core;

public class BusInfo {

    public String name;
    public int type;
    public int stopNum;
    public String departureStation;
    public String arriveStation;
    public String departureTime;
    public String arriveTime;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStopNum(int stopNum) {
        this.stopNum = stopNum;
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
