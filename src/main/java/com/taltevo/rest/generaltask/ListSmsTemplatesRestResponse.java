/*
 * Extends RestResponseBase with a list of SmsTemplateDTO, each a template code and text, handed
 * back unchanged by getResponse.
 */
package com.taltevo.rest.generaltask;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListSmsTemplatesRestResponse extends RestResponseBase {
    private List<SmsTemplateDTO> response;

    public List<SmsTemplateDTO> getResponse() {
        return response;
    }
}
