package com.taltevo.android.vendor.module.rental.event;

/** Tells the VIP parking-space booking page to load its orders again. */
public class RefreshVIPOrderEvent {
}
