/*
 * A custom View that draws the adapter's titles as five rows centred on the current item and turns
 * vertical drags into a pixel offset. On release, the offset is rounded to whole rows and applied
 * through setCurrentItem, which clamps the index and clears the offset. After new titles arrive,
 * the adapter calls onDataChanged, which re-clamps through the same method.
 */
package com.taltevo.android.sdk.widget.picker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel picker: the adapter's titles in rows, the current one in the middle in the
 * strong color; dragging moves the wheel and it settles on the nearest row.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    /**
     * Centre-aligned, so the x passed to drawText is the middle of the row.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int currentItem;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is 16sp, turned into pixels through scaledDensity.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        onDataChanged();
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getCount();
        // Clamps to [0, count-1], or 0 when there are no titles; for example, index 9 with 4
        // titles gives 3. Clearing dragOffset snaps the wheel onto the row. An override such as
        // Picker's is also reached from onDataChanged and from the touch release.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    void onDataChanged() {
        setCurrentItem(currentItem);
    }

    private float rowHeight() {
        int height = getHeight();
        // Before layout, when the height is 0, rows fall back to twice the text size.
        return height > 0 ? height / (float) VISIBLE_ROWS : paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of twice the text size, then resolves that against the parent's
        // limit. For example, a 48 px text size asks for 480 px.
        int height = resolveSize((int) (paint.getTextSize() * 2 * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Row i sits (i − currentItem) rows from the centre, shifted by the live drag. Rows
            // more than one row beyond either edge are skipped.
            float y = centerY + (i - currentItem) * row + dragOffset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            paint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
            // Shifting the baseline by half of descent+ascent centres the glyphs vertically on y.
            canvas.drawText(adapter.getTitle(i), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no titles, touches go to View's default handling and the wheel does not move.
        if (adapter == null || adapter.getCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A downward drag gives a positive offset and a lower index. For example, with 96
                // px rows a drag of −200 px rounds to −2, so the current item rises by 2.
                int moved = Math.round(dragOffset / rowHeight());
                setCurrentItem(currentItem - moved);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
