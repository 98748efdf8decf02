/*
 * Shows one task's detail as a single list: a header row from TaskDetailAdapter followed by
 * ChildTaskAdapter's rows, joined in a ConcatAdapter. The activity fetches the detail on create
 * and again on each call to updateDetail, which ChildTaskAdapter reaches through the Callback it
 * is given. The activity is also the REST callback and fills both adapters from the reply.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.task.adapter.ChildTaskAdapter;
import com.taltevo.android.vendor.modual.task.adapter.TaskDetailAdapter;
import com.taltevo.android.vendor.modual.task.rest.GeneralTaskRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.GeneralTaskDetailDTO;
import com.taltevo.rest.generaltask.GeneralTaskDetailRestResponse;

/** A task's detail: its header and its child tasks, which can be marked done; the detail then reloads. */
public class TaskDetailActivity extends BaseFragmentActivity implements TaskDetailAdapter.Callback, RestCallback {

    /**
     * Puts the id under "taskId", the key onCreate reads; a missing extra gives 0, the same value
     * as TaskConstants.MY_TASK.
     */
    public static void actionActivity(Context context, long taskId) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    public long taskId;
    public RecyclerView listView;
    public TaskDetailAdapter detailAdapter = new TaskDetailAdapter();
    public ChildTaskAdapter childTaskAdapter = new ChildTaskAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_task_detail_activity_title);
        taskId = getIntent().getLongExtra("taskId", 0L);
        // The list is the whole content view; no layout file is inflated.
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // ConcatAdapter shows its adapters in the order given, so the header comes before the
        // children; the header has no row until a task arrives.
        listView.setAdapter(new ConcatAdapter(detailAdapter, childTaskAdapter));
        setContentView(listView);
        updateDetail();
    }

    @Override
    public void updateDetail() {
        // Each call sends a fresh request for the same task id, so the whole detail, header and
        // children alike, is fetched again.
        GeneralTaskRequest request = new GeneralTaskRequest(this, "/generalTask/getGeneralTaskDetail", taskId);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        GeneralTaskDetailDTO detail = ((GeneralTaskDetailRestResponse) response).getResponse();
        // A null detail leaves both adapters showing what they had.
        if (detail != null) {
            detailAdapter.setTask(detail.getTask());
            // A null list of children becomes an empty list inside setChildren.
            childTaskAdapter.setChildren(detail.getChildren());
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    /**
     * Request states are not shown on this screen.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
