/*
 * Wraps a GeneralFormValueDTO as this reply's payload, read-only here since the class declares no
 * setter.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

public class GeneralFormV2PostGeneralFormValuesRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormValueDTO getResponse() {
        return response;
    }
}
