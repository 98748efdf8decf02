/*
 * Lays out up to nine child views in rows of three, in order, with one spacing used both between
 * columns and between rows. setAdapter turns an adapter into children, passes the children already
 * there back to it as convertViews, removes any that are left over, and makes each child report
 * its position when tapped. setUrls builds such an adapter of square pictures. onMeasure sizes the
 * grid to its widest row and the sum of its row heights, and onLayout places the children by the
 * same rules.
 */
package com.taltevo.android.sdk.widget.ninegridview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

/** Up to nine item views (pictures) in rows of three, made by its adapter; a tap on one tells its position. */
public class NineGridView extends ViewGroup {

    /** Makes the grid's item views. */
    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int position);

        View getView(int position, View convertView);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;
    /**
     * Gap in pixels between cells, both across and down. It is 0 until setSpacing is called.
     */
    private int spacing;
    private NineGridAdapter<?> adapter;
    private OnImageClickListener onImageClickListener;

    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /** Shows the adapter's items, reusing the item views already there. */
    public void setAdapter(NineGridAdapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter gives 0, so every child is removed. Items past the ninth are never asked
        // for.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, old);
            final int position = i;
            // Reused or new, each view reports the index it holds in this pass.
            view.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, v);
                }
            });
            // When the adapter returns a different view instead of the old one, the new view takes
            // the old one's place at index i, keeping the children in adapter order.
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i, view.getLayoutParams() == null ? generateDefaultLayoutParams() : view.getLayoutParams());
            }
        }
        // Drops children left from a longer earlier list. For example, 5 children and 3 items
        // remove the last two.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
    }

    /** Shows the pictures at the given addresses, a square each (a plain grey one until it loads). */
    public void setUrls(List<String> urls) {
        // Side of each square picture in pixels, computed once per call as 90dp on this screen.
        int size = DensityUtils.dp2px(getContext(), 90);
        setAdapter(new NineGridAdapter<String>() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public String getItem(int position) {
                return urls.get(position);
            }

            @Override
            public View getView(int position, View convertView) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                // The grey background shows until Glide puts the picture in.
                image.setBackgroundColor(Color.LTGRAY);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new LayoutParams(size, size));
                Glide.with(getContext()).load(urls.get(position)).into(image);
                return image;
            }
        });
        // Hides the grid for an empty list so it takes no room.
        setVisibility(urls.isEmpty() ? GONE : VISIBLE);
    }

    public NineGridAdapter<?> getAdapter() {
        return adapter;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (i % COLUMNS == 0) {
                // At the start of each row, the previous row's height, plus one spacing after the
                // first row, goes into the total height.
                height += rowHeight + (i > 0 ? spacing : 0);
                rowWidth = 0;
                rowHeight = 0;
            }
            // Example: three 90px children with a spacing of 10 give a row 90 + 100 + 100 = 290
            // wide. Four such children give a height of 90 + 10 + 90 = 190.
            rowWidth += child.getMeasuredWidth() + (i % COLUMNS > 0 ? spacing : 0);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            width = Math.max(width, rowWidth);
        }
        height += rowHeight;
        // Padding is added around the content, and resolveSize keeps the result within what the
        // parent's spec allows.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every third child starts a new row at the left padding, below the tallest child of
            // the row above plus the spacing.
            if (i > 0 && i % COLUMNS == 0) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            // The next column starts after this child's width and one spacing, so wider children
            // push later ones right.
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
