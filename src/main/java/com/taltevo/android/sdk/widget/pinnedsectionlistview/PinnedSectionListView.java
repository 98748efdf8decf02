/*
 * A ListView whose adapter can mark some view types as section headers, with a flag for the
 * header's shadow.
 */
package com.taltevo.android.sdk.widget.pinnedsectionlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表：适配器说明哪些类型的项是分组标题
 */
public class PinnedSectionListView extends ListView {

    /**
     * Receives values the adapter returns from getItemViewType and answers true for those that are
     * headers.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public boolean shadowVisible = true;

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the pinned header casts a shadow on the rows below it. */
    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        // Redraws so the new setting shows at once.
        invalidate();
    }
}
