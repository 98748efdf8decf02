package com.taltevo.android.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/** ViewPager helpers. */
public class ViewPagerUtils {

    /**
     * Sets how long (ms) the pager's own page moves take, by giving it a scroller of that fixed duration in place of
     * its private one. A pager already using such a scroller only gets the new duration.
     */
    public static void setDuration(ViewPager viewPager, int duration) {
        if (viewPager == null) {
            return;
        }
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Object scroller = field.get(viewPager);
            if (scroller instanceof FixedDurationScroller) {
                ((FixedDurationScroller) scroller).duration = duration;
                return;
            }
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            field.set(viewPager, new FixedDurationScroller(viewPager.getContext(),
                    (Interpolator) interpolatorField.get(null), duration));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static class FixedDurationScroller extends Scroller {
        private int duration;

        FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
