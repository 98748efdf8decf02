/*
 * Hosts the IC card screen: a ViewPager2 with two tabs plus a sync button. The pager adapter
 * builds ICCardFragment for position 0 and ICCardAuthFragment for every other position, and
 * TabLayoutMediator labels the tabs through ICCardAuthTabConfigurator. An ICCardViewModel scoped
 * to this activity drives syncing. ICCardFragment obtains that same instance through
 * requireActivity(), so the card tab and the sync button share its state.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityIccardAsyncBinding;

import app.bridetia.iccard.observers.ICCardAuthSyncObserver;
import app.bridetia.iccard.observers.ICCardAuthTabConfigurator;

/** The IC card: the card and the doors it opens in two tabs, and syncing the card to the doors. */
public class ICCardAuthActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public BridetiaActivityIccardAsyncBinding binding;
    public String[] tabTitles;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityIccardAsyncBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_title_iccard);
        // The titles are set before the adapter because getItemCount reads their length; two
        // titles give two pages.
        tabTitles = new String[]{getString(R.string.bridetia_iccard_tab_card),
                getString(R.string.bridetia_iccard_tab_auth)};
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new ICCardFragment() : new ICCardAuthFragment();
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new ICCardAuthTabConfigurator(this)).attach();
        ICCardViewModel viewModel = new ViewModelProvider(this).get(ICCardViewModel.class);
        viewModel.getSyncResult().observe(this, new ICCardAuthSyncObserver(this));
        // When a throwable comes back for the sync request, its message goes to the top warning
        // tip, or the generic load-error text is used if the message is null. With no throwable,
        // no tip is shown.
        viewModel.getSyncRequestResult().observe(this, r -> {
            Throwable error = i.j_2.a(r.a);
            if (error != null) {
                showWarningTopTip(error.getMessage() != null ? error.getMessage()
                        : getString(R.string.load_data_error_2));
            }
        });
        binding.btnSync.setOnClickListener(v -> viewModel.sync());
    }
}
