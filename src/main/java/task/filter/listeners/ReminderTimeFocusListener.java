package task.filter.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.task.fragment.TaskSetReminderTimeFragment;

public final class ReminderTimeFocusListener implements View.OnFocusChangeListener {
    public final TaskSetReminderTimeFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        TaskSetReminderTimeFragment taskSetReminderTimeFragment;
        ViewPager2 viewPager2;

        taskSetReminderTimeFragment = this.fragment;
        TaskSetReminderTimeFragment.Companion companion = TaskSetReminderTimeFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskSetReminderTimeFragment, StringFog.decrypt(""));
        if (z) {
            viewPager2 = taskSetReminderTimeFragment.viewPager;
            if (viewPager2 != null) {
                viewPager2.setCurrentItem(1);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
    }

    public ReminderTimeFocusListener(TaskSetReminderTimeFragment taskSetReminderTimeFragment) {
        this.fragment = taskSetReminderTimeFragment;
    }
}
