/*
 * Sends a CreateOrganizationAdminsCommand to the /admin/createOrganizationSuperAdmins api and
 * reads the reply as a plain RestResponseBase, with no typed payload; callers add a callback and
 * queue it.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.admin.CreateOrganizationAdminsCommand;

/** Makes the contacts super admins of the organization. */
public class CreateOrganizationSuperAdminsRequest extends RestRequestBase {

    public CreateOrganizationSuperAdminsRequest(Context context, CreateOrganizationAdminsCommand command) {
        super(context, command);
        setApi("/admin/createOrganizationSuperAdmins");
        setResponseClazz(RestResponseBase.class);
    }
}
