package f.c.b.r.f.a;

import com.taltevo.android.modual.workbench.fragment.WorkbenchTaskManageFragment;

/** Reloads the workbench's task list once the organisation has changed. */
public final class e_2 implements Runnable {
    public final WorkbenchTaskManageFragment fragment;

    public e_2(WorkbenchTaskManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateData();
    }
}
