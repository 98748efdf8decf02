/*
 * Lists the doors the IC card opens, with pull to refresh and load more. onCreateView creates the
 * fragment-scoped ICCardAuthViewModel, the UiProgress overlay over the refresh layout and the
 * adapter, and hands this fragment to the refresh and load-more listeners. onViewCreated
 * subscribes the list and result observers, then loads the first page by setting a null anchor.
 * The three UiProgress retry callbacks each reload from the first page.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentIcCardAuthBinding;

import app.bridetia.iccard.observers.ICCardAuthLoadStateObserver;
import app.bridetia.iccard.observers.ICCardListObserver;
import app.bridetia.iccard.observers.ICCardLoadMoreListener;
import app.bridetia.iccard.observers.ICCardRefreshListener;

/** The IC-card tab listing the doors the card opens, paged, with pull to refresh. */
public class ICCardAuthFragment extends BaseFragment implements UiProgress.Callback {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public BridetiaFragmentIcCardAuthBinding binding;
    public BaseQuickAdapter adapter;
    public UiProgress uiProgress;
    private ICCardAuthViewModel viewModel;

    public ICCardAuthViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the paging state outlives a view rebuild while the fragment
        // lives, but is not shared with the card tab.
        viewModel = new ViewModelProvider(this).get(ICCardAuthViewModel.class);
        binding = BridetiaFragmentIcCardAuthBinding.inflate(inflater, container, false);
        uiProgress = new UiProgress(requireContext(), this);
        uiProgress.attach(binding.getRoot(), binding.smartRefreshLayout);
        adapter = new ICCardAuthAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(new ICCardRefreshListener(this));
        binding.smartRefreshLayout.setOnLoadMoreListener(new ICCardLoadMoreListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getAuths().observe(getViewLifecycleOwner(), new ICCardListObserver(this));
        viewModel.getResult().observe(getViewLifecycleOwner(), new ICCardAuthLoadStateObserver(this));
        // A second observer on the same result ends the pull-to-refresh animation whatever the
        // outcome, so a failed load does not leave the spinner running.
        viewModel.getResult().observe(getViewLifecycleOwner(), r -> binding.smartRefreshLayout.finishRefresh());
        uiProgress.loading();
        // Each new view starts from the first page with the progress state already showing.
        viewModel.setPageAnchor(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observers above are tied to the view lifecycle, which ends before this runs, so none
        // of them reads the cleared binding.
        binding = null;
    }

    @Override
    public void todoAfterEmpty() {
        uiProgress.loading();
        viewModel.setPageAnchor(null);
    }

    @Override
    public void todoAfterError() {
        todoAfterEmpty();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }
}
