/*
 * Binds a GetGeneralFormDraftValueCommand to the /generalFormV2/getGeneralFormByIdWithBusinessData
 * path and names the response class the reply is read into; both are set in the constructor.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse;
import com.taltevo.rest.generalformv2.GetGeneralFormDraftValueCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class GetGeneralFormByIdRequest extends RestRequestBase {

    public GetGeneralFormByIdRequest(Context context, GetGeneralFormDraftValueCommand command) {
        super(context, command);
        setApi("/generalFormV2/getGeneralFormByIdWithBusinessData");
        setResponseClazz(GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse.class);
    }
}
