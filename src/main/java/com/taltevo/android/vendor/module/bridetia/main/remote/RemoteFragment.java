/*
 * Lists the doors the user may open remotely and opens one on tap. A load-state value drives the
 * network-blocked and error pages, the keys observer fills the list or shows the empty page, and
 * each remote-open result shows a tip and tries to reset one button. Tapped rows are queued in
 * click order, so each result goes to the oldest waiting row.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayDeque;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentRemoteBinding;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;

import app.bridetia.search.RemoteRefreshListener;

/** The door-access tab that opens doors remotely: the doors whose keys allow it, and a search entry. */
public class RemoteFragment extends BaseFragment implements UiProgress.Callback {
    public RemoteViewModel viewModel;
    public BridetiaFragmentRemoteBinding binding;
    public RemoteDoorAdapter adapter;
    public UiProgress uiProgress;
    /**
     * Positions of rows whose open request is still outstanding, oldest first; results are matched
     * to them in arrival order.
     */
    private final ArrayDeque<Integer> pendingPositions = new ArrayDeque<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(RemoteViewModel.class);
        binding = BridetiaFragmentRemoteBinding.inflate(inflater, container, false);
        uiProgress = new UiProgress(requireContext(), this);
        uiProgress.attach(binding.getRoot(), binding.smartRefreshLayout);
        adapter = new RemoteDoorAdapter();
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            AesUserKeyDTO dto = adapter.getItemOrNull(position);
            // Only the open button of a row whose key has an authorisation id starts a request; a
            // row without one ignores the tap.
            if (view.getId() == R.id.btn_open_door && dto != null && dto.getAuthId() != null) {
                ((SubmitMaterialButton) view).updateState(2);
                // The button stays in state 2 until a result polls this position, or until the
                // adapter rebinds the row and sets it back to 1.
                pendingPositions.add(position);
                viewModel.remoteOpen(dto.getAuthId());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(new RemoteRefreshListener(this));
        binding.tvSearch.setOnClickListener(v -> SearchRemoteActivity.actionActivity(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getKeys().observe(getViewLifecycleOwner(), keys -> {
            // Each load replaces the whole list; an empty list shows the empty page with its hint
            // instead of the rows.
            adapter.setNewInstance(keys);
            if (keys.isEmpty()) {
                uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_remote_empty_hint));
            } else {
                uiProgress.loadingSuccess();
            }
        });
        viewModel.getLoadState().observe(getViewLifecycleOwner(), state -> {
            binding.smartRefreshLayout.finishRefresh();
            // -3 shows the network-blocked page, 200 leaves the page to the keys observer, and any
            // other code shows the load error page. The refresh is finished in every case.
            if (state == -3) {
                uiProgress.networkblocked();
            } else if (state != 200) {
                uiProgress.error(getString(R.string.bridetia_load_error));
            }
        });
        viewModel.getRemoteOpenResult().observe(getViewLifecycleOwner(), message -> {
            showTopTip(message);
            Integer tag = pendingPositions.poll();
            // If the queue is empty or the row's view is not found, only the tip is shown.
            View button = tag != null ? adapter.getViewByPosition(tag, R.id.btn_open_door) : null;
            if (button instanceof SubmitMaterialButton) {
                ((SubmitMaterialButton) button).updateState(1);
            }
        });
        uiProgress.loading();
        viewModel.pullUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void todoAfterEmpty() {
        // Every retry, whether after an empty, error or network-blocked page, shows loading and
        // asks for the list again.
        uiProgress.loading();
        viewModel.pullUp();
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
