/*
 * Base for task list screens. It reads a relation type from its arguments, then initViews builds
 * the list, the adapter and a UiProgress. loadData sends a ListGeneralTasksCommand with that type
 * and the selected order's code, and it runs only when called, directly or through refresh. The
 * reply's tasks are wrapped into GeneralTaskModel rows for the adapter and counted, and the
 * progress shows loaded or empty. Empty hooks then run for subclasses to react to. Request state
 * changes drive the progress and the running and quit hooks.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.task.TaskFilter;
import com.taltevo.android.vendor.modual.task.adapter.TaskManageAdapter;
import com.taltevo.android.vendor.modual.task.model.GeneralTaskModel;
import com.taltevo.android.vendor.modual.task.rest.ListGeneralTasksRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generaltask.GeneralTaskListGeneralTasksRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.ListGeneralTasksCommand;

import java.util.ArrayList;
import java.util.List;

/** Base of the task list screens: the user's tasks of one relation type (to do, done, applied, ...), in the selected order. */
public abstract class BaseTaskManageFragment extends BaseFragment implements RestCallback, TaskManageAdapter.OnItemClickListener {

    /** Argument key of the list's relation type (to do, done, applied, ...). */
    public static final String KEY_RELATION_TYPE = StringFog.decrypt("");

    /**
     * 0 when the fragment has no arguments; set before initViews, which hands it to the adapter.
     */
    public byte mRelationType;
    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public UiProgress mProgress;
    public TaskManageAdapter mAdapter;
    /**
     * Starts on index 0, the first TaskOrderFilter.
     */
    public TaskFilter mTaskFilter = new TaskFilter();
    /**
     * Size of the last loaded list, not a total from the server.
     */
    public long mTaskCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_manage, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Read before initViews so the adapter is built with the right type.
            mRelationType = getArguments().getByte(KEY_RELATION_TYPE);
        }
        initViews();
    }

    public void initViews() {
        mRefreshLayout = findViewById(R.id.task_manage_refresh_layout);
        mRecyclerView = findViewById(R.id.task_manage_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TaskManageAdapter(getContext(), mRelationType);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mProgress = new UiProgress(getContext(), null);
        // Uses getView, so initViews has to run after onCreateView has returned, as it does from
        // onViewCreated.
        mProgress.attach((ViewGroup) getView(), mRefreshLayout);
    }

    public void loadData() {
        ListGeneralTasksCommand command = new ListGeneralTasksCommand();
        command.setRelationType(mRelationType);
        // The byte code of the selected order, for example 1 for RECENT_UPDATE.
        command.setOrderType(mTaskFilter.getSelectedOrderFilter().getCode());
        ListGeneralTasksRequest request = new ListGeneralTasksRequest(getContext(), command);
        request.setRestCallback(this);
        // The fragment is the callback, so the reply and the state changes come back to its
        // methods below.
        executeRequest(request.call());
    }

    public void refresh() {
        loadData();
    }

    /** Whether the screen has been taken away (no activity, or it is closing). */
    public boolean fragmentPoped() {
        // True if the fragment is being removed, or if its activity is gone or finishing.
        return isRemoving() || getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Hooks left empty for subclasses; dispatchTaskCount and onTaskCountRefreshed get the same
     * number.
     */
    public void dispatchTaskCount(long counter) {
    }

    public void dispatchListRequestRunning() {
    }

    public void dispatchListRequestQuit() {
    }

    public void dispatchListRequestDone() {
    }

    public void onTaskCountRefreshed(long counter) {
    }

    @Override
    public void onItemClick() {
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        List<GeneralTaskModel> tasks = new ArrayList<>();
        GeneralTaskListGeneralTasksRestResponse reply = (GeneralTaskListGeneralTasksRestResponse) response;
        // A missing reply body or task list yields an empty list rather than an error.
        if (reply.getResponse() != null && reply.getResponse().getTasks() != null) {
            for (GeneralTaskDTO task : reply.getResponse().getTasks()) {
                tasks.add(new GeneralTaskModel(task));
            }
        }
        // Each load hands the adapter a new list that replaces the old one.
        mAdapter.setTasks(tasks);
        // For example 3 tasks returned give a count of 3.
        mTaskCount = tasks.size();
        if (tasks.isEmpty()) {
            // An empty list shows the progress view's empty state.
            mProgress.loadingSuccessButEmpty();
        } else {
            mProgress.loadingSuccess();
        }
        // Hooks run after the adapter and progress are updated, in this order: count, count
        // refreshed, done.
        dispatchTaskCount(mTaskCount);
        onTaskCountRefreshed(mTaskCount);
        dispatchListRequestDone();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // On error only the quit hook runs; the progress view is not changed here.
        dispatchListRequestQuit();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows loading and calls the running hook; QUIT only calls the quit hook; other
        // states do nothing here.
        if (state == RestRequestBase.RestState.RUNNING) {
            mProgress.loading();
            dispatchListRequestRunning();
        } else if (state == RestRequestBase.RestState.QUIT) {
            dispatchListRequestQuit();
        }
    }
}
