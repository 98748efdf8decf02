package bridetia.setting.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthDetailMethodObserver implements Observer<String> {

    public final TempAuthRecordDetailActivity activity;

    public TempAuthDetailMethodObserver(TempAuthRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String authMethod) {
        if (authMethod != null && authMethod.length() != 0) {
            activity.binding.tvAuthMethod.setText(authMethod);
        } else {
            activity.binding.authMethodContainer.setVisibility(View.GONE);
        }
    }
}
