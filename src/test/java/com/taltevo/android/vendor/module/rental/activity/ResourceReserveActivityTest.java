/*
 * Checks how ResourceReserveActivity picks who books. With two organisations or two families on
 * the local server a selector dialog opens, and the choice is stored as the static current
 * organisation or family. The first selector belongs to the activity's fragment, while the switch
 * control reopens a selector held by the activity itself. Cancelling the family choice finishes
 * the screen.
 */
package com.taltevo.android.vendor.module.rental.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.testing.Views;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceReserveActivityTest {

    /**
     * OrganizationHelper and FamilyHelper hold the current booker statically, so each test's
     * choice is cleared here to keep it from leaking into later tests.
     */
    @After
    public void forgetBooker() {
        OrganizationHelper.setCurrent(null);
        FamilyHelper.setCurrent(null);
    }

    /**
     * Finds the list inside the dialog's window and clicks a row, passing the position as the item
     * id as well.
     */
    private static void choose(SelectorDialog dialog, int position) {
        ListView list = Views.find(dialog.dialog.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, position, position);
    }

    @Test
    public void bookAsAnOrganisationThenSwitch() {
        LocalServer server = TestServer.start();
        server.rental.addOrganization("Acme Ltd", "ENTERPRISE");
        server.rental.addOrganization("Estate Office", "PM");
        ResourceReserveActivity activity = Robolectric.buildActivity(ResourceReserveActivity.class).setup().get();

        // with two organisations the user picks one to book as
        TestServer.await(() -> activity.fragment.selectorDialog != null && activity.fragment.selectorDialog.dialog.isShowing());
        // Position 1 is the second organisation added, the one of type PM, so the helper reports a
        // property manager and the fragment shows that organisation's name.
        choose(activity.fragment.selectorDialog, 1);
        assertTrue(OrganizationHelper.isPM());
        assertEquals("Estate Office", activity.fragment.bookerView.getText().toString());

        // "book as" switches to the other one
        activity.findViewById(R.id.tv_switch).performClick();
        TestServer.await(() -> activity.selectorDialog != null && activity.selectorDialog.dialog.isShowing());
        // Position 0 switches to the first organisation added; both the stored current
        // organisation and the shown booker follow.
        choose(activity.selectorDialog, 0);
        assertEquals("Acme Ltd", OrganizationHelper.getCurrent().getName());
        assertEquals("Acme Ltd", activity.fragment.bookerView.getText().toString());
    }

    @Test
    public void leavingTheFamilyChoiceLeavesTheScreen() {
        LocalServer server = TestServer.start();
        server.rental.addFamily("Flat 101");
        server.rental.addFamily("Flat 202");
        ResourceReserveActivity activity = Robolectric.buildActivity(ResourceReserveActivity.class).setup().get();
        TestServer.await(() -> activity.fragment.selectorDialog != null && activity.fragment.selectorDialog.dialog.isShowing());
        // Cancelling instead of choosing leaves no family set and ends the activity; waiting on
        // isFinishing lets the cancel handling run first.
        activity.fragment.selectorDialog.dialog.cancel();
        TestServer.await(activity::isFinishing);
        assertEquals(null, FamilyHelper.getCurrent());
    }
}
