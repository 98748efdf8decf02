package com.taltevo.android.modual.workbench.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;

public class ScrollableCardLayout extends FrameLayout {

    public final String singleChildMessage = StringFog.decrypt("");
    public OverScroller flingScroller;
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    public int maxFlingVelocity;
    public int minFlingVelocity;
    public int bottomSpacing = 200;
    public boolean scrollEnabled = true;
    // true while the gesture listener is dragging the card
    public boolean isDragging = false;
    public int lastFlingY;
    public Boolean pendingExpandState = null;
    public GestureDetector gestureDetector;
    public OnScrollListener scrollListener;
    public OnInterceptTouchEventListener interceptTouchListener;
    public float lastInterceptY;

    public ScrollableCardLayout(Context context) {
        super(context);
        initScrollers();
    }

    public final void initScrollers() {
        flingScroller = new OverScroller(getContext());
        scroller = new Scroller(getContext(), null, true);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        if (getChildCount() > 1) {
            throw new IllegalStateException(singleChildMessage);
        }
    }

    @Override
    public void addView(View child) {
        if (getChildCount() > 0) {
            throw new IllegalStateException(singleChildMessage);
        }
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() > 0) {
            throw new IllegalStateException(singleChildMessage);
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException(singleChildMessage);
        }
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException(singleChildMessage);
        }
        super.addView(child, index, params);
    }

    public ScrollableCardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScrollers();
    }

    public ScrollableCardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollers();
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 根据当前状态时 展开还是收起，判断要滚动到哪个位置
     */
    public final void settleScroll() {
        int destination = 0;
        if (getScrollY() < -getHeight() / 2) {
            destination = -(getHeight() - bottomSpacing);
        }
        int dy = (destination - getScrollY());
        flingScroller.startScroll(0, getScrollY(), 0, dy, 150);
        invalidate();
    }

    /**
     * 收起
     */
    public void collapse() {
        pendingExpandState = Boolean.TRUE;
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        float originScrollX = getScrollX();
        float originScrollY = getScrollY();

        if (scroller.computeScrollOffset()) {
            if (lastFlingY == 0) {
                lastFlingY = scroller.getStartY();
            }
            int y = scroller.getCurrY();
            int dy = y - lastFlingY;
            if (dy > 0) { //向下
                if (dy + originScrollY > 0) {
                    scrollTo(0, 0);
                } else {
                    scrollBy(0, dy);
                    lastFlingY = y;
                }
            } else { //向上
                if (dy + originScrollY < -(getHeight() - bottomSpacing)) {
                    scrollTo(0, -(getHeight() - bottomSpacing));
                } else {
                    scrollBy(0, dy);
                    lastFlingY = y;
                }
            }

            postInvalidate();

        } else if (flingScroller.computeScrollOffset()) {
            scrollTo(0, flingScroller.getCurrY());
            postInvalidate();
        } else {
            if (!isDragging) {
                if (getScrollY() < 0 && getScrollY() > -(getHeight() - bottomSpacing)) {
                    settleScroll();
                } else {
                    if (pendingExpandState != null) {
                        if (pendingExpandState) {
                            scrollTo(0, -(getHeight() - bottomSpacing));
                        } else {
                            scrollTo(0, 0);
                        }
                        pendingExpandState = null;
                    }
                }
            }
        }
        if (scrollListener == null) {
            return;
        }
        if (getScrollY() == 0) {
            scrollListener.onReachTop();
        } else if (getScrollY() == -(getHeight() - bottomSpacing)) {
            scrollListener.onReachBottom();
        } else {
            scrollListener.onScrolling(getScrollX() - originScrollX, getScrollY() - originScrollY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void expand() {
        if (getScrollY() != 0) {
            scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastInterceptY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastInterceptY != 0) {
                    if (ev.getY() - lastInterceptY > 0 && interceptTouchListener != null &&
                            interceptTouchListener.requestInterceptTouchEvent()) {
                        return true;
                    }
                }
                lastInterceptY = ev.getY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getY() > -getScrollY()) {
                    if (scroller != null && !scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                }
                event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                if (scrollEnabled) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int initialXVelocity = (int) velocityTracker.getXVelocity();
                    int initialYVelocity = (int) velocityTracker.getYVelocity();

                    if ((Math.abs(initialYVelocity) > minFlingVelocity)) {
                        if (scroller != null) {
                            if (!scroller.isFinished()) {
                                scroller.abortAnimation();
                            }
                            lastFlingY = 0;
                            scroller.fling(getScrollX(), getScrollY(), -initialXVelocity,
                                    -initialYVelocity, 0, 0,
                                    Integer.MIN_VALUE, Integer.MAX_VALUE);
                            postInvalidate();
                        }
                    } else {
                        settleScroll();
                    }
                    recycleVelocityTracker();
                    return true;
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                recycleVelocityTracker();
                break;
        }
        return result;
    }

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            if (e.getY() > -getScrollY()) {
                scrollEnabled = true;
                return true;
            }
            scrollEnabled = false;
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!scrollEnabled) {
                return false;
            }
            isDragging = true;
            if (getScrollY() > 0) {//向下，正：向上
                scrollTo(0, 0);
                return true;
            } else if (getScrollY() < -(getHeight() - bottomSpacing)) {
                scrollTo(0, -(getHeight() - bottomSpacing));
                return true;
            }

            float targetScrollY = getScrollY() + distanceY;
            if (targetScrollY >= 0) {
                distanceY = getScrollY();
                targetScrollY = 0;
            }
            if (targetScrollY <= -(getHeight() - bottomSpacing)) {
                targetScrollY = -(getHeight() - bottomSpacing);
                distanceY = (getScrollY() + (getHeight() - bottomSpacing));
            }

            scrollBy(0, (int) (distanceY));

            if (scrollListener != null) {
                scrollListener.onScrolling(distanceX, distanceY);
            }
            setScrollY((int) targetScrollY);
            return true;
        }
    };

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener interceptTouchListener) {
        this.interceptTouchListener = interceptTouchListener;
    }

    public void setBottomSpacing(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    public interface OnScrollListener {
        void onReachBottom();

        void onReachTop();

        void onScrolling(float fractionX, float fractionY);
    }

    public interface OnInterceptTouchEventListener {
        boolean requestInterceptTouchEvent();
    }
}
