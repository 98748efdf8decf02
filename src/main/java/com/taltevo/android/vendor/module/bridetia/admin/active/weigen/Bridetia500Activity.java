/*
 * The first page of the activation flow. It shows a notice whose URL comes from
 * Bridetia500ViewModel, and the start button opens the configuration page. The observer is
 * attached before getStaticUrl(false) is called.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityBinding;

import bridetia.weigen.observers.Bridetia500NoticeObserver;

/** The Weigen 500 activation's first page: the activation notice, and the way to configure a controller. */
public final class Bridetia500Activity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    public BridetiaAdmin500ActivityBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, Bridetia500Activity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaAdmin500ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_500_title);
        binding.btnStart.setOnClickListener(v -> Bridetia500ConfigActivity.Companion.actionActivity(this));
        // This view model is scoped to this activity alone, so it is a separate instance from the
        // one used by the configuration pages.
        Bridetia500ViewModel viewModel = new ViewModelProvider(this).get(Bridetia500ViewModel.class);
        viewModel.getStaticUrl().observe(this, new Bridetia500NoticeObserver(this));
        viewModel.getStaticUrl(false);
    }
}
