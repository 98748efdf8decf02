/*
 * Stand-in: Baidu map SDK's TrainInfo (com.baidu.mapapi.search.core, not served): a train leg of a transit plan.
 */
package com.baidu.mapapi.search.core;

public class TrainInfo extends TransitBaseInfo {

    public String name;
    public double price;
    public String booking;

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBooking(String booking) {
        this.booking = booking;
    }
}
