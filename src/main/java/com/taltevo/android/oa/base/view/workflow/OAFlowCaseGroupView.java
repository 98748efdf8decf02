/*
 * A header item: createView builds a vertical row with one bold title, and bindData fills that
 * title with the key of a KeyValue.
 */
package com.taltevo.android.oa.base.view.workflow;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;

/** The heading of a group of fields of an OA approval's details (the field's name). */
public class OAFlowCaseGroupView extends BaseItemView {
    public TextView titleText;

    public OAFlowCaseGroupView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        LinearLayout row = newRow(LinearLayout.VERTICAL);
        // 0xFF212121 is an opaque dark grey. titleSize() is a method so subclasses can change the
        // size; the sub-group header returns 14.
        titleText = newText(titleSize(), 0xFF212121);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(titleText);
        return row;
    }

    public float titleSize() {
        return 16;
    }

    @Override
    public void bindData(KeyValue keyValue) {
        // titleText is only assigned in createView, so createView must run before bindData.
        titleText.setText(keyValue.getKey());
    }
}
