/*
 * Reads the personal-centre settings last stored under account_config as a JSON string and parses
 * them back with Gson into a settings response.
 */
package com.taltevo.android.user.account;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsResponse;

/** The account settings kept on the device: the last personal-centre configuration. */
public class AccountPreferences {
    public static final String KEY_ACCOUNT_CONFIG = "account_config";

    public static ListActivePersonalCenterSettingsResponse getAccountConfig() {
        String json = BasePreferences.getString(ModuleApplication.getContext(), KEY_ACCOUNT_CONFIG, null);
        // Nothing stored yet gives null rather than an empty response, so callers must check for
        // null.
        return json == null ? null : GsonHelper.fromJson(json, ListActivePersonalCenterSettingsResponse.class);
    }
}
