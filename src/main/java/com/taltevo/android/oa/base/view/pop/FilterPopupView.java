package com.taltevo.android.oa.base.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.taltevo.android.R;
import com.taltevo.android.vendor.module.rental.model.PeopleSpec;

import java.util.ArrayList;
import java.util.List;

/** A filter drop-down under a filter tab: its choices in a column and a confirm button that closes it. */
public abstract class FilterPopupView extends PopupWindow {
    public final LinearLayout content;
    public Button confirmButton;

    public FilterPopupView(Context context) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content = (LinearLayout) getContentView();
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** Adds the confirm button last; a tap closes the popup and hands on the choice. */
    protected void addConfirm() {
        confirmButton = new Button(content.getContext());
        confirmButton.setText(R.string.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onConfirm();
            }
        });
        content.addView(confirmButton);
    }

    protected abstract void onConfirm();

    /** A radio group of people ranges: up to 10, 10 to 50, over 50; none checked means any. */
    protected static RadioGroup peopleSpecs(Context context) {
        RadioGroup group = new RadioGroup(context);
        int[][] ranges = {{1, 10}, {10, 50}, {50, -1}};
        for (int[] range : ranges) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(range[1] < 0 ? context.getString(R.string.rental_people_over, range[0])
                    : context.getString(R.string.rental_people_range, range[0], range[1]));
            button.setTag(new PeopleSpec(range[0], range[1]));
            group.addView(button);
        }
        return group;
    }

    /** The people range checked in a group of {@link #peopleSpecs}, or null. */
    protected static PeopleSpec checkedSpec(RadioGroup group) {
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked == null ? null : (PeopleSpec) checked.getTag();
    }

    /** One check box a choice, checked when it is among the chosen. */
    protected static List<CheckBox> checkBoxes(LinearLayout content, List<String> choices, List<String> chosen) {
        List<CheckBox> boxes = new ArrayList<>();
        for (String choice : choices) {
            CheckBox box = new CheckBox(content.getContext());
            box.setText(choice);
            box.setChecked(chosen != null && chosen.contains(choice));
            content.addView(box);
            boxes.add(box);
        }
        return boxes;
    }

    protected static List<String> checked(List<CheckBox> boxes) {
        List<String> checked = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                checked.add(box.getText().toString());
            }
        }
        return checked;
    }
}
