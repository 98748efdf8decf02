/*
 * Fetches the SMS templates when its view is created and shows each template's content as a
 * single-choice row, checking the one whose code equals selectedCode. The adapter is constructed
 * with templateList, and onRestComplete refills that same list in place and then calls
 * notifyDataSetChanged. Row clicks go to an SmsTemplateClickListener given this fragment and the
 * adapter. The factory sets only selectedCode, so this picker has no callback of its own.
 */
package com.taltevo.android.vendor.modual.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.modual.task.rest.ListSmsTemplatesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.ListSmsTemplatesRestResponse;
import com.taltevo.rest.generaltask.SmsTemplateDTO;

import java.util.ArrayList;
import java.util.List;

import task.filter.listeners.SmsTemplateClickListener;

/** Picks the SMS template a task reminder is sent with; the picked one is checked. */
public class TaskSetSmsTemplateFragment extends BaseFragment implements RestCallback {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public TaskSetSmsTemplateFragment newInstance(String selectedCode) {
            TaskSetSmsTemplateFragment fragment = new TaskSetSmsTemplateFragment();
            fragment.selectedCode = selectedCode;
            return fragment;
        }
    }

    /**
     * Compared with each template's code; null checks no row.
     */
    public String selectedCode;
    /**
     * Starts empty, so the list shows no rows until the request completes.
     */
    public List<SmsTemplateDTO> templateList = new ArrayList<>();
    public Adapter adapter;

    /** The templates' rows. */
    public class Adapter extends BaseQuickAdapter<SmsTemplateDTO, BaseViewHolder> {
        public Adapter() {
            super(android.R.layout.simple_list_item_single_choice, templateList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SmsTemplateDTO item) {
            // The getCode() null check keeps a template without a code unchecked instead of
            // throwing.
            holder.setText(android.R.id.text1, item.getContent());
            ((android.widget.Checkable) holder.itemView).setChecked(item.getCode() != null && item.getCode().equals(selectedCode));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new Adapter();
        adapter.setOnItemClickListener(new SmsTemplateClickListener(this, adapter));
        list.setAdapter(adapter);
        // Sent from onCreateView, so each time the view is recreated the templates are fetched
        // again.
        ListSmsTemplatesRequest request = new ListSmsTemplatesRequest(inflater.getContext());
        request.setRestCallback(this);
        executeRequest(request.call());
        return list;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast holds because this callback is registered only on the ListSmsTemplatesRequest
        // above.
        List<SmsTemplateDTO> templates = ((ListSmsTemplatesRestResponse) response).getResponse();
        // Clearing first means a null template list leaves the picker empty rather than showing
        // the previous templates.
        templateList.clear();
        if (templates != null) {
            templateList.addAll(templates);
        }
        // Rebinds every row, which also re-evaluates the checked state against selectedCode.
        adapter.notifyDataSetChanged();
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
