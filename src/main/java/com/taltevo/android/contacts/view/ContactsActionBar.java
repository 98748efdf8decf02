package com.taltevo.android.contacts.view;

import android.app.Activity;

/** The title bar of a contact page: its title. */
public class ContactsActionBar {
    public final Activity activity;

    public ContactsActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        activity.setTitle(title);
    }
}
