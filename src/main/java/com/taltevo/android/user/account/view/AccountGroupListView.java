/*
 * Adds nothing to AccountItemListView. The grouped list is drawn as that class's vertical column
 * of rows.
 */
package com.taltevo.android.user.account.view;

import android.app.Activity;
import android.view.ViewGroup;

/** The personal centre's grouped list of items. */
public class AccountGroupListView extends AccountItemListView {

    public AccountGroupListView(Activity activity, ViewGroup parent, boolean isInMain, int fragmentIndex) {
        super(activity, parent, isInMain, fragmentIndex);
    }
}
