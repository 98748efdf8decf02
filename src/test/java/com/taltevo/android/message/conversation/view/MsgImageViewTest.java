/*
 * Checks under Robolectric that a MsgImageView built in code, once measured and laid out at 40 by
 * 40 pixels, sets a shader on its fill paint after it is handed a bitmap.
 */
package com.taltevo.android.message.conversation.view;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgImageViewTest {

    /** A message picture view made in code fills its shape with the picture it is given. */
    @Test
    public void aViewMadeInCodeDrawsItsPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MsgImageView view = new MsgImageView(activity);
        // The view gets fixed 40 by 40 bounds before the 10 by 10 bitmap arrives, so the picture
        // is given to a view that already has a size.
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 40, 40);

        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

        assertNotNull(view.fillPaint.getShader());
    }
}
