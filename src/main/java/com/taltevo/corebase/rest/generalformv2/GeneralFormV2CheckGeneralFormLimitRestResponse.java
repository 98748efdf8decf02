/*
 * Wraps a CheckGeneralFormLimitResponse as this reply's payload; the class adds only a getter to
 * what RestResponseBase provides.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitResponse;

public class GeneralFormV2CheckGeneralFormLimitRestResponse extends RestResponseBase {
    private CheckGeneralFormLimitResponse response;

    public CheckGeneralFormLimitResponse getResponse() {
        return response;
    }
}
