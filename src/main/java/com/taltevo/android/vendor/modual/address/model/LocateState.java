/*
 * Steps of locating the user, including the cases where GPS is off.
 */
package com.taltevo.android.vendor.modual.address.model;

/**
 * 常用地址页的定位状态
 */
public enum LocateState {
    Locating,
    Success,
    Failed,
    GpsClosed,
    Cancel,
    GoOpenGPS
}
