package app.bridetia.main;

import android.widget.TabHost;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.main.BridetiaMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabChangeListener implements TabHost.OnTabChangeListener {

    public final BridetiaMainActivity activity;

    public TabChangeListener(BridetiaMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(String title) {
        BaseFragmentActivity activity = this.activity;
        BridetiaMainActivity.Companion companion = BridetiaMainActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (title != null && title.length() > 0) {
            activity.setTitle(title);
        }

    }

}
