/*
 * Drives the page for handing over the super-admin role from start to finish against a local test
 * server. A user is logged on, the map from superAdmins(0) is seeded with that same user, and the
 * page is hosted through NewContactsFragment on a plain activity. Once the page's footer shows
 * text, a one-contact list is fed in directly, its row is tapped, and the dialog that opens is
 * confirmed. The test expects that map to hold only the picked contact, the activity to finish
 * with RESULT_OK, and exactly one call to the transfer endpoint.
 */
package com.taltevo.android.contacts.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.contacts.fragment.NewContactsFragment;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TransferSuperAdminViewTest {

    @Test
    public void theSuperAdminRoleIsHandedToThePickedContact() {
        LocalServer server = TestServer.start();
        // The logged-on phone number is the same token used as the original contact below and as
        // the seeded admin key, so the page starts from the current super admin.
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7401,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        server.contacts.superAdmins(0).put("13800000001", "Ann");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        // The original contact goes in as a JSON string under the view's own key, and its token
        // matches the entry seeded into the admin map.
        args.putString(ContactsView.KEY_ORIGINAL_CONTACT, "{\"contactToken\":\"13800000001\",\"contactName\":\"Ann\"}");
        NewContactsFragment fragment = NewContactsFragment.newInstance(ContactViewType.TRANSFER_SUPER_ADMIN, args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The cast relies on the TRANSFER_SUPER_ADMIN type making the fragment build this view.
        TransferSuperAdminView view = (TransferSuperAdminView) fragment.contactsView;
        // Contacts are fed in only after the footer holds text, so the page's own first load
        // cannot run after the list below and replace it.
        TestServer.await(() -> ((TextView) view.countFooter.getView()).getText().length() > 0);

        // the organization's contacts, as the contact cache hands them to the page
        Contact bob = new Contact();
        bob.setDisplayName("Bob");
        bob.setPhone("13900000002");
        // With one contact, Bob sits at position 0, which is the row the click below targets.
        view.onContactListLoaded(Collections.singletonList(bob));
        ListView list = (ListView) view.contactWidget.getView();
        list.performItemClick(null, 0, 0);
        // Running the main looper's queued work lets anything the click posted, such as showing
        // the dialog, happen before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        BottomDialog confirm = (BottomDialog) ShadowDialog.getLatestDialog();
        // Child 2 of the dialog's container is clicked as the confirm action, so this index is
        // tied to the order in which the dialog lays out its children.
        confirm.container.getChildAt(2).performClick();

        Map<String, String> admins = server.contacts.superAdmins(0);
        TestServer.await(() -> activity.isFinishing());
        // The whole map is compared, so the test also fails if Ann is kept alongside Bob.
        assertEquals(Collections.singletonMap("13900000002", "Bob"), admins);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(server.callsOf("/admin/transferOrganizationSuperAdmin").size() == 1);
        server.stop();
    }
}
