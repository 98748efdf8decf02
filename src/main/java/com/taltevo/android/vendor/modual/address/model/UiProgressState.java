package com.taltevo.android.vendor.modual.address.model;

/**
 * 列表加载状态：RUNNING、SUCCESS、EMPTY、ERROR
 */
public abstract class UiProgressState {
}
