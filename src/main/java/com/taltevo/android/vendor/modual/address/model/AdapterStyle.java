/*
 * Two list layouts: GRID picks a grid layout manager, LIST a linear one.
 */
package com.taltevo.android.vendor.modual.address.model;

/**
 * 地址列表的样式：列表或宫格
 */
public enum AdapterStyle {
    LIST,
    GRID
}
