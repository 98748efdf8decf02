/*
 * Checks the upload debug screen: a record added through the static record list shows as a row,
 * and tapping the row copies that record to the clipboard as JSON.
 */
package com.taltevo.android.vendor.module.moment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.module.moment.activity.AssociatesDebugActivity;
import com.taltevo.android.vendor.module.moment.bean.DebugPic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssociatesDebugActivityTest {

    @Test
    public void aTapCopiesTheUploadRecordAsJson() {
        // RECORDS is static and outlives a single test, so it is cleared to keep the list at
        // exactly this one record.
        AssociatesDebugActivity.RECORDS.clear();
        AssociatesDebugActivity.record(new DebugPic("/tmp/desk.png", "cs://1/image/5", "http://127.0.0.1/image/5"));
        AssociatesDebugActivity debug = Robolectric.buildActivity(AssociatesDebugActivity.class).setup().get();
        RecyclerView list = Views.find(debug.getWindow().getDecorView(), RecyclerView.class);
        // Idle the main looper so the RecyclerView lays out its rows before getChildAt(0).
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the uri field is checked, by substring match on the copied JSON text.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("\"uri\":\"cs://1/image/5\""));
    }
}
