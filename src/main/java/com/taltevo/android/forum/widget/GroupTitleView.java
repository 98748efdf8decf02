/*
 * A FrameLayout wraps one vertical LinearLayout that holds a light-grey divider above a padded
 * TextView; setTitle and getTopLine are the only handles callers get to them.
 */
package com.taltevo.android.forum.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.utils.DensityUtils;

/** The title of a group of rows (such as a post's comments), under a thin top line. */
public class GroupTitleView extends FrameLayout {

    private final View topLine;
    private final TextView titleView;

    public GroupTitleView(Context context) {
        // Passing null attrs makes code-built instances take the same construction path as
        // inflated ones.
        this(context, null);
    }

    public GroupTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        topLine = new View(context);
        topLine.setBackgroundColor(Color.LTGRAY);
        // The line height is 2 raw pixels, not density-scaled, while the title padding below is
        // 12dp converted to pixels.
        layout.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        titleView = new TextView(context);
        int padding = DensityUtils.dp2px(context, 12);
        titleView.setPadding(padding, padding, padding, padding);
        layout.addView(titleView);
        addView(layout);
    }

    /**
     * Returns the divider view itself, so callers may change its visibility or colour.
     */
    public View getTopLine() {
        return topLine;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
