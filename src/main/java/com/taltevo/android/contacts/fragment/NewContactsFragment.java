/*
 * Builds one contact page of an organization: newInstance stores the page type in the arguments,
 * onCreateView picks the ContactsView for that type and lets it build the view, and onViewCreated
 * loads the contacts from ContactCache on the app's thread pool and gives them to that view. The
 * contactsView field is set in onCreateView and read when the load ends, so it relies on
 * onCreateView running before onViewCreated, as the fragment lifecycle does.
 */
package com.taltevo.android.contacts.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.ContactCache;
import com.taltevo.android.contacts.type.ContactsView;
import com.taltevo.android.contacts.type.SuperAdminAddView;
import com.taltevo.android.contacts.type.TransferSuperAdminView;
import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.module.Contact;

import java.util.List;

/**
 * A contact page of an organization: the kind of page its arguments name (add super admins, hand the super admin
 * role to another contact), with the organization's contacts that the contact cache holds.
 */
public class NewContactsFragment extends BaseFragment {
    /** Argument: the ContactViewType name of the page. */
    public static final String KEY_VIEW_TYPE = "viewType";
    /** Argument: the api key under which the contact cache keeps the organization's contacts. */
    public static final String KEY_API_KEY = "apiKey";

    public ContactsView contactsView;

    public static NewContactsFragment newInstance(ContactViewType type, Bundle arguments) {
        // The caller's bundle is copied, so adding the view type leaves it unchanged.
        Bundle args = arguments == null ? new Bundle() : new Bundle(arguments);
        args.putString(KEY_VIEW_TYPE, type.name());
        NewContactsFragment fragment = new NewContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ContactsActionBar actionBar = new ContactsActionBar(getActivity());
        // Any other type, including a missing one, gets the super admin add page.
        if (ContactViewType.TRANSFER_SUPER_ADMIN.name().equals(args.getString(KEY_VIEW_TYPE))) {
            contactsView = new TransferSuperAdminView(this, actionBar, args);
        } else {
            contactsView = new SuperAdminAddView(this, actionBar, args);
        }
        return contactsView.createView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing api key is passed to ContactCache.getData as null.
        String apiKey = getArguments() == null ? null : getArguments().getString(KEY_API_KEY);
        // Taken here on the main thread, since requireContext throws once the fragment is
        // detached.
        android.content.Context context = requireContext().getApplicationContext();
        TaltevoApp.getThreadPool().submit(jc -> ContactCache.getData(context, apiKey),
                future -> {
                    List<Contact> contacts = future.get();
                    // The load can end after the fragment left its activity; the contacts are then
                    // dropped.
                    if (isAdded()) {
                        contactsView.onContactListLoaded(contacts);
                    }
                }, true);
    }
}
