/*
 * Wraps the given command for /personalCenter/listActivePersonalCenterSettings and parses the
 * reply as ListActivePersonalCenterSettingsRestResponse. That reply holds PersonalCenterSettingDTO
 * items, the same type AccountItemListView.update draws.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsCommand;
import com.taltevo.rest.personal_center.ListActivePersonalCenterSettingsRestResponse;

public class ListActivePersonalCenterSettingsRequest extends RestRequestBase {

    public ListActivePersonalCenterSettingsRequest(Context context, ListActivePersonalCenterSettingsCommand command) {
        super(context, command);
        setApi("/personalCenter/listActivePersonalCenterSettings");
        setResponseClazz(ListActivePersonalCenterSettingsRestResponse.class);
    }
}
