package com.taltevo.android.vendor.module.bridetia.widget.selector;

import java.util.ArrayList;

/** The item chosen at each level, once the last level is chosen. */
public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectedItems);
}
