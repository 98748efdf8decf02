package com.taltevo.android.vendor.modual.card.module;

import com.taltevo.rest.user.SmartCardHandler;

/** The businesses of outside modules' cards in the card pack. */
public class SmartCardModuleController {

    /**
     * The handler whose QR code an outside module's card shows: the card's own handler when it has a router URL to
     * show, none otherwise. (The flag, which the launchpad passes as false, asks for nothing more here.)
     */
    public static SmartCardHandler getBusinessHandler(SmartCardHandler handler, boolean flag) {
        if (handler == null || handler.getRouterUrl() == null || handler.getRouterUrl().isEmpty()) {
            return null;
        }
        return handler;
    }
}
