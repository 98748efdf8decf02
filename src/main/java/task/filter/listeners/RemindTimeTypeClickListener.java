package task.filter.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.task.TaskRemindUtils;
import com.taltevo.android.vendor.modual.task.fragment.TaskSelectedRemindTimeTypeFragment;

public final class RemindTimeTypeClickListener implements OnItemClickListener {
    public final TaskSelectedRemindTimeTypeFragment fragment;
    public final TaskSelectedRemindTimeTypeFragment.Adapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i2) {
        TaskSelectedRemindTimeTypeFragment taskSelectedRemindTimeTypeFragment;
        RecyclerView.Adapter adapter2;
        TaskSelectedRemindTimeTypeFragment.Callback callback;

        taskSelectedRemindTimeTypeFragment = this.fragment;
        adapter2 = this.adapter;
        TaskSelectedRemindTimeTypeFragment.Companion companion = TaskSelectedRemindTimeTypeFragment.Companion;
        i.w.c.j_2.e(taskSelectedRemindTimeTypeFragment, StringFog.decrypt(""));
        i.w.c.j_2.e(adapter2, StringFog.decrypt(""));
        i.w.c.j_2.e(adapter, StringFog.decrypt(""));
        i.w.c.j_2.e(view, StringFog.decrypt(""));
        taskSelectedRemindTimeTypeFragment.selectedType = TaskRemindUtils.OffsetTimeType.values()[i2];
        adapter2.notifyDataSetChanged();
        callback = taskSelectedRemindTimeTypeFragment.getCallback();
        if (callback != null) {
            callback.onSelected(taskSelectedRemindTimeTypeFragment.selectedType);
        }
    }

    public RemindTimeTypeClickListener(TaskSelectedRemindTimeTypeFragment taskSelectedRemindTimeTypeFragment, TaskSelectedRemindTimeTypeFragment.Adapter adapter) {
        this.fragment = taskSelectedRemindTimeTypeFragment;
        this.adapter = adapter;
    }
}
