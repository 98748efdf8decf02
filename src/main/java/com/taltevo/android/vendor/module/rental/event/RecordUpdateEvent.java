package com.taltevo.android.vendor.module.rental.event;

/** Tells the order list that an order changed. */
public class RecordUpdateEvent {
}
