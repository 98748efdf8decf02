/*
 * Runs the super-admin pick flow. A user is logged on and the contacts fragment is opened in
 * SUPER_ADMIN_ADD mode against a LocalServer. Two contacts are fed to its view, and clicks pick
 * one contact and pick then unpick the other. Confirming finishes the activity, and the server
 * must then hold only the picked contact's phone and name as super admin.
 */
package com.taltevo.android.contacts.type;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.contacts.fragment.NewContactsFragment;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.user.user.LogonCommandResponse;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SuperAdminAddViewTest {

    private static Contact contact(long id, String name, String phone) {
        Contact contact = new Contact();
        contact.setId(id);
        contact.setDisplayName(name);
        contact.setPhone(phone);
        return contact;
    }

    @Test
    public void aPickedContactBecomesSuperAdminAndAnUnpickedOneDoesNot() {
        LocalServer server = TestServer.start();
        // A user is logged on before the fragment opens, so the page loads as uid 7402.
        UserInfoCache.logon("13800000001", 86, new Gson().fromJson("{\"uid\":7402,\"loginToken\":\"t\"}", LogonCommandResponse.class));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewContactsFragment fragment = NewContactsFragment.newInstance(ContactViewType.SUPER_ADMIN_ADD, new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SuperAdminAddView view = (SuperAdminAddView) fragment.contactsView;
        // Waits until the count footer shows text before feeding contacts, so the first load has
        // finished.
        TestServer.await(() -> ((TextView) view.countFooter.getView()).getText().length() > 0);

        // the organization's contacts, as the contact cache hands them to the page
        view.onContactListLoaded(Arrays.asList(contact(1, "Bob", "13900000002"), contact(2, "Cid", "13900000003")));
        ListView list = (ListView) view.contactWidget.getView();
        // Row 0 is clicked once and row 1 twice, and the second click on row 1 unpicks it, leaving
        // only Bob selected.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 1, 1);
        assertEquals(1, view.selectedContacts.size());
        ((android.view.ViewGroup) view.pickResultBar.getView()).getChildAt(1).performClick();

        TestServer.await(() -> activity.isFinishing());
        // superAdmins(0) maps phone to name, and only Bob's entry may be there.
        assertEquals(Collections.singletonMap("13900000002", "Bob"), server.contacts.superAdmins(0));
        server.stop();
    }
}
