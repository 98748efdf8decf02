package com.taltevo.android.vendor.modual.card.event;

/** Posted when the smart card screen closes. */
public class SmartCardCloseEvent {
}
