/*
 * The single loaded state; since only INSTANCE exists, compare it by identity.
 */
package com.taltevo.android.vendor.modual.address.model;

public final class SUCCESS extends UiProgressState {

    public static final SUCCESS INSTANCE = new SUCCESS();

    private SUCCESS() {
    }
}
