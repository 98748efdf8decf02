/*
 * Shows one plain-text row per found flow case, using its title. setRequestCondition turns a
 * condition bundle into a SearchFlowCasesCommand and sends it, and onRestComplete replaces both
 * results and the adapter's rows with the reply. The two stay index-aligned, so row i shows the
 * title of results.get(i). The view must exist before a reply arrives, because onRestComplete uses
 * adapter.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.modual.workflow.rest.SearchFlowCasesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseSearchDTO;
import com.taltevo.rest.flow.SearchFlowCasesCommand;
import com.taltevo.rest.flow.SearchFlowCasesRestResponse;

import java.util.ArrayList;
import java.util.List;

/** The flow cases found for the search condition it is given. */
public class FlowCaseSearchResultFragment extends BaseFragment implements RestCallback {
    public ListView listView;
    public ArrayAdapter<String> adapter;
    /**
     * Final, so it is only ever cleared and refilled in place.
     */
    public final List<FlowCaseSearchDTO> results = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        // Starts empty; rows come only from the adds in onRestComplete.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        return listView;
    }

    /** Searches with the condition's type, parameter, keyword and user (read under the keys the search screen puts). */
    public void setRequestCondition(Bundle condition) {
        // Entries are checked by type: a type that is not a Byte and a last entry that is not a
        // Long are sent as null, and the third command argument is always null.
        Object type = condition.get(StringFog.decrypt(""));
        SearchFlowCasesCommand command = new SearchFlowCasesCommand(condition.getString(StringFog.decrypt("")),
                type instanceof Byte ? (Byte) type : null, null,
                condition.get(StringFog.decrypt("")) instanceof Long ? condition.getLong(StringFog.decrypt("")) : null);
        // getContext() is read here, so the fragment must be attached when this is called.
        SearchFlowCasesRequest request = new SearchFlowCasesRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Cleared before the null check, so a null reply leaves no results.
        results.clear();
        List<FlowCaseSearchDTO> found = ((SearchFlowCasesRestResponse) response).getResponse();
        if (found != null) {
            results.addAll(found);
        }
        // ArrayAdapter notifies the ListView on clear and on each add by default, so the rows
        // update without an extra notify call.
        adapter.clear();
        for (FlowCaseSearchDTO flowCase : results) {
            adapter.add(flowCase.getTitle());
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
