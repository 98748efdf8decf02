package app.bridetia.iccard.observers;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class ICCardAuthTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy{
    public final ICCardAuthActivity activity;

    public ICCardAuthTabConfigurator(ICCardAuthActivity ICcardauthactivity){
        this.activity = ICcardauthactivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ICCardAuthActivity.Companion companion = ICCardAuthActivity.Companion;
        ICCardAuthActivity ICcardauthactivity = this.activity;
        Intrinsics.checkNotNullParameter(ICcardauthactivity,StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(tab, StringFog.decrypt(""));
        tab.setText(ICcardauthactivity.tabTitles[position]);
    }
}
