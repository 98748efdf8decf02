package bridetia.ecard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;

/**
 * 触发二维码刷新
 */
public final class RefreshTriggerObserver implements Observer {

    public final MyKeyDetailActivity activity;

    public RefreshTriggerObserver(MyKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Long l = (Long) t;
        MyKeyDetailActivity.Companion companion = MyKeyDetailActivity.Companion;
        activity.binding.toolLayout.refreshContainer.performClick();
    }

}
