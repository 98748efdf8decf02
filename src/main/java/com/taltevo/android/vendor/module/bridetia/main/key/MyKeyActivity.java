/*
 * Shows the user's keys in a RecyclerView fed by MySmartCardKeyViewModel, paged by page anchors.
 * The view model's keys LiveData goes to a KeyListObserver. Load-more hands the view model's next
 * anchor back to it, while onCreate and pull-to-refresh set the anchor to null to get the first
 * page.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMyKeyBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyAdapter;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyViewModel;

import app.key.list.KeyListObserver;

/** My door keys, page by page (the list without the temp-auth chip's screen around it). */
public class MyKeyActivity extends BaseFragmentActivity {

    public BridetiaActivityMyKeyBinding binding;
    public UiProgress progress;
    public MySmartCardKeyAdapter adapter;
    private MySmartCardKeyViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityMyKeyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_my_keys);
        progress = new UiProgress(this, null);
        progress.attach(binding.getRoot(), binding.swipeRefreshLayout);
        adapter = new MySmartCardKeyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getViewModel().setPageAnchor(getViewModel().getNextPageAnchor()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once, before the reload is asked for.
            binding.swipeRefreshLayout.setRefreshing(false);
            getViewModel().setPageAnchor(null);
        });
        // Registered before the first anchor is set, so the first page's result already has an
        // observer.
        getViewModel().getKeys().observe(this, new KeyListObserver(this));
        progress.loading();
        getViewModel().setPageAnchor(null);
    }

    /**
     * Created lazily and cached. ViewModelProvider returns the same instance for this activity, so
     * the listeners and the observer share one view model, also across configuration changes.
     */
    public MySmartCardKeyViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MySmartCardKeyViewModel.class);
        }
        return viewModel;
    }
}
