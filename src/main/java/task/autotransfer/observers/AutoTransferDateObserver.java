package task.autotransfer.observers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.task.activity.TaskAddAutoTransferFragment;

public final class AutoTransferDateObserver implements Observer {
    public final TaskAddAutoTransferFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TaskAddAutoTransferFragment taskAddAutoTransferFragment;
        Long valueOf = (Long) obj;

        taskAddAutoTransferFragment = this.fragment;
        TaskAddAutoTransferFragment.Companion companion = TaskAddAutoTransferFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskAddAutoTransferFragment, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueOf, StringFog.decrypt(""));
        // A positive time shows the date and time texts, otherwise the hint view
        if (valueOf.longValue() > 0) {
            View view = taskAddAutoTransferFragment.dateHintView;
            if (view != null) {
                view.setVisibility(8);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView textView = taskAddAutoTransferFragment.dateTextView;
            if (textView != null) {
                textView.setVisibility(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView dateView = taskAddAutoTransferFragment.dateTextView;
            if (dateView != null) {
                dateView.setText(DateUtils.changeDateStringCN(valueOf.longValue()));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView timeView = taskAddAutoTransferFragment.timeTextView;
            if (timeView != null) {
                timeView.setVisibility(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView timeTextView = taskAddAutoTransferFragment.timeTextView;
            if (timeTextView != null) {
                timeTextView.setText(DateUtils.getHourAndMinTime(valueOf.longValue()));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        } else {
            View view = taskAddAutoTransferFragment.dateHintView;
            if (view != null) {
                view.setVisibility(0);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView textView = taskAddAutoTransferFragment.dateTextView;
            if (textView != null) {
                textView.setVisibility(8);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            TextView timeView = taskAddAutoTransferFragment.timeTextView;
            if (timeView != null) {
                timeView.setVisibility(8);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
    }

    public AutoTransferDateObserver(TaskAddAutoTransferFragment taskAddAutoTransferFragment) {
        this.fragment = taskAddAutoTransferFragment;
    }
}
