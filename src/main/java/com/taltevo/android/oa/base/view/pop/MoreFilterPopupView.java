/*
 * Stacks a people-range radio group above one check box per people type, then the confirm button.
 * Confirm passes four things to the listener: the checked PeopleSpec, or null; orderType and
 * periodList, which are always null here; and the checked type texts.
 */
package com.taltevo.android.oa.base.view.pop;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.taltevo.android.vendor.module.rental.model.PeopleSpec;

import java.util.List;

/** The "more" filter of a rental type's list: how many people, and the people types. */
public class MoreFilterPopupView extends FilterPopupView {

    public interface OnClickListener {
        void onConfirm(PeopleSpec peopleSpec, Byte orderType, List periodList, List filterPeopleType);
    }

    private final RadioGroup specGroup;
    private final List<CheckBox> typeBoxes;
    private final OnClickListener listener;

    public MoreFilterPopupView(Context context, List<String> peopleTypes, List<String> chosen, OnClickListener listener) {
        super(context);
        this.listener = listener;
        specGroup = peopleSpecs(context);
        // Added before the check boxes so the ranges are shown first.
        content.addView(specGroup);
        typeBoxes = checkBoxes(content, peopleTypes, chosen);
        addConfirm();
    }

    @Override
    protected void onConfirm() {
        // orderType and periodList are always null from this popup.
        listener.onConfirm(checkedSpec(specGroup), null, null, checked(typeBoxes));
    }
}
