/*
 * Reply whose payload is the list of moment tags, each with an id and a name.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListMomentTagsRestResponse extends RestResponseBase {
    private List<MomentTagDTO> response;

    public List<MomentTagDTO> getResponse() {
        return response;
    }
}
