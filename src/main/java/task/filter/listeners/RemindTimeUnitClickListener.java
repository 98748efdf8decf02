package task.filter.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.task.TaskRemindUtils;
import com.taltevo.android.vendor.modual.task.fragment.TaskSelectedRemindTimeUnitFragment;

public final class RemindTimeUnitClickListener implements OnItemClickListener {
    public final TaskSelectedRemindTimeUnitFragment fragment;
    public final TaskSelectedRemindTimeUnitFragment.Adapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i2) {
        TaskSelectedRemindTimeUnitFragment taskSelectedRemindTimeUnitFragment;
        RecyclerView.Adapter adapter2;
        TaskRemindUtils taskRemindUtils;
        TaskSelectedRemindTimeUnitFragment.Callback callback;

        taskSelectedRemindTimeUnitFragment = this.fragment;
        adapter2 = this.adapter;
        TaskSelectedRemindTimeUnitFragment.Companion companion = TaskSelectedRemindTimeUnitFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskSelectedRemindTimeUnitFragment, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));
        taskRemindUtils = TaskRemindUtils.INSTANCE;
        Object str = taskRemindUtils.getTaskRemindTimeUnits().get(i2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, StringFog.decrypt(""));
        taskSelectedRemindTimeUnitFragment.selectedUnit = (String) str;
        adapter2.notifyDataSetChanged();
        callback = taskSelectedRemindTimeUnitFragment.getCallback();
        if (callback != null) {
            callback.onSelected(taskSelectedRemindTimeUnitFragment.selectedUnit);
        }
    }

    public RemindTimeUnitClickListener(TaskSelectedRemindTimeUnitFragment taskSelectedRemindTimeUnitFragment, TaskSelectedRemindTimeUnitFragment.Adapter adapter) {
        this.fragment = taskSelectedRemindTimeUnitFragment;
        this.adapter = adapter;
    }
}
