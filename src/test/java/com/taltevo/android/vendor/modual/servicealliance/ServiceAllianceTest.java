/*
 * Robolectric tests of the service alliance screens against a local test server. They cover how a
 * category tap opens either a provider's detail or the category's provider list, what a provider
 * detail shows and starts, how the apply form is built from a server template and validates it,
 * how a new event is checked and sent, and how a permission result is handled on the form. Screens
 * run inside FragmentLaunch, which hosts the fragment named in its intent extra. Started
 * activities are read from the Robolectric shadow rather than launched, so each next screen is
 * built by hand from the captured intent.
 */
package com.taltevo.android.vendor.modual.servicealliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceApplyActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryListFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceDetailFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceNewEventFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.SimpleStringChooseFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceAllianceTest {
    /**
     * Set by the tests that use the server and stopped after each test; tests without a server
     * leave it null, which the teardown checks for.
     */
    private LocalServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aCategoryOpensItsOnlyProviderOrItsProvidersPage() {
        server = TestServer.start();
        // Legal gets one provider and Cleaning gets two; the test shows that one provider opens
        // its detail directly while two open the category's provider page.
        long legal = server.serviceAlliance.addCategory(0, "Legal", 1);
        server.serviceAlliance.addProvider(legal, "Law office");
        long cleaning = server.serviceAlliance.addCategory(0, "Cleaning", 0);
        server.serviceAlliance.addProvider(cleaning, "Cleaner A");
        server.serviceAlliance.addProvider(cleaning, "Cleaner B");
        server.serviceAlliance.addCategory(legal, "Notary", 0); // a child of Legal is not listed at the top
        // parentId 0 asks for the top-level categories, and the fragment name extra tells
        // FragmentLaunch which fragment to host.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class)
                .putExtra("parentId", 0L)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, ServiceAllianceCategoryListFragment.class.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        ServiceAllianceCategoryListFragment list = (ServiceAllianceCategoryListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Categories load asynchronously; the scene flag is what marks the end of loading.
        TestServer.await(() -> list.uiScene == ServiceAllianceCategoryListFragment.UiScene.LOADING_SUCCESS);
        // Two rows: the two top-level categories, without the child category.
        assertEquals(2, list.listView.getCount());
        // On a successful load the state view is hidden.
        assertEquals(View.GONE, list.stateView.getVisibility());

        ListView rows = list.listView;
        // Row 0 is Legal, which has one provider, so the started activity hosts the detail
        // fragment.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // Peeking waits without using up the intent; getNextStartedActivity then takes it, so the
        // next wait sees only the next start.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ServiceAllianceDetailFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));

        // two providers: the category's page lists both, a tap opens one's detail
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The category page is built from the captured intent so that its own provider list can be
        // checked.
        FragmentLaunch page = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ServiceAllianceCategoryFragment providers = (ServiceAllianceCategoryFragment) page.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> providers.listView.getChildCount() == 2);
        // Providers are listed in the order they were added, so child 1 is the second cleaner.
        assertEquals("Cleaner B", ((TextView) providers.listView.getChildAt(1)).getText().toString());
        providers.listView.performItemClick(providers.listView.getChildAt(1), 1, 1);
        assertEquals(ServiceAllianceDetailFragment.class.getName(),
                shadowOf(page).getNextStartedActivity().getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));
    }

    @Test
    public void aProviderDetailOffersCommentsConsultAndApply() throws Exception {
        // The host's own fragment is replaced below; the host is needed only to give the detail an
        // activity.
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, new Intent()
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, ServiceAllianceCategoryFragment.class.getName())).setup().get();
        Bundle args = new Bundle();
        // the detail's data and type share one hidden key: the screen gets the provider's JSON alone
        args.putString(ServiceAllianceDetailFragment.KEY_DATA, "{\"id\":7,\"commentCount\":3,\"contactMobile\":\"5550100\","
                + "\"buttonTitle\":\"Book\",\"jumpType\":1,\"templateType\":\"legal\"}");
        ServiceAllianceDetailFragment detail = (ServiceAllianceDetailFragment) ServiceAllianceDetailFragment.newInstance(args);
        // commitNow adds the fragment at once, so its views exist before the assertions read them.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, detail).commitNow();

        // With a comment count, a contact mobile and a button title in the JSON, the comment and
        // consult parts are shown and the apply text takes the button title.
        assertEquals(View.VISIBLE, detail.commentContainer.getVisibility());
        assertEquals(View.VISIBLE, detail.consultContainer.getVisibility());
        assertEquals("Book", detail.applyText.getText().toString());

        detail.consultContainer.performClick();
        // Consulting starts a tel: intent built from the provider's contact mobile.
        assertEquals("tel:5550100", shadowOf(activity).getNextStartedActivity().getDataString());
        Thread.sleep(600); // the click guard takes no second tap within half a second
        detail.applyText.performClick();
        // With this JSON, the apply text starts the apply activity.
        assertEquals(ServiceAllianceApplyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theApplyFormFollowsTheTemplateAndRefusesAnEmptyRequiredField() throws Exception {
        server = TestServer.start();
        // The template has a required text field, an optional image field and an optional file
        // field; each goes to its own editor list.
        server.serviceAlliance.addTemplate("legal", "Book a lawyer", Arrays.asList(
                field("name", "Name", "text", "string", 1),
                field("photos", "Photos", "image", null, 0),
                field("contract", "Contract", "file", null, 0)));
        // the provider and the parent id share one hidden key: the screen gets the provider's JSON alone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceAllianceApplyActivity.class)
                .putExtra(ServiceAllianceApplyActivity.EXTRA_DTO_JSON, "{\"id\":7,\"templateType\":\"legal\"}");
        ServiceAllianceApplyActivity activity = Robolectric.buildActivity(ServiceAllianceApplyActivity.class, intent).setup().get();
        // The template is fetched from the server, so the test waits until its single text field
        // is built.
        TestServer.await(() -> activity.textInputs.size() == 1);

        // The title comes from the template's name.
        assertEquals("Book a lawyer", activity.getTitle().toString());
        assertEquals(1, activity.attachmentEditors.size());
        assertEquals(1, activity.fileEditors.size());
        EditTextInput name = activity.textInputs.get(0);
        // The text input's view has been added to the form's content layout.
        assertTrue(activity.layoutContent.indexOfChild(name.getView(null, null)) >= 0);

        // A real file in the cache directory, so that the file editor has something to read when
        // handed its URI.
        File contract = new File(activity.getCacheDir(), "contract.pdf");
        Files.write(contract.toPath(), "terms".getBytes(StandardCharsets.UTF_8));
        EditFile files = activity.fileEditors.get(0);
        // Simulates the file picker returning the file, without any picker screen.
        files.onActivityResult(EditFile.REQUEST_CODE_PICK_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(contract)));
        // The file is processed asynchronously; once done, its name appears in the upload list.
        TestServer.await(() -> files.getUploadFileInfoList().size() == 1);
        assertEquals("contract.pdf", files.getUploadFileInfoList().get(0).getFileName());

        // The required name is empty: the toast joins the format prompt to the field's display
        // name, no request reaches the server, and the form is not left in its submitting state.
        activity.submitButton.performClick();
        assertEquals(activity.getString(R.string.form_please_input_format) + "Name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callsOf("/user/addRequest").size());
        assertTrue(!activity.isSubmitting);
    }

    @Test
    public void aNewEventGoesToTheProviderAndABadMailIsRefused() throws Exception {
        server = TestServer.start();
        // addProvider returns the provider's mutable map, so the owner id and mail put into it are
        // part of what the server serves.
        Map<String, Object> provider = server.serviceAlliance.addProvider(0, "Cleaner A");
        provider.put("ownerId", 5L);
        provider.put("mail", "cleaner@example.com");
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, new Intent()
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, ServiceAllianceCategoryFragment.class.getName())).setup().get();
        Bundle args = new Bundle();
        // Owner id 5 matches the provider set up above, so the provider list the fragment loads
        // holds that one provider.
        args.putLong(ServiceAllianceNewEventFragment.ARG_OWNER_ID, 5L);
        ServiceAllianceNewEventFragment event = new ServiceAllianceNewEventFragment();
        event.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, event).commitNow();

        // Clicking the provider view loads the providers and then opens the string chooser.
        event.providerView.performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(1, event.providers.size());
        assertEquals(SimpleStringChooseFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));

        // the input pages hand their texts back under the caller's (hidden) key
        event.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra(ServiceAllianceNewEventFragment.ARG_OWNER_ID, "Window cleaning"));
        event.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra(ServiceAllianceNewEventFragment.ARG_OWNER_ID, "All floors"));
        event.participantEdit.setText("Ann, Bob");
        // Turning on the email switch shows the tip layout and the email input that is checked on
        // confirm.
        event.emailSwitch.setChecked(true);
        assertEquals(View.VISIBLE, event.emailTipLayout.getVisibility());
        event.emailEdit.setText("not a mail");
        Thread.sleep(600); // the click guard takes no second tap within half a second
        // A text that is not an address is refused with the email error toast before any
        // confirmation dialog.
        event.confirmView.performClick();
        assertEquals(activity.getString(R.string.info_editor_email_error), ShadowToast.getTextOfLatestToast());

        event.emailEdit.setText("ann@example.com");
        Thread.sleep(600);
        // With a valid address, confirming opens a dialog; its positive button sends the event,
        // after which the fragment finishes its activity with RESULT_OK.
        event.confirmView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(activity::isFinishing);
        // One event was recorded, carrying the title from request code 0, the participants and the
        // mail.
        assertEquals(1, server.serviceAlliance.events.size());
        Map<String, String> sent = server.serviceAlliance.events.get(0);
        assertEquals("Window cleaning", sent.get("title"));
        assertEquals("Ann, Bob", sent.get("participants"));
        assertEquals("ann@example.com", sent.get("mail"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void grantingThePermissionAFileFieldAskedForKeepsTheFormOpen() {
        server = TestServer.start();
        // A template with just a file field, so the form has one file editor.
        server.serviceAlliance.addTemplate("legal", "Book a lawyer", Arrays.asList(field("contract", "Contract", "file", null, 0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceAllianceApplyActivity.class)
                .putExtra(ServiceAllianceApplyActivity.EXTRA_DTO_JSON, "{\"id\":7,\"templateType\":\"legal\"}");
        ServiceAllianceApplyActivity activity = Robolectric.buildActivity(ServiceAllianceApplyActivity.class, intent).setup().get();
        TestServer.await(() -> activity.fileEditors.size() == 1);

        activity.layoutContent.findViewById(R.id.tv_add_file).performClick(); // no storage or camera permission yet: asks
        // Request code 1 with the camera granted; the form must stay open after the result.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(activity.isFinishing());
    }

    /**
     * Builds one template field as the local server expects it. LinkedHashMap keeps the keys in
     * insertion order, the type is null for image and file fields, and requiredFlag is 1 for
     * required and 0 for optional.
     */
    private static Map<String, Object> field(String name, String displayName, String contentType, String type, int required) {
        Map<String, Object> field = new LinkedHashMap<>();
        field.put("fieldName", name);
        field.put("fieldDisplayName", displayName);
        field.put("fieldContentType", contentType);
        field.put("fieldType", type);
        field.put("requiredFlag", required);
        return field;
    }
}
