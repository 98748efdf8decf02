/*
 * Builds a centered TextView for the end of a contact list whose text is a plural count string.
 */
package com.taltevo.android.contacts.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;

/** The footer of a contact list: how many contacts it holds. */
public class ContactsListCountFooter {
    private final TextView view;

    public ContactsListCountFooter(Activity activity) {
        view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp, so it looks smaller on denser screens.
        view.setPadding(0, 24, 0, 24);
    }

    public View getView() {
        return view;
    }

    public void setCount(int count) {
        // count goes in twice, once to choose the plural form and once as the format argument, so
        // 1 and 5 can read differently.
        view.setText(view.getResources().getQuantityString(R.plurals.contacts_count, count, count));
    }
}
