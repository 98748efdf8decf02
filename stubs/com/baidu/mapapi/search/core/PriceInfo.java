/*
 * Stand-in: Baidu map SDK's PriceInfo (com.baidu.mapapi.search.core, not served): a ticket's type and price.
 */
package com.baidu.mapapi.search.core;

public class PriceInfo {

    public int ticketType;
    public double ticketPrice;

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setTicketPrice(double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }
}
