package com.taltevo.android.vendor.modual.card;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/** The card pack and the user configuration it was built from, kept across starts. */
public class CardPreferences {

    private static final String KEY_CARD_LIST = "card_list";
    private static final String KEY_USER_CONFIG = "user_config";

    private static final MMKV mMMKV = MMKV.mmkvWithID("card_preferences", MMKV.MULTI_PROCESS_MODE);

    public static List<CardModel> getCardList() {
        String json = mMMKV.decodeString(KEY_CARD_LIST);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<CardModel> list = GsonHelper.fromJson(json, new TypeToken<List<CardModel>>() { }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void saveCardList(List<CardModel> cards) {
        if (cards == null) {
            mMMKV.remove(KEY_CARD_LIST);
        } else {
            mMMKV.encode(KEY_CARD_LIST, GsonHelper.toJson(cards));
        }
    }

    public static void saveUserConfig(GetUserConfigAfterStartupResponse config) {
        if (config == null) {
            mMMKV.remove(KEY_USER_CONFIG);
        } else {
            mMMKV.encode(KEY_USER_CONFIG, GsonHelper.toJson(config));
        }
    }
}
