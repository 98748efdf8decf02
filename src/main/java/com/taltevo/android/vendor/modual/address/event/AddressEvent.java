package com.taltevo.android.vendor.modual.address.event;

/**
 * 当前小区或地址已切换
 */
public class AddressEvent {
}
