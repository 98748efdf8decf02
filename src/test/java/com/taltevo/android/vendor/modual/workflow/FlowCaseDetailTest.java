/*
 * Checks that the flow-case detail screen picks its case-info view from the detail's
 * caseInfoViewMapping and renders that view's fields. With no mapping it uses the default view; 1
 * gives OA, 2 express, 3 property repair and 4 relocation. Details are seeded on the local server,
 * and the rendered result is read as every TextView string under the activity's content. A second
 * test withdraws an OA approval through its button and popup, expecting the activity to finish and
 * the reopened case to be aborted with no buttons left. A third shows that an OA field of an
 * unknown type does not stop the fields after it from showing. The open, texts, entity and map
 * helpers are shared by all three.
 */
package com.taltevo.android.vendor.modual.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnOAApprovalWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.view.DefaultCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.ExpressView;
import com.taltevo.android.vendor.modual.workflow.independent.view.OACaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.PropertyRepairInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.RelocationInfoView;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowCaseStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class FlowCaseDetailTest {

    @Test
    public void eachKindOfFlowCaseShowsItsOwnDetails() {
        LocalServer server = TestServer.start();
        // Without caseInfoViewMapping the default view is used; its list, multi_line and video
        // entities are expected as plain values, except the video, which must show the
        // unsupported-field text.
        long general = server.workflow.addFlowCaseDetail(map("title", "Repair request", "applyUserName", "Bob",
                "status", 1, "rootCaseId", 77, "entities", Arrays.asList(entity("Room", "A-301", "list"),
                        entity("Problem", "The tap leaks", "multi_line"), entity("Video", "v.mp4", "video"))));
        // For the OA view, the first four list entities are read as number, date, applicant and
        // department, and the applicant is joined to the title as in "<applicant>'s leave
        // request". Form fields under formValue are listed after them as name and value.
        long oa = server.workflow.addFlowCaseDetail(map("title", "leave request", "caseInfoViewMapping", 1,
                "entities", Arrays.asList(entity("No. ", "OA-9", "list"), entity("Date ", "2026-12-01", "list"),
                        entity("Applicant", "Alice", "list"), entity("Dept", "Sales", "list")),
                "formValue", map("formFields", Arrays.asList(map("fieldName", "Reason", "fieldType", "SINGLE_LINE_TEXT",
                        "fieldValue", "Family visit")))));
        // The express details come from a JSON string in customObject rather than from entities;
        // expressType, expressWay and expressTarget are each 2 and must show as the three labels
        // asserted below.
        long express = server.workflow.addFlowCaseDetail(map("title", "Parcel to Shanghai", "caseInfoViewMapping", 2,
                "customObject", "{\"sendName\":\"Carol\",\"sendPhone\":\"13800000000\",\"expressType\":2,"
                        + "\"expressWay\":2,\"expressTarget\":2,\"orderNo\":\"EX-1\"}"));
        // Status 2 together with an entity of empty key and value "checked" is the case expected
        // to show the repair detail link, checked through detailContainer below.
        long repair = server.workflow.addFlowCaseDetail(map("title", "Broken door", "caseInfoViewMapping", 3,
                "status", 2, "entities", Arrays.asList(entity("", "checked", "list"))));
        // uploadType 2 lists the goods as text; the quantities 2 and 1 add up to the "3 items in
        // all" asserted below.
        long relocation = server.workflow.addFlowCaseDetail(map("title", "Move out", "caseInfoViewMapping", 4,
                "customObject", "{\"requestorName\":\"Dave\",\"requestNo\":\"R-5\",\"uploadType\":2,"
                        + "\"items\":[{\"itemName\":\"Sofa\",\"itemQuantity\":2},{\"itemName\":\"Desk\",\"itemQuantity\":1}]}"));

        FlowCaseDetailActivity activity = open(general);
        assertEquals(DefaultCaseInfoView.class, activity.caseInfoView.getClass());
        // texts walks the view tree depth first, and containsAll ignores order, so these checks
        // hold however the rows are arranged.
        List<String> texts = texts(activity.content);
        // The collected texts are the failure message, so a failing run prints everything that was
        // rendered. The "Applicant: " and "Application no.: " prefixes are added by the view
        // around applyUserName and rootCaseId.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Repair request", "Applicant: Bob",
                "Application no.: 77", "Room", "A-301", "The tap leaks", activity.getString(R.string.workflow_field_unsupported))));

        activity = open(oa);
        assertEquals(OACaseInfoView.class, activity.caseInfoView.getClass());
        texts = texts(activity.content);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Alice's leave request", "No. OA-9", "Date 2026-12-01",
                "Reason", "Family visit")));

        activity = open(express);
        assertEquals(ExpressView.class, activity.caseInfoView.getClass());
        assertTrue(texts(activity.content).containsAll(Arrays.asList("Carol", "13800000000", "Documents", "By air",
                "Other cities", "EX-1")));

        activity = open(repair); // finished, with the field the repair detail needs: its link shows
        assertEquals(PropertyRepairInfoView.class, activity.caseInfoView.getClass());
        assertEquals(View.VISIBLE, ((PropertyRepairInfoView) activity.caseInfoView).detailContainer.getVisibility());
        assertTrue(texts(activity.content).contains("Broken door"));

        activity = open(relocation); // goods listed by name
        RelocationInfoView view = (RelocationInfoView) activity.caseInfoView;
        assertEquals("Sofa" + "Desk", view.textGoodsListText.getText().toString()); // the separator is hidden
        assertEquals("3 items in all", view.textGoodsSumText.getText().toString());
        assertEquals(View.GONE, view.imageGoodsContainer.getVisibility());
        assertTrue(texts(activity.content).containsAll(Arrays.asList("Dave", "Request no.: R-5")));

        // uploadType 1 switches the goods to a list with photos, so the text container must be
        // gone.
        long photos = server.workflow.addFlowCaseDetail(map("caseInfoViewMapping", 4, "customObject", "{\"uploadType\":1,"
                + "\"items\":[{\"itemName\":\"Sofa\",\"itemQuantity\":1,\"attachment\":{\"contentUrl\":\"http://x/sofa.jpg\"}},"
                + "{\"itemName\":\"Desk\",\"itemQuantity\":1,\"attachment\":{\"contentUrl\":\"http://x/desk.jpg\"}}]}"));
        activity = open(photos); // goods with their photos: a tap shows them full screen from that one
        view = (RelocationInfoView) activity.caseInfoView;
        assertEquals(View.GONE, view.textGoodsContainer.getVisibility());
        // The goods list is measured and laid out by hand so the RecyclerView creates its row
        // views; without this getChildAt(1) would return null.
        view.goodsList.measure(0, 0);
        view.goodsList.layout(0, 0, 1000, 300);
        view.goodsList.getChildAt(1).performClick();
        // Tapping row 1 must start the album preview with every goods photo URL in item order and
        // index 1, the tapped item.
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumPreviewActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(Arrays.asList("http://x/sofa.jpg", "http://x/desk.jpg"), album.getStringArrayListExtra("urls"));
        assertEquals(1, album.getIntExtra("index", -1));
    }

    @Test
    public void anOAApprovalIsWithdrawnFromItsDetails() {
        LocalServer server = TestServer.start();
        // Status 1 with a single Withdraw button; the button ends up as the content's second
        // child, read below.
        long oa = server.workflow.addFlowCaseDetail(map("title", "trip", "caseInfoViewMapping", 1, "status", 1,
                "entities", Arrays.asList(entity("No. ", "OA-1", "list"), entity("Date ", "today", "list"),
                        entity("Applicant", "Eve", "list"), entity("Dept", "IT", "list")),
                "buttons", new ArrayList<>(Arrays.asList(map("buttonName", "Withdraw")))));
        FlowCaseDetailActivity activity = open(oa);
        // Child 0 of content is the case info view and child 1 the button; the reopened case, with
        // no buttons, has only the one child.
        Button withdraw = (Button) activity.content.getChildAt(1);
        assertEquals("Withdraw", withdraw.getText().toString());
        withdraw.performClick();
        // The withdraw popup is held by the button's listener, so the listener is taken from the
        // button's shadow after the click has shown it.
        OnOAApprovalWorkflowButtonListener listener = (OnOAApprovalWorkflowButtonListener) shadowOf(withdraw).getOnClickListener();
        listener.resubmitPopup.getContentView().findViewById(R.id.btn_oa_withdraw).performClick();
        // Withdrawing must both reach the server and finish the detail activity.
        TestServer.await(() -> server.workflow.isWithdrawn(oa) && activity.isFinishing());

        FlowCaseDetailActivity reopened = open(oa); // withdrawn: aborted, nothing left to press
        assertEquals(1, reopened.content.getChildCount());
        // mStatus is a byte, so the enum code is narrowed with byteValue before comparing.
        assertEquals(FlowCaseStatus.ABSORTED.getCode().byteValue(), reopened.caseInfoView.mStatus);
    }

    @Test
    public void anOAFieldOfATypeUnknownToTheAppLeavesTheFieldsAfterItShown() {
        LocalServer server = TestServer.start();
        // The fifth entity's "hologram" type is one the app does not render; the Reason entity
        // placed after it must still appear.
        long oa = server.workflow.addFlowCaseDetail(map("title", "leave request", "caseInfoViewMapping", 1,
                "entities", Arrays.asList(entity("No. ", "OA-9", "list"), entity("Date ", "2026-12-01", "list"),
                        entity("Applicant", "Alice", "list"), entity("Dept", "Sales", "list"),
                        entity("Hologram", "h.bin", "hologram"), entity("Reason", "Family visit", "list"))));
        FlowCaseDetailActivity activity = open(oa);
        assertTrue(texts(activity.content).containsAll(Arrays.asList("Reason", "Family visit")));
    }

    /**
     * Opens a case as a to-do-list search result from a throwaway activity, builds the detail
     * activity from the recorded intent, and waits for caseInfoView. caseInfoView is set only once
     * the detail has loaded. The final idle runs posted UI work so the texts are in place before
     * the caller reads them.
     */
    private static FlowCaseDetailActivity open(long flowCaseId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FlowCaseDetailActivity.actionActivity(from, flowCaseId, FlowCaseSearchType.TODO_LIST.getCode(), 0L, (byte) 1, null);
        FlowCaseDetailActivity activity = Robolectric.buildActivity(FlowCaseDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        TestServer.await(() -> activity.caseInfoView != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A TextView, including subclasses such as Button, adds its own text and is not searched
     * further. Other ViewGroups add their children's texts in order, and any other view adds
     * nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static Map<String, Object> entity(String key, String value, String entityType) {
        return map("key", key, "value", value, "entityType", entityType);
    }

    /**
     * Takes alternating keys and values; the LinkedHashMap keeps insertion order. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key, and a key that is not a String throws
     * ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
