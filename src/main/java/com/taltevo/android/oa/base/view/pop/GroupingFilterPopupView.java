/*
 * Shows one check box for each people type, with those in chosen already checked. Confirm closes
 * the popup and passes the texts of the checked boxes, in peopleTypes order, to the listener. The
 * listener is called without a null check.
 */
package com.taltevo.android.oa.base.view.pop;

import android.content.Context;
import android.widget.CheckBox;

import java.util.List;

/** The grouping filter: which people types (groups) the resources are for. */
public class GroupingFilterPopupView extends FilterPopupView {

    public interface OnClickListener {
        void onConfirm(List filterPeopleType);
    }

    private final List<CheckBox> typeBoxes;
    private final OnClickListener listener;

    public GroupingFilterPopupView(Context context, List<String> peopleTypes, List<String> chosen, OnClickListener listener) {
        super(context);
        this.listener = listener;
        typeBoxes = checkBoxes(content, peopleTypes, chosen);
        // Called after the boxes are added, so the confirm button sits at the bottom.
        addConfirm();
    }

    @Override
    protected void onConfirm() {
        listener.onConfirm(checked(typeBoxes));
    }
}
