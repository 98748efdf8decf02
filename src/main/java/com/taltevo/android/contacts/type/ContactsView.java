package com.taltevo.android.contacts.type;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.widget.ContactWidget;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.acl.admin.OrganizationContactDTO;

import java.util.List;
import java.util.Map;

/** A kind of contact page shown in NewContactsFragment: its view, and what it does with the contacts and a tap. */
public abstract class ContactsView implements ContactWidget.OnItemListener {
    /** Argument: the organization contact the page starts from (the present super admin), in JSON. */
    public static final String KEY_ORIGINAL_CONTACT = "originalContact";

    public final Fragment fragment;
    public final Activity activity;
    public final ContactsActionBar contactsActionBar;
    public final Bundle arguments;
    public OrganizationContactDTO originalContact;

    public ContactsView(Fragment fragment, ContactsActionBar contactsActionBar, Bundle arguments) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.contactsActionBar = contactsActionBar;
        this.arguments = arguments;
        if (arguments != null && arguments.getString(KEY_ORIGINAL_CONTACT) != null) {
            originalContact = GsonHelper.fromJson(arguments.getString(KEY_ORIGINAL_CONTACT), OrganizationContactDTO.class);
        }
    }

    public abstract View createView();

    public abstract void onContactListLoaded(List<Contact> list);

    public abstract void onContactMapLoaded(Map<String, List<Contact>> map);
}
