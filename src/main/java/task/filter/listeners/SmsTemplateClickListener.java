package task.filter.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.task.fragment.TaskSetSmsTemplateFragment;

import app.util.CommonHelper;

public final class SmsTemplateClickListener implements OnItemClickListener {
    public final TaskSetSmsTemplateFragment fragment;
    public final TaskSetSmsTemplateFragment.Adapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i2) {
        TaskSetSmsTemplateFragment taskSetSmsTemplateFragment;
        RecyclerView.Adapter adapter2;

        taskSetSmsTemplateFragment = this.fragment;
        adapter2 = this.adapter;
        TaskSetSmsTemplateFragment.Companion companion = TaskSetSmsTemplateFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskSetSmsTemplateFragment, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));
        taskSetSmsTemplateFragment.selectedCode = CommonHelper.concat("", taskSetSmsTemplateFragment.templateList.get(i2).getCode());
        adapter2.notifyDataSetChanged();
    }

    public SmsTemplateClickListener(TaskSetSmsTemplateFragment taskSetSmsTemplateFragment, TaskSetSmsTemplateFragment.Adapter adapter) {
        this.fragment = taskSetSmsTemplateFragment;
        this.adapter = adapter;
    }
}
