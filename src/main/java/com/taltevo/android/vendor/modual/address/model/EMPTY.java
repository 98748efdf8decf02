/*
 * The single empty-result state; the private constructor makes INSTANCE the only one.
 */
package com.taltevo.android.vendor.modual.address.model;

public final class EMPTY extends UiProgressState {

    public static final EMPTY INSTANCE = new EMPTY();

    private EMPTY() {
    }
}
