/*
 * Keeps three things in one private SharedPreferences file: the RSA key as JSON, a flag for
 * whether a tip was shown, and the QR key list wrapped as a REST response. Every write uses
 * apply(), so the save finishes in the background. The RSA key and the flag use the module's
 * application context; the QR methods use the context the caller passes. Both open the same file
 * name, so all three values share it.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

import android.content.Context;

import com.google.gson.Gson;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.temp.RsaKey;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRestResponse;

import java.util.ArrayList;
import java.util.List;

/** What the door-access screens keep between runs. */
public class CacheAccessControl {
    /**
     * The file name and the three keys below must match between writers and readers. Changing one
     * loses what is already stored under it.
     */
    private static final String PREFERENCES = "bridetia_cache";
    private static final String KEY_RSA = "rsa_key";
    private static final String KEY_TEMP_AUTH_TIP = "temp_auth_tip_shown";
    private static final String KEY_QR = "qr_keys";

    /** Keeps the app's RSA key for new-protocol locks. */
    public static void cacheRsaKey(RsaKey rsaKey) {
        // Gson writes the whole RsaKey, including its byte[] modulus as a JSON number array. The
        // previous value is replaced.
        ModuleApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_RSA, new Gson().toJson(rsaKey)).apply();
    }

    /** Remembers that the visitor-authorisation tip was shown. */
    public static void cacheTempAuthTipHaveShow(boolean shown) {
        ModuleApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_TEMP_AUTH_TIP, shown).apply();
    }

    /** Keeps the QR keys last loaded (and the QR intro) for when the server can't be reached. */
    public static void cacheQrkey(Context context, ArrayList<QrKey> keys, String intro) {
        // Only these seven fields of each QrKey are copied into the DTO, so any other data on a
        // QrKey is not kept. A null list throws.
        List<DoorAccessQRKeyDTO> dtos = new ArrayList<>();
        for (QrKey key : keys) {
            DoorAccessQRKeyDTO dto = new DoorAccessQRKeyDTO();
            dto.setId(key.getId());
            dto.setQrDriver(key.getQrDriver());
            dto.setDoorName(key.getDoorName());
            dto.setQrCodeKey(key.getQrCodeKey());
            dto.setDoorType(key.getDoorType());
            dto.setCurrentTime(key.getCurrentTime());
            dto.setQrImageTimeout(key.getQrImageTimeout());
            dtos.add(dto);
        }
        // Wrapped in the same response classes the server list uses, so
        // loadCacheQRRestResponseBase hands back the same type as a network result.
        ListDoorAccessQRKeyResponse response = new ListDoorAccessQRKeyResponse();
        response.setKeys(dtos);
        response.setQrIntro(intro);
        ListDoorAccessQRKeyRestResponse restResponse = new ListDoorAccessQRKeyRestResponse();
        restResponse.setResponse(response);
        // Overwrites the previous list and intro entirely; there is no merging.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_QR, new Gson().toJson(restResponse)).apply();
    }

    /** The QR keys kept by {@link #cacheQrkey}, or null. */
    public static ListDoorAccessQRKeyRestResponse loadCacheQRRestResponseBase(Context context) {
        // Null when nothing has been stored yet. Malformed JSON would make Gson throw instead.
        String json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_QR, null);
        return json == null ? null : new Gson().fromJson(json, ListDoorAccessQRKeyRestResponse.class);
    }
}
