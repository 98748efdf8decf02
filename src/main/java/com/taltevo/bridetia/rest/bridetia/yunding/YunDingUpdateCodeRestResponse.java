/*
 * Wraps a YunDingUpdateCodeResponse as this reply's payload; it has a getter but no setter here.
 */
package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

public class YunDingUpdateCodeRestResponse extends RestResponseBase {
    private YunDingUpdateCodeResponse response;

    public YunDingUpdateCodeResponse getResponse() {
        return response;
    }
}
