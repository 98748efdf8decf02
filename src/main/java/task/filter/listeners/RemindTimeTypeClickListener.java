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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskSelectedRemindTimeTypeFragment, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));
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
