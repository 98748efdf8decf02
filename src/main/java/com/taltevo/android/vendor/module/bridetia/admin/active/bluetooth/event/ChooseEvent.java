/*
 * Wraps one ChooseModel, which is set once in the constructor and returned unchanged by
 * getChooseModel.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event;

import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;

/** An office address was chosen. */
public class ChooseEvent {
    private final ChooseModel chooseModel;

    public ChooseEvent(ChooseModel chooseModel) {
        this.chooseModel = chooseModel;
    }

    public ChooseModel getChooseModel() {
        return chooseModel;
    }
}
