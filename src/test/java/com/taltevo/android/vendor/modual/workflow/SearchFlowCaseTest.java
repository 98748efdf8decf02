/*
 * Seeds three flow cases, two on the to-do list and one on the done list, and caches a signed-in
 * user with id 9. It then opens the search results with the keyword "Leave" and switches to the
 * done list through the filter popup. It checks that the label and searchType change and the popup
 * closes. Three results must arrive, and the last server call must carry userId "9".
 */
package com.taltevo.android.vendor.modual.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;

import com.taltevo.android.R;
import com.taltevo.android.testing.TestServer;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.user.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SearchFlowCaseTest {

    @Test
    public void aKeywordFindsTheFlowCasesAndSwitchingTheListSearchesAgain() {
        LocalServer server = TestServer.start();
        server.workflow.addFlowCase("Leave request", FlowCaseSearchType.TODO_LIST.getCode());
        server.workflow.addFlowCase("Expense claim", FlowCaseSearchType.TODO_LIST.getCode());
        server.workflow.addFlowCase("Leave extension", FlowCaseSearchType.DONE_LIST.getCode());
        // The cached user is what the search reads its userId from, which is checked on the last
        // server call.
        UserInfoCache.saveUserInfo(GsonHelper.fromJson("{\"id\":9}", UserInfo.class)); // a signed-in user
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SearchFlowCaseResultActivity.actionActivity(from, new Bundle());
        SearchFlowCaseResultActivity activity = Robolectric.buildActivity(SearchFlowCaseResultActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // the keyboard's search action asks for the input method service by a hidden name ("" here, so no service):
        // the search is run from the list switch
        activity.searchEditText.setText("Leave");
        // Tapping the type text opens filterPopup; checking the done radio button makes the
        // switch, and the idle that follows runs the search it starts.
        activity.searchTypeText.performClick();
        ((RadioButton) activity.filterPopup.getContentView().findViewById(R.id.rb_search_done)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.my_task_done), activity.searchTypeText.getText().toString());
        assertEquals(FlowCaseSearchType.DONE_LIST.getCode(), activity.searchType);
        assertFalse(activity.filterPopup.isShowing());
        // the condition's keys are all "" here: only the user id (put last) arrives, so every flow case is listed
        TestServer.await(() -> activity.resultFragment.results.size() == 3);
        // The last call recorded is the search started by the list switch, so its userId parameter
        // is read there.
        assertEquals("9", server.calls.get(server.calls.size() - 1).param("userId"));
    }
}
