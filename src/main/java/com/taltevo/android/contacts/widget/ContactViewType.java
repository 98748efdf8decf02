package com.taltevo.android.contacts.widget;

/** What a contact list is for: picking new super admins, or the one the role is handed to. */
public enum ContactViewType {
    SUPER_ADMIN_ADD,
    TRANSFER_SUPER_ADMIN
}
