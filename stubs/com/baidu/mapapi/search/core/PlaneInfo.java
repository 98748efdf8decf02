/*
 * Stand-in: Baidu map SDK's PlaneInfo (com.baidu.mapapi.search.core, not served): a flight leg of a transit plan.
 */
package com.baidu.mapapi.search.core;

public class PlaneInfo extends TransitBaseInfo {

    public String name;
    public double price;
    public double discount;
    public String airlines;
    public String booking;

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setAirlines(String airlines) {
        this.airlines = airlines;
    }

    public void setBooking(String booking) {
        this.booking = booking;
    }
}
