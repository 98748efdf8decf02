package com.taltevo.android.oa.multicheck;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

/** Base of the dialogs that show a multi-select screen's selection, where entries can be taken off it. */
public abstract class BaseSelectedFormDialog<Selected> extends Dialog {
    public final List<Selected> selectedList;

    public BaseSelectedFormDialog(Context context, List<Selected> selectedList) {
        super(context);
        this.selectedList = selectedList;
    }
}
