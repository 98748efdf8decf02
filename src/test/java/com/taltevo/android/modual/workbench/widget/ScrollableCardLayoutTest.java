/*
 * A single Robolectric test measures, lays out and draws a ScrollableCardLayout inside a 400 by
 * 800 frame without any scroll listener attached, and checks that drawing completes with the
 * scroll offset still at 0.
 */
package com.taltevo.android.modual.workbench.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollableCardLayoutTest {

    @Test
    public void aCardLayoutWithNoScrollListenerDraws() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ScrollableCardLayout card = new ScrollableCardLayout(activity);
        // One child view gives the layout something to measure, lay out and draw.
        card.addView(new View(activity));
        parent.addView(card);
        // EXACTLY specs force the frame to 400 by 800 whatever its content asks for, so layout
        // gives the card real bounds.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);

        // A bitmap-backed canvas runs the full draw path, so any failure while drawing without a
        // listener would throw here.
        parent.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));

        assertEquals(0, card.getScrollY());
    }
}
