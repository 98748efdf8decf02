package com.taltevo.android.vendor.module.punch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.vendor.module.punch.R;

/** The rule line of the punch page: the rule's name and, after work, a hint about overtime that a tap hides. */
public class PunchRuleView extends LinearLayout {

    /** Where the day stands against the rule; the overtime hint belongs to the last two. */
    public enum RuleState {
        NO_RULE, ON_DUTY, OFF_DUTY, FINISHED, REST_DAY, HINT_HIDDEN, OVERTIME_HINT, REST_DAY_OVERTIME_HINT
    }

    public interface OnItemClickListner {
        void onOverTimeHintClick();
    }

    private final TextView nameView;
    private final TextView overTimeHintView;
    private OnItemClickListner onItemClickListner;

    public PunchRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        overTimeHintView = new TextView(context);
        overTimeHintView.setText(R.string.oa_punch_overtime_hint);
        overTimeHintView.setVisibility(GONE);
        addView(nameView);
        addView(overTimeHintView);
        overTimeHintView.setOnClickListener(v -> {
            if (onItemClickListner != null) {
                onItemClickListner.onOverTimeHintClick();
            }
        });
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setRuleName(String name) {
        nameView.setText(name);
    }

    public void showOverTimeHint(boolean show) {
        overTimeHintView.setVisibility(show ? VISIBLE : GONE);
    }
}
