package com.taltevo.android.modual.workbench.fragment;

/** Reloads the workbench's task list once the organisation has changed. */
public final class TaskListReloader implements Runnable {
    public final WorkbenchTaskManageFragment fragment;

    public TaskListReloader(WorkbenchTaskManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateData();
    }
}
