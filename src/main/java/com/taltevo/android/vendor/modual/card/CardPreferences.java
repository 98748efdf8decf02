/*
 * Keeps the card pack and the user configuration fetched after start-up as JSON strings in one
 * MMKV store, and answers smart card questions from that stored configuration. Writers serialize
 * the given object, and a null argument removes its key instead. Readers parse the stored string
 * again on each call, nothing is held in memory, so a saveUserConfig call is seen by the very next
 * check. getCardList never returns null, and the support checks scan the configuration's handlers
 * for type code 1, 2 or 3.
 */
package com.taltevo.android.vendor.modual.card;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.taltevo.rest.user.SmartCardHandler;
import com.taltevo.rest.user.SmartCardInfo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/** The card pack and the user configuration it was built from, kept across starts. */
public class CardPreferences {

    private static final String KEY_CARD_LIST = "card_list";
    private static final String KEY_USER_CONFIG = "user_config";

    /** smartCardType of the smart card's handlers: payment, door access, and the community's own businesses. */
    public static final byte SMART_CARD_TYPE_PAY = 1;
    public static final byte SMART_CARD_TYPE_ACCESS = 2;
    public static final byte SMART_CARD_TYPE_CUSTOM = 3;

    /**
     * Opened once when the class loads; MULTI_PROCESS_MODE lets the app's other processes read and
     * write the same store.
     */
    private static final MMKV mMMKV = MMKV.mmkvWithID("card_preferences", MMKV.MULTI_PROCESS_MODE);

    /**
     * Returns an empty list rather than null when nothing is stored, the string is empty, parsing
     * throws or Gson yields null, so callers can iterate without checks.
     */
    public static List<CardModel> getCardList() {
        String json = mMMKV.decodeString(KEY_CARD_LIST);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            // The anonymous TypeToken subclass carries the generic type List<CardModel>, so Gson
            // builds CardModel elements rather than maps.
            List<CardModel> list = GsonHelper.fromJson(json, new TypeToken<List<CardModel>>() { }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * A null list removes the key, which getCardList then reads as an empty list; an empty list is
     * stored as "[]" and also reads back empty.
     */
    public static void saveCardList(List<CardModel> cards) {
        if (cards == null) {
            mMMKV.remove(KEY_CARD_LIST);
        } else {
            mMMKV.encode(KEY_CARD_LIST, GsonHelper.toJson(cards));
        }
    }

    /**
     * The whole response is stored, but only its smart card info is read back here; null removes
     * it, after which every check below answers false.
     */
    public static void saveUserConfig(GetUserConfigAfterStartupResponse config) {
        if (config == null) {
            mMMKV.remove(KEY_USER_CONFIG);
        } else {
            mMMKV.encode(KEY_USER_CONFIG, GsonHelper.toJson(config));
        }
    }

    /**
     * Returns null when no configuration is stored, the string is empty or the parse yields null.
     */
    private static SmartCardInfo getSmartCardInfo() {
        String json = mMMKV.decodeString(KEY_USER_CONFIG);
        if (json == null || json.isEmpty()) {
            return null;
        }
        GetUserConfigAfterStartupResponse config = GsonHelper.fromJson(json, GetUserConfigAfterStartupResponse.class);
        return config == null ? null : config.getSmartCardInfo();
    }

    /**
     * True at the first handler with the given type; a null info, a null handler list, null
     * handlers and handlers without a type never match. Example: handlers typed [2, null, 3] give
     * true for 2 and 3 and false for 1.
     */
    private static boolean hasHandlerOfType(byte type) {
        SmartCardInfo info = getSmartCardInfo();
        if (info == null || info.getSmartCardHandlers() == null) {
            return false;
        }
        for (SmartCardHandler handler : info.getSmartCardHandlers()) {
            // The null test must come first: comparing the boxed type with the byte unboxes it,
            // which throws on null.
            if (handler != null && handler.getSmartCardType() != null && handler.getSmartCardType() == type) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user's smart card is open: the saved configuration gives it a key. */
    public static boolean isOpenECard() {
        SmartCardInfo info = getSmartCardInfo();
        return info != null && info.getSmartCardKey() != null && !info.getSmartCardKey().isEmpty();
    }

    public static boolean isSupportPay() {
        return hasHandlerOfType(SMART_CARD_TYPE_PAY);
    }

    public static boolean isSupportAccess() {
        return hasHandlerOfType(SMART_CARD_TYPE_ACCESS);
    }

    public static boolean isSupportCustom() {
        return hasHandlerOfType(SMART_CARD_TYPE_CUSTOM);
    }

    /** The share of the QR image's width the code fills (no setting is kept: the whole of it). */
    public static float getQrSizeRatio() {
        return 1f;
    }
}
