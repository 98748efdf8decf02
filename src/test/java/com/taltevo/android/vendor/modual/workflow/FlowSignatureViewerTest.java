/*
 * Shows the signature viewer as a dialog fragment with a null first argument and a delete callback
 * that counts its calls. It long-presses the signature to open the menu and taps the delete entry
 * by its text. It expects the callback to have run exactly once, the viewer to be removed and the
 * menu to be dismissed.
 */
package com.taltevo.android.vendor.modual.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowSignatureViewerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class FlowSignatureViewerTest {

    @Test
    public void deletingTheSignatureTellsTheCaseAndClosesTheViewer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicInteger deleted = new AtomicInteger();
        // The method reference adapts AtomicInteger.incrementAndGet to the callback, discarding
        // the returned count, so deleted.get() tells how often the callback ran.
        FlowSignatureViewerFragment viewer = FlowSignatureViewerFragment.newInstance(null, deleted::incrementAndGet);
        // showNow commits at once, so signatureView exists when it is long-pressed on the next
        // line.
        viewer.showNow(activity.getSupportFragmentManager(), "signature");

        viewer.signatureView.performLongClick();
        // Idling lets the menu dialog show before its window is searched for the delete text.
        shadowOf(Looper.getMainLooper()).idle();
        Views.clickText(viewer.menuDialog.getWindow().getDecorView(), activity.getString(R.string.workflow_signature_delete));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, deleted.get());
        assertFalse(viewer.isAdded());
        assertFalse(viewer.menuDialog.isShowing());
    }
}
