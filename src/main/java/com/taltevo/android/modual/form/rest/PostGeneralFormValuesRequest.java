/*
 * Binds a PostGeneralFormValuesCommand to the /generalFormV2/postGeneralFormValues path and names
 * the response class the reply is read into; both are set in the constructor.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormValuesRestResponse;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class PostGeneralFormValuesRequest extends RestRequestBase {

    public PostGeneralFormValuesRequest(Context context, PostGeneralFormValuesCommand command) {
        super(context, command);
        setApi("/generalFormV2/postGeneralFormValues");
        setResponseClazz(GeneralFormV2PostGeneralFormValuesRestResponse.class);
    }
}
