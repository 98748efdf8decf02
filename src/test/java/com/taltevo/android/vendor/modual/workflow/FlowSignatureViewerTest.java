package com.taltevo.android.vendor.modual.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;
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
        FlowSignatureViewerFragment viewer = FlowSignatureViewerFragment.newInstance(null, deleted::incrementAndGet);
        viewer.showNow(activity.getSupportFragmentManager(), "signature");

        viewer.signatureView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(viewer.menuDialog.getWindow().getDecorView(), activity.getString(R.string.workflow_signature_delete));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, deleted.get());
        assertFalse(viewer.isAdded());
        assertFalse(viewer.menuDialog.isShowing());
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
