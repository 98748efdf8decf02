/*
 * The single failed-load state; since only INSTANCE exists, identity comparison works.
 */
package com.taltevo.android.vendor.modual.address.model;

public final class ERROR extends UiProgressState {

    public static final ERROR INSTANCE = new ERROR();

    private ERROR() {
    }
}
