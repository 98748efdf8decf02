package com.taltevo.officeauto.rest.enterprisemoment;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/** Adds a tag (the command has a name) or deletes one (the command has an id). */
public class UpdateMomentTagRequest extends RestRequestBase {

    public UpdateMomentTagRequest(Context context, MomentTagCommand command, boolean add) {
        super(context, command);
        setApi(add ? "/enterpriseMoment/addMomentTag" : "/enterpriseMoment/deleteMomentTag");
    }
}
