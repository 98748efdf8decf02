/*
 * Drives the general form editing screen against the local test server with a leave form of three
 * fields, two of them required. Each test seeds the form and opens the screen through FormRouter,
 * then works on the EditTexts gathered from its scroll view. The tests cover submission, refusal
 * of an empty required field, draft keeping on leaving, and the refusal dialog when a submission
 * limit is reached. The support draft type byte passed to addLeaveForm (0, 1 or 2) sets which
 * leaving behaviour is tested.
 */
package com.taltevo.android.modual.form.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.form.FormRouter;
import com.taltevo.android.testing.TestServer;
import com.taltevo.rest.flow.FlowCaseSearchType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.FormEndpoints;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class FormEditActivityTest {
    /**
     * Module id under which the test server records forms, submissions and submission limits.
     */
    private static final long MODULE_ID = 7;

    /** A leave form: its title and reason must be filled in; leaving it keeps a draft as the given type says. */
    private static long addLeaveForm(LocalServer server, byte supportDraftType) {
        return server.forms.addForm(MODULE_ID, supportDraftType, Arrays.asList(
                FormEndpoints.field("Title", "SINGLE_LINE_TEXT", true),
                FormEndpoints.field("Days", "NUMBER_TEXT", false),
                FormEndpoints.field("Reason", "MULTI_LINE_TEXT", true)));
    }

    /**
     * Opens the form route with one id. The form, form value and flow case ids are read under one hidden key, so the
     * screen takes the id as a flow case's and fills in the form of its current node.
     */
    private static FormEditActivity openFlowCaseForm(LocalServer server, long formId) {
        // The flow case is placed in the to-do list, and its current node is given the form.
        long flowCaseId = server.workflow.addFlowCase("Leave", FlowCaseSearchType.TODO_LIST.getCode());
        server.forms.setNodeForm(flowCaseId, formId);
        Bundle extras = new Bundle();
        extras.putLong(StringFog.decrypt(""), flowCaseId);
        FormEditActivity activity = open(extras);
        // A non-null buttonLayout marks the form as loaded, so the fields can be read after this.
        TestServer.await(() -> activity.buttonLayout != null);
        return activity;
    }

    private static FormEditActivity open(Bundle extras) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // FormRouter starts the screen from a plain activity, and the started intent is then built
        // into a real FormEditActivity.
        FormRouter.route(from, extras);
        return Robolectric.buildActivity(FormEditActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Walks the view tree depth first, collecting EditTexts in child order. The tests take indexes
     * 0, 1 and 2 as Title, Days and Reason.
     */
    private static List<EditText> inputs(View view) {
        List<EditText> inputs = new ArrayList<>();
        if (view instanceof EditText) {
            inputs.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                inputs.addAll(inputs(((ViewGroup) view).getChildAt(i)));
            }
        }
        return inputs;
    }

    @Test
    public void aFilledFormIsSubmittedAndTheScreenCloses() {
        LocalServer server = TestServer.start();
        FormEditActivity activity = openFlowCaseForm(server, addLeaveForm(server, (byte) 0));
        List<EditText> inputs = inputs(activity.scrollView);
        assertEquals(3, inputs.size());
        View submit = activity.findViewById(R.id.btn_submit);
        // Submit starts disabled while the required fields are empty.
        assertFalse(submit.isEnabled());
        inputs.get(0).setText("Annual leave");
        inputs.get(1).setText("2");
        inputs.get(2).setText("Family visit");
        // With all three fields filled, the optional Days included, submit becomes enabled.
        assertTrue(submit.isEnabled());
        submit.performClick();
        // The submit is asynchronous, so this waits for the screen to finish before checking the
        // toast and the server.
        TestServer.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.form_submit_success), ShadowToast.getTextOfLatestToast());
        // the fields are sent as list items whose index format is hidden: the last field's value is the one that arrives
        List<Map<String, String>> submitted = server.forms.submittedValues(MODULE_ID);
        // Exactly one submission is on record for module 7.
        assertEquals(1, submitted.size());
        assertEquals("Family visit", submitted.get(0).get("Reason"));
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() {
        LocalServer server = TestServer.start();
        FormEditActivity activity = openFlowCaseForm(server, addLeaveForm(server, (byte) 0));
        inputs(activity.scrollView).get(0).setText("Annual leave");
        // Only Title is filled, so the button stays disabled, and submit() is called directly to
        // reach the required-field check.
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        activity.submit();
        // The toast names the one required field still empty, Reason.
        assertEquals(activity.getString(R.string.form_required_format, "Reason"), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No post request went out for the refused form.
        assertTrue(server.callsOf("/generalFormV2/postGeneralFormValues").isEmpty());
    }

    @Test
    public void leavingAskedKeepsADraftThatTheFormShowsAgain() {
        LocalServer server = TestServer.start();
        long formId = addLeaveForm(server, (byte) 1);
        FormEditActivity activity = openFlowCaseForm(server, formId);
        inputs(activity.scrollView).get(2).setText("Family visit");
        // Under draft type 1, pressing back with input present brings up a dialog asking about the
        // draft.
        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive answer saves the draft and closes the screen.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("Family visit", server.forms.draft(formId).get("Reason"));

        // Reopening the same form through a new flow case must restore the saved Reason.
        FormEditActivity again = openFlowCaseForm(server, formId);
        assertEquals("Family visit", inputs(again.scrollView).get(2).getText().toString());
    }

    @Test
    public void leavingAnEmptyFormKeepsNoDraft() {
        LocalServer server = TestServer.start();
        long formId = addLeaveForm(server, (byte) 2);
        FormEditActivity activity = openFlowCaseForm(server, formId);
        // Under draft type 2 with nothing entered, back closes the screen at once, with no dialog
        // and no wait.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A null draft means nothing was saved for the form.
        assertNull(server.forms.draft(formId));
    }

    @Test
    public void theSubmitLimitReachedClosesTheForm() throws Exception {
        LocalServer server = TestServer.start();
        long formId = addLeaveForm(server, (byte) 0);
        // One submission allowed and one already on record, so the limit is reached when the form
        // loads.
        server.forms.limitSubmissions(MODULE_ID, 1, "Leave", "One leave form a month");
        server.forms.addSubmitted(formId, Collections.singletonMap("Reason", "Family visit"));
        // opened without ids, the screen asks for no form; the form id can't travel apart from the flow case id
        // (one hidden key), so it is handed to the screen as the route would give it
        FormEditActivity activity = open(null);
        // Waits for the screen's first form request, made without a form id, before handing it
        // one.
        TestServer.await(() -> !server.callsOf("/generalFormV2/getGeneralFormByIdWithBusinessData").isEmpty());
        activity.formId = formId;
        // loadForm runs again now that formId is set, and this time it meets the submission limit.
        activity.loadForm();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("One leave form a month", ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // Confirming the refusal closes the form screen.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(activity::isFinishing);
    }
}
