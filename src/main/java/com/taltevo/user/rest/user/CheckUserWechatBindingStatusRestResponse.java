/*
 * Wraps the WeChat binding check, whose bindStatus holds an UNBIND or BINDED code, in the common
 * REST response envelope.
 */
package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.app_bind_wx.CheckUserWechatBindingDTO;

public class CheckUserWechatBindingStatusRestResponse extends RestResponseBase {
    private CheckUserWechatBindingDTO response;

    public CheckUserWechatBindingDTO getResponse() {
        return response;
    }
}
