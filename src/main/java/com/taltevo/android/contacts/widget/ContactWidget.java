/*
 * Shows contacts in a ListView of checkable rows, keeping its own contact list and a set of
 * checked contacts that the adapter reads when it draws each row. A tap does not check a row
 * itself: it reports onItemCheck with the state it asks for, and the row changes only when
 * checkContact or unCheckContact update the set and redraw. Contacts whose phone is in the attach
 * list are drawn disabled and their taps ignored.
 */
package com.taltevo.android.contacts.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.taltevo.android.contacts.widget.module.Contact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A list of contacts to pick from: a tap checks a contact (several when multiChoice); contacts whose phone is in the
 * attach list (already chosen before) cannot be picked again.
 */
public class ContactWidget {

    /** Told of a tap on a contact (check), and of click and long click. */
    public interface OnItemListener {
        void onItemClick(int selectionMode, long alpha, Contact object);

        void onItemCheck(int selectionMode, Contact object, boolean status);

        void onItemLongClick(int selectionMode, long alpha, Contact object);
    }

    public final Activity activity;
    public final ContactViewType viewType;
    public final boolean multiChoice;
    private final ListView listView;
    private final ArrayAdapter<Contact> adapter;
    private final List<Contact> contacts = new ArrayList<>();
    /**
     * A HashSet matches by equals and hashCode, which Contact does not override, so only the same
     * object counts as checked; a reloaded copy of a contact is not.
     */
    private final Set<Contact> checked = new HashSet<>();
    private List<String> attachList;
    private OnItemListener onItemListener;

    public ContactWidget(Activity activity, ContactViewType viewType) {
        this(activity, viewType, false);
    }

    public ContactWidget(Activity activity, ContactViewType viewType, boolean multiChoice) {
        this.activity = activity;
        this.viewType = viewType;
        this.multiChoice = multiChoice;
        listView = new ListView(activity);
        // The adapter is backed by the contacts list itself, so setData changes that list in place
        // and then tells the adapter.
        adapter = new ArrayAdapter<Contact>(activity, android.R.layout.simple_list_item_checked, contacts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                Contact contact = getItem(position);
                row.setText(contact.getDisplayName());
                row.setChecked(checked.contains(contact));
                row.setEnabled(!isAttached(contact));
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Contact contact = (Contact) parent.getItemAtPosition(position);
            // A footer added by addFooter has null data, so a null item here is skipped along with
            // attached contacts.
            if (contact == null || isAttached(contact) || onItemListener == null) {
                return;
            }
            // The first argument is 1 in multi choice and 0 otherwise; the third is the state
            // asked for, true when the contact is not checked yet.
            onItemListener.onItemCheck(multiChoice ? 1 : 0, contact, !checked.contains(contact));
        });
    }

    public View getView() {
        return listView;
    }

    public void setAttachList(List<String> attachList) {
        this.attachList = attachList;
    }

    /** The plain list has no section headers: the flag changes nothing here. */
    public void setSectionHeaderEnable(boolean enable) {
    }

    /** The plain list has no index bar: the flag changes nothing here. */
    public void setIndexBarVisibility(boolean visible) {
    }

    public void addFooter(View footer) {
        // Not selectable, so the footer takes no taps.
        listView.addFooterView(footer, null, false);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setData(List<Contact> list) {
        // A null list throws NullPointerException after the list was cleared.
        contacts.clear();
        contacts.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** The contacts of each section, in the map's order. */
    public void setData(Map<String, List<Contact>> map) {
        // Sections follow the map's iteration order, so a LinkedHashMap keeps its insertion order
        // while a HashMap gives none.
        contacts.clear();
        for (List<Contact> section : map.values()) {
            contacts.addAll(section);
        }
        adapter.notifyDataSetChanged();
    }

    public int getCount() {
        return contacts.size();
    }

    public void checkContact(Contact contact) {
        // In single choice a new check first drops the old one, so at most one contact stays
        // checked.
        if (!multiChoice) {
            checked.clear();
        }
        checked.add(contact);
        adapter.notifyDataSetChanged();
    }

    public void unCheckContact(Contact contact) {
        checked.remove(contact);
        adapter.notifyDataSetChanged();
    }

    private boolean isAttached(Contact contact) {
        // Matches the exact phone string; a contact without a phone is never attached.
        return attachList != null && contact.getPhone() != null && attachList.contains(contact.getPhone());
    }
}
