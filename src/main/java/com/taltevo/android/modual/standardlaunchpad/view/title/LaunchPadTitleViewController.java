/*
 * Gives a banner widget its title view and footer. The title view is built once on the first call
 * where the group has a non-empty title, then reused. getFooterView always returns null, and the
 * listener is stored but never called here.
 */
package com.taltevo.android.modual.standardlaunchpad.view.title;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

/** The title (the item group's title; none when it has none) and footer (none) of a launchpad widget. */
public class LaunchPadTitleViewController {

    /**
     * It declares no methods.
     */
    public interface OnClickListener {
    }

    private final ItemGroupDTO itemGroup;
    private final LayoutInflater inflater;
    private View titleView;
    private OnClickListener onClickListener;

    public LaunchPadTitleViewController(ItemGroupDTO itemGroup, LayoutInflater inflater) {
        this.itemGroup = itemGroup;
        this.inflater = inflater;
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public View getTitleView() {
        // When there is no group or the title is empty, null is returned and nothing is cached, so
        // each call checks again.
        if (titleView == null && itemGroup != null && !TextUtils.isEmpty(itemGroup.getTitle())) {
            // It is inflated without a parent, so the caller decides where it goes and which
            // layout params it gets.
            TextView title = (TextView) inflater.inflate(R.layout.launchpad_widget_title, null);
            title.setText(itemGroup.getTitle());
            titleView = title;
        }
        return titleView;
    }

    public View getFooterView() {
        return null;
    }
}
