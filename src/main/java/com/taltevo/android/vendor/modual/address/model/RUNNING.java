/*
 * The single loading state; the private constructor makes INSTANCE its only value.
 */
package com.taltevo.android.vendor.modual.address.model;

public final class RUNNING extends UiProgressState {

    public static final RUNNING INSTANCE = new RUNNING();

    private RUNNING() {
    }
}
