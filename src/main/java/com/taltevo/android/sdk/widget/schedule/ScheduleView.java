package com.taltevo.android.sdk.widget.schedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A schedule grid: one row a period (a day), the same number of cells (columns) in each; cells count row by row.
 * Tells when the first visible cell changes and when the user scrolls on past its bottom or its top (once each, until
 * more rows arrive there).
 */
public class ScheduleView extends RecyclerView {

    public interface FirstVisibleIndexChangedListener {
        void onFirstVisibleIndexChangedListener(int index);
    }

    public interface ScrollDownListener {
        void onScrollDownListener();
    }

    public interface ScrollUpListener {
        void onScrollUpListener();
    }

    private FirstVisibleIndexChangedListener firstVisibleIndexChangedListener;
    private ScrollDownListener scrollDownListener;
    private ScrollUpListener scrollUpListener;
    private int columnCount = 1;
    private int firstVisibleIndex = -1;
    private boolean bottomTold;
    private boolean topTold;

    public ScheduleView(Context context) {
        this(context, null);
    }

    public ScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int index = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() * columnCount;
                if (index >= 0 && index != firstVisibleIndex) {
                    firstVisibleIndex = index;
                    if (firstVisibleIndexChangedListener != null) {
                        firstVisibleIndexChangedListener.onFirstVisibleIndexChangedListener(index);
                    }
                }
                topTold &= !canScrollVertically(-1);
                if (dy > 0 && !canScrollVertically(1) && !bottomTold && scrollDownListener != null) {
                    bottomTold = true;
                    scrollDownListener.onScrollDownListener();
                } else if (dy < 0 && !canScrollVertically(-1) && !topTold && scrollUpListener != null) {
                    topTold = true;
                    scrollUpListener.onScrollUpListener();
                }
            }
        });
    }

    /** Rows that arrive let the bottom be told again. */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    bottomTold = false;
                }
            });
        }
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
    }

    public void setFirstVisibleIndexChangedListener(FirstVisibleIndexChangedListener listener) {
        this.firstVisibleIndexChangedListener = listener;
    }

    public void setScrollDownListener(ScrollDownListener scrollDownListener) {
        this.scrollDownListener = scrollDownListener;
    }

    public void setScrollUpListener(ScrollUpListener scrollUpListener) {
        this.scrollUpListener = scrollUpListener;
    }

    /** Pixels scrolled from the top. */
    public int getCurrentY() {
        return computeVerticalScrollOffset();
    }

    /** Brings the row of cell x to the top, then y pixels further down. */
    @Override
    public void scrollTo(int x, int y) {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(x / columnCount, -y);
    }
}
