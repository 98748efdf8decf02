/*
 * Holds extra data about an organization; only its color code is readable.
 */
package com.taltevo.aggregation.rest;

public class OrganizationExtraInfo {

    private Byte color;

    public Byte getColor() {
        return color;
    }
}
