package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.user.account.rest.LogonSession;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.user.user.LogonCommand;
import com.taltevo.rest.user.user.LogonRestResponse;

/**
 * Logon by account and password. On success it saves the session (and the password, when the user asked to have it
 * remembered) before its callback hears of the reply.
 */
public class LogonRequest extends RestRequestBase {
    private final String password;

    public LogonRequest(Context context, LogonCommand command, String password) {
        super(context, command);
        this.password = password;
        setApi("/user/logon");
        setResponseClazz(LogonRestResponse.class);
    }

    @Override
    protected void onSuccess(RestResponseBase response) {
        LogonCommand command = (LogonCommand) getCommand();
        boolean ldap = TrueOrFalseFlag.TRUE.getCode().equals(command.getLdapLogonFlag());
        UserInfoCache.savePassword(UserInfoCache.isRememberPassword() ? password : null);
        LogonSession.save(getContext(), command.getUserIdentifier(), command.getRegionCode(),
                ldap ? UserInfoCache.LOGON_METHOD_AD : UserInfoCache.LOGON_METHOD_ACCOUNT_PASSWORD,
                ((LogonRestResponse) response).getResponse());
    }
}
