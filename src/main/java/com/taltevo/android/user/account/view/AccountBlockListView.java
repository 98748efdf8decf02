package com.taltevo.android.user.account.view;

import android.app.Activity;
import android.view.ViewGroup;

/** The personal centre's blocks (the items shown as tiles). */
public class AccountBlockListView extends AccountItemListView {

    public AccountBlockListView(Activity activity, ViewGroup parent, boolean isInMain, int fragmentIndex) {
        super(activity, parent, isInMain, fragmentIndex);
    }
}
