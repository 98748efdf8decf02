package task.autotransfer.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.modual.task.activity.TaskAddAutoTransferFragment;
import com.taltevo.android.volley.vendor.RestRequestBase;

public final class AutoTransferStateObserverSecond implements Observer {
    public final TaskAddAutoTransferFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment;
        RestRequestBase.RestState restState = (RestRequestBase.RestState) obj;

        baseFragment = this.fragment;
        TaskAddAutoTransferFragment.Companion companion = TaskAddAutoTransferFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, StringFog.decrypt(""));
        if ((restState == null ? -1 : TaskAddAutoTransferFragment.WhenMappings.$EnumSwitchMapping$0[restState.ordinal()]) == 1) {
            baseFragment.showProgress(7);
        } else {
            baseFragment.hideProgress();
        }
    }

    public AutoTransferStateObserverSecond(TaskAddAutoTransferFragment taskAddAutoTransferFragment) {
        this.fragment = taskAddAutoTransferFragment;
    }
}
