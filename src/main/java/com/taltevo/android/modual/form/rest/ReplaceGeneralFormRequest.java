/*
 * Binds a ReplaceGeneralFormCommand to the /generalFormV2/replaceGeneralForm path and names the
 * response class the reply is read into; both are set in the constructor.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.corebase.rest.generalformv2.GeneralFormV2ReplaceGeneralFormRestResponse;
import com.taltevo.rest.generalformv2.ReplaceGeneralFormCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class ReplaceGeneralFormRequest extends RestRequestBase {

    public ReplaceGeneralFormRequest(Context context, ReplaceGeneralFormCommand command) {
        super(context, command);
        setApi("/generalFormV2/replaceGeneralForm");
        setResponseClazz(GeneralFormV2ReplaceGeneralFormRestResponse.class);
    }
}
