package com.taltevo.android.vendor.modual.park.apply.event;

/** A car brand and series picked: the brand, the series' name and id. */
public class GetBrandEvent {
    public String carBrand;
    public String name;
    public long id;
}
