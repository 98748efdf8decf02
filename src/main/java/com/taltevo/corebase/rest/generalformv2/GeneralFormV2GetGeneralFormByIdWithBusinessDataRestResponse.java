/*
 * Wraps a GeneralFormDTO as this reply's payload, the same type the flow node form reply carries.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;

public class GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse extends RestResponseBase {
    private GeneralFormDTO response;

    public GeneralFormDTO getResponse() {
        return response;
    }
}
