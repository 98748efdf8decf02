/*
 * REST response carrying a RequestTemplateDTO, which holds the button title and the template's
 * field list.
 */
package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

public class GetCustomRequestTemplateRestResponse extends RestResponseBase {
    private RequestTemplateDTO response;

    public RequestTemplateDTO getResponse() {
        return response;
    }
}
