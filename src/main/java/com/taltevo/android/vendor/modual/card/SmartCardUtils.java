package com.taltevo.android.vendor.modual.card;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.rest.user.SmartCardHandler;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Codes shown on the cards of the card pack. */
public class SmartCardUtils {

    /** A smart card's code changes every this many milliseconds. */
    public static final long CODE_PERIOD = 30_000L;

    /** The QR code of an outside module's card: the module's router URL, which the app's scanner opens. */
    public static String getExtendQrCode(SmartCardHandler handler) {
        return handler == null ? null : handler.getRouterUrl();
    }

    /** The name the smart card is shown under. */
    public static String getSmartCardName() {
        return ModuleApplication.getContext().getString(R.string.smart_card_name);
    }

    /**
     * The smart card's bar code: 18 digits computed from the card key and the current period (HMAC-SHA1, as a
     * time-based one-time code), so a shown code is good for one period only. No key: no code.
     */
    public static String getBarCode(String smartCardKey) {
        if (smartCardKey == null || smartCardKey.isEmpty()) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(smartCardKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / CODE_PERIOD).array());
            long value = ByteBuffer.wrap(hash, 0, 8).getLong() & Long.MAX_VALUE;
            return String.format("%018d", value % 1_000_000_000_000_000_000L);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** The smart card's QR code: its current code, when the card has businesses (handlers) to open; else none. */
    public static String getQrCode(String smartCardKey, List<SmartCardHandler> smartCardHandlers) {
        if (smartCardHandlers == null || smartCardHandlers.isEmpty()) {
            return null;
        }
        return getBarCode(smartCardKey);
    }
}
