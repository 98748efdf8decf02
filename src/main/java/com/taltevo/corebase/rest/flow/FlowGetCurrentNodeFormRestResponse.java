/*
 * Wraps a GeneralFormDTO as this reply's payload; only a getter exposes it, with no setter in this
 * class.
 */
package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;

public class FlowGetCurrentNodeFormRestResponse extends RestResponseBase {
    private GeneralFormDTO response;

    public GeneralFormDTO getResponse() {
        return response;
    }
}
