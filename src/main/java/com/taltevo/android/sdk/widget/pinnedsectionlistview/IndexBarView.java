/*
 * Builds a vertical, centred column of text labels, one per section, each of which moves a
 * ListView to its section's row when tapped; setData rebuilds the whole column on each call.
 */
package com.taltevo.android.sdk.widget.pinnedsectionlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 列表旁的索引条：点一个分组字母，列表滚到该分组
 */
public class IndexBarView extends LinearLayout {

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /** sections[i] 对应列表位置 positions[i]（小于 0 时为列表开头） */
    public void setData(final ListView listView, List<String> sections, final List<Integer> positions) {
        removeAllViews();
        // Sections and positions pair by index, so positions needs at least as many entries as
        // sections.
        for (int i = 0; i < sections.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(sections.get(i));
            label.setGravity(Gravity.CENTER);
            // Clamps negatives to the first row: a position of -1 scrolls to row 0.
            final int position = Math.max(0, positions.get(i));
            label.setOnClickListener(v -> listView.setSelection(position));
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
