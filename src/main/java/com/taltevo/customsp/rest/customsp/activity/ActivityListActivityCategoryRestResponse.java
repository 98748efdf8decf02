/*
 * Wraps a ListActivityCategoryReponse as this reply's payload, read through getResponse with no
 * setter in this class.
 */
package com.taltevo.customsp.rest.customsp.activity;

import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryReponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityListActivityCategoryRestResponse extends RestResponseBase {
    private ListActivityCategoryReponse response;

    public ListActivityCategoryReponse getResponse() {
        return response;
    }
}
