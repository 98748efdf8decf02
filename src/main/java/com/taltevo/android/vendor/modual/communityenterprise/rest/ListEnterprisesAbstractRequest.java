/*
 * Sends the enterprise list query, a community id plus an optional building name or id, to
 * /techpark/entry/listEnterprisesAbstract and parses the answer as
 * EntryListEnterprisesAbstractRestResponse.
 */
package com.taltevo.android.vendor.modual.communityenterprise.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryListEnterprisesAbstractRestResponse;
import com.taltevo.rest.techpark.expansion.ListEnterprisesAbstractCommand;

public class ListEnterprisesAbstractRequest extends RestRequestBase {

    public ListEnterprisesAbstractRequest(Context context, ListEnterprisesAbstractCommand command) {
        super(context, command);
        setApi("/techpark/entry/listEnterprisesAbstract");
        setResponseClazz(EntryListEnterprisesAbstractRestResponse.class);
    }
}
