package bridetia.ecard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;

import kotlin.text.StringsKt;

public final class MyKeyDetailOpenMethodObserver implements Observer {
    public final MyKeyDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        String it = (String) o;

        boolean blank = it == null || StringsKt.isBlank(it);

        if (blank) {
            activity.binding.divider.setVisibility(View.GONE);
            activity.binding.tvOpenMethod.setVisibility(View.GONE);
        } else {
            activity.binding.divider.setVisibility(View.VISIBLE);
            activity.binding.tvOpenMethod.setText(it);
            activity.binding.tvOpenMethod.setVisibility(View.VISIBLE);
        }
    }

    public MyKeyDetailOpenMethodObserver(MyKeyDetailActivity activity) {
        this.activity = activity;
    }
}
