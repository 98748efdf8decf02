/*
 * Stand-in: Baidu map SDK's PlaneInfo (com.baidu.mapapi.search.core, not served): a flight leg of a transit plan.
 */
package com.baidu.mapapi.search.core;

public class PlaneInfo {

    public String name;
    public double price;
    public double discount;
    public String airlines;
    public String booking;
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

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setAirlines(String airlines) {
        this.airlines = airlines;
    }

    public void setBooking(String booking) {
        this.booking = booking;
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
