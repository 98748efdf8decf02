package com.taltevo.android.vendor.modual.servicealliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceApplyActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryListFragment;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceAllianceTest {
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
        long legal = server.serviceAlliance.addCategory(0, "Legal", 1);
        server.serviceAlliance.addProvider(legal, "Law office");
        long cleaning = server.serviceAlliance.addCategory(0, "Cleaning", 0);
        server.serviceAlliance.addProvider(cleaning, "Cleaner A");
        server.serviceAlliance.addCategory(legal, "Notary", 0); // a child of Legal is not listed at the top
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentLaunch.class)
                .putExtra("parentId", 0L)
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, ServiceAllianceCategoryListFragment.class.getName());
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        ServiceAllianceCategoryListFragment list = (ServiceAllianceCategoryListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> list.uiScene == ServiceAllianceCategoryListFragment.UiScene.LOADING_SUCCESS);
        assertEquals(2, list.listView.getCount());
        assertEquals(View.GONE, list.stateView.getVisibility());

        ListView rows = list.listView;
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ServiceAllianceDetailFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));

        rows.performItemClick(rows.getChildAt(1), 1, 1);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ServiceAllianceCategoryFragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME));
    }

    @Test
    public void aProviderDetailOffersCommentsConsultAndApply() throws Exception {
        FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class, new Intent()
                .putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, ServiceAllianceCategoryFragment.class.getName())).setup().get();
        Bundle args = new Bundle();
        // the detail's data and type share one hidden key: the screen gets the provider's JSON alone
        args.putString(ServiceAllianceDetailFragment.KEY_DATA, "{\"id\":7,\"commentCount\":3,\"contactMobile\":\"5550100\","
                + "\"buttonTitle\":\"Book\",\"jumpType\":1,\"templateType\":\"legal\"}");
        ServiceAllianceDetailFragment detail = (ServiceAllianceDetailFragment) ServiceAllianceDetailFragment.newInstance(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, detail).commitNow();

        assertEquals(View.VISIBLE, detail.commentContainer.getVisibility());
        assertEquals(View.VISIBLE, detail.consultContainer.getVisibility());
        assertEquals("Book", detail.applyText.getText().toString());

        detail.consultContainer.performClick();
        assertEquals("tel:5550100", shadowOf(activity).getNextStartedActivity().getDataString());
        Thread.sleep(600); // the click guard takes no second tap within half a second
        detail.applyText.performClick();
        assertEquals(ServiceAllianceApplyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theApplyFormFollowsTheTemplateAndRefusesAnEmptyRequiredField() {
        server = TestServer.start();
        server.serviceAlliance.addTemplate("legal", "Book a lawyer", Arrays.asList(
                field("name", "Name", "text", "string", 1),
                field("photos", "Photos", "image", null, 0),
                field("contract", "Contract", "file", null, 0)));
        // the provider and the parent id share one hidden key: the screen gets the provider's JSON alone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceAllianceApplyActivity.class)
                .putExtra(ServiceAllianceApplyActivity.EXTRA_DTO_JSON, "{\"id\":7,\"templateType\":\"legal\"}");
        ServiceAllianceApplyActivity activity = Robolectric.buildActivity(ServiceAllianceApplyActivity.class, intent).setup().get();
        TestServer.await(() -> activity.textInputs.size() == 1);

        assertEquals("Book a lawyer", activity.getTitle().toString());
        assertEquals(1, activity.attachmentEditors.size());
        assertEquals(1, activity.fileEditors.size());
        EditTextInput name = activity.textInputs.get(0);
        assertTrue(activity.layoutContent.indexOfChild(name.getView(null, null)) >= 0);

        activity.submitButton.performClick();
        assertEquals(activity.getString(R.string.form_please_input_format) + "Name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callsOf("/user/addRequest").size());
        assertTrue(!activity.isSubmitting);
    }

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
