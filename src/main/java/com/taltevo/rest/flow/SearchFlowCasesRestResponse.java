/*
 * Wraps the found flow cases, a list of FlowCaseSearchDTO, as a RestResponseBase response.
 */
package com.taltevo.rest.flow;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class SearchFlowCasesRestResponse extends RestResponseBase {
    private List<FlowCaseSearchDTO> response;

    public List<FlowCaseSearchDTO> getResponse() {
        return response;
    }
}
