package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Host of the route to this screen: an empty screen with its title, opened with the route's extras. */
public class TaskDetailActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, long taskId) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_task_detail_activity_title);
        setContentView(new FrameLayout(this));
    }
}
