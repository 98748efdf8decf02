package com.taltevo.android.vendor.modual.card;

import com.taltevo.rest.user.SmartCardHandler;

/** Codes shown on the cards of the card pack. */
public class SmartCardUtils {

    /** The QR code of an outside module's card: the module's router URL, which the app's scanner opens. */
    public static String getExtendQrCode(SmartCardHandler handler) {
        return handler == null ? null : handler.getRouterUrl();
    }
}
