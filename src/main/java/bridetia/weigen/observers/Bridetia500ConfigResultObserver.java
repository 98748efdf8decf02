package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigNextActivity;

import timber.log.Timber;

/**
 * 接口_提交配置后的反馈_Observer
 */
public final class Bridetia500ConfigResultObserver implements Observer<DoorAccessDTO> {
    public final Bridetia500ConfigActivity activity;
    public Bridetia500ConfigResultObserver(Bridetia500ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(DoorAccessDTO it) {
        Bridetia500ConfigActivity.Companion companion = Bridetia500ConfigActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Timber.i(String.valueOf(it), new Object[0]);

        if (it != null) {
            Timber.i(activity.getDoorInfo().getSn() + StringFog.decrypt("") + (int) activity.getDoorInfo().getDoorNo(), new Object[0]);
            Bridetia500ConfigNextActivity.Companion.actionActivity(activity, activity.getDoorInfo().getSn(),
                    activity.getDoorInfo().getDoorNo(), "");
        } else {
            activity.showWarningTopTip(R.string.bridetia_500_not_exist);
        }
    }
}
