/*
 * Stand-in: Baidu map SDK's BusInfo (com.baidu.mapapi.search.core, not served): a bus leg of a transit plan.
 */
package com.baidu.mapapi.search.core;

public class BusInfo extends TransitBaseInfo {

    public String name;
    public int type;
    public int stopNum;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStopNum(int stopNum) {
        this.stopNum = stopNum;
    }
}
