package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveSuccessActivity;

/**
 * 激活_成功
 */
public final class Bridetia500ActiveSuccessObserver implements Observer<Boolean> {
    public final Bridetia500ActiveActivity activity;
    public final String doorId;
    public final byte type;
    public final String name;
    public Bridetia500ActiveSuccessObserver(Bridetia500ActiveActivity activity, String doorId, byte type, String name) {
        this.activity = activity;
        this.doorId = doorId;
        this.type = type;
        this.name = name;
    }

    @Override
    public void onChanged(Boolean result) {
        byte type = this.type;
        Bridetia500ActiveActivity.Companion companion = Bridetia500ActiveActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doorId, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, StringFog.decrypt(""));
        if (result != null && result) {
            Bridetia500ActiveSuccessActivity.Companion.actionActivity(activity, Integer.parseInt(doorId), type, name);
            activity.finish();
        } else {
            // 激活失败
            activity.showWarningTopTip(R.string.bridetia_active_error_relate);
        }
    }
}
