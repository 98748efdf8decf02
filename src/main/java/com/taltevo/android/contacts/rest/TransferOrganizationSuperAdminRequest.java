/*
 * Sends a TransferOrganizationSuperAdminCommand to the /admin/transferOrganizationSuperAdmin api
 * and reads the reply as a plain RestResponseBase, with no typed payload; callers add a callback
 * and queue it.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.acl.admin.TransferOrganizationSuperAdminCommand;

/** Hands the organization's super admin role from one contact to another. */
public class TransferOrganizationSuperAdminRequest extends RestRequestBase {

    public TransferOrganizationSuperAdminRequest(Context context, TransferOrganizationSuperAdminCommand command) {
        super(context, command);
        setApi("/admin/transferOrganizationSuperAdmin");
        setResponseClazz(RestResponseBase.class);
    }
}
