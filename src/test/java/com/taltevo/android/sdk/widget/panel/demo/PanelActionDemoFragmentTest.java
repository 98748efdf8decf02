/*
 * A single test hosts PanelActionDemoFragment in a bare activity and taps the list-with-icon
 * description to show an action panel dialog. It then taps the panel's second item and checks the
 * toast text and that the panel has closed.
 */
package com.taltevo.android.sdk.widget.panel.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The panel demos have no entry in the app: the action panel demo is hosted directly. */
@RunWith(RobolectricTestRunner.class)
public class PanelActionDemoFragmentTest {

    @Test
    public void aListPanelShowsAndATappedItemIsHeard() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PanelActionDemoFragment demo = new PanelActionDemoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, demo).commitNow();

        // commitNow has already created the fragment's view, so getView is non-null here.
        demo.getView().findViewById(R.id.tv_action_panel_list_icon_desc).performClick();
        // The latest dialog is the panel that the tap opened.
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // The list is reached by child position: content frame, then its first child, then that
        // child's first child.
        ViewGroup items = (ViewGroup) ((ViewGroup) panel.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup list = (ViewGroup) items.getChildAt(0);
        assertEquals(5, list.getChildCount()); // four items and cancel
        // Child index 1 is the second item in the list.
        list.getChildAt(1).performClick();
        // Idling runs the queued toast and the dismissal before they are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("2  null", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isShowing());
    }
}
