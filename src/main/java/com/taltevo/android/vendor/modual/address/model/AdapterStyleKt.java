/*
 * Maps the server's numeric list mode to AdapterStyle: 1 gives GRID, and every other value,
 * including 0, gives LIST.
 */
package com.taltevo.android.vendor.modual.address.model;

public final class AdapterStyleKt {

    /** 地址模式：1 为宫格，其他为列表 */
    public static final int LIST_MODE_GRID = 1;

    public static AdapterStyle transferListMode(int listMode) {
        return listMode == LIST_MODE_GRID ? AdapterStyle.GRID : AdapterStyle.LIST;
    }
}
