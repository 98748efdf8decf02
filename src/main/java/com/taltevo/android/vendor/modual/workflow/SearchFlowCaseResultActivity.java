/*
 * Sets up a keyword field, a search-type label that opens a full-width popup of three radio
 * buttons, and a FlowCaseSearchResultFragment placed in the result container. The chosen type is
 * held in searchType, which starts at the to-do list code, and the keyword is held in searchParam.
 * SearchTypeChangeListener and SearchEditorActionListener are both handed this activity, which
 * exposes those fields, the views and the result fragment publicly.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowCaseSearchResultFragment;
import com.taltevo.rest.flow.FlowCaseSearchType;

import app.workflow.search.SearchEditorActionListener;
import app.workflow.search.SearchTypeChangeListener;

/** Searches the user's flow cases by keyword, in the to-do, done or supervised ones (picked from a popup). */
public class SearchFlowCaseResultActivity extends BaseFragmentActivity {

    /**
     * Starts through Router with the caller's extras, which onCreate does not read.
     */
    public static void actionActivity(Context context, Bundle extras) {
        Router.startActivity(context, SearchFlowCaseResultActivity.class, extras);
    }

    public EditText searchEditText;
    public TextView searchTypeText;
    public byte searchType = FlowCaseSearchType.TODO_LIST.getCode();
    public String searchParam;
    public FlowCaseSearchResultFragment resultFragment;
    public PopupWindow filterPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_search_flow_case_result_activity_title);
        setContentView(R.layout.activity_search_flow_case_result);
        searchEditText = findViewById(R.id.et_flow_case_search);
        searchTypeText = findViewById(R.id.tv_flow_case_search_type);
        resultFragment = new FlowCaseSearchResultFragment();
        // commitNow attaches the fragment synchronously, so resultFragment is in place before any
        // listener below can fire.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_flow_case_search_result, resultFragment).commitNow();

        // Inflated without a parent because the view belongs to the popup, not to the activity's
        // layout.
        View filter = LayoutInflater.from(this).inflate(R.layout.popup_flow_case_search_type, null);
        RadioGroup group = filter.findViewById(R.id.rg_flow_case_search_type);
        // The to-do button is passed as a plain View, while the done and supervision buttons are
        // cast to RadioButton.
        group.setOnCheckedChangeListener(new SearchTypeChangeListener(this, filter.findViewById(R.id.rb_search_todo),
                (RadioButton) filter.findViewById(R.id.rb_search_done), (RadioButton) filter.findViewById(R.id.rb_search_supervision)));
        // The popup spans the screen width in pixels and wraps its height; the final true makes it
        // focusable.
        filterPopup = new PopupWindow(filter, getResources().getDisplayMetrics().widthPixels, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Each tap on the type label drops the popup down under the label.
        searchTypeText.setOnClickListener(v -> filterPopup.showAsDropDown(v));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }
}
