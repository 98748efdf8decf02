/*
 * Reply whose payload is a list of MomentMessageDTO, each tying an operator's text to a moment id.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMomentMessagesRestResponse extends RestResponseBase {
    private List<MomentMessageDTO> response;

    public List<MomentMessageDTO> getResponse() {
        return response;
    }
}
