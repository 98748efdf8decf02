/*
 * Screen that searches the user's remote-opening keys by door name and lists them through
 * RemoteViewModel. onCreate attaches helper listener classes that are given this activity to the
 * search box, the list and load-more; the state they share is kept in public fields. Three
 * observers bring results back. keys replaces the adapter's rows and picks the success or empty
 * view. loadState closes the load-more footer and picks the error views. remoteOpenResult goes to
 * SearchResultObserver. A retry from the error views repeats the first page of the last keyword.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchRemoteBinding;

import java.util.ArrayDeque;

import app.bridetia.search.SearchEditorActionListener;
import app.bridetia.search.SearchItemChildClickListener;
import app.bridetia.search.SearchKeyboardHider;
import app.bridetia.search.SearchLoadMoreListener;
import app.bridetia.search.SearchResultObserver;

/** Finds the doors to open remotely by a door-name keyword. */
public class SearchRemoteActivity extends BaseFragmentActivity implements UiProgress.Callback {
    /**
     * The last keyword searched for. While it is null, a retry does nothing.
     */
    public String keyword;
    public BridetiaActivitySearchRemoteBinding binding;
    public BaseQuickAdapter adapter;
    public UiProgress uiProgress;
    /** The rows whose open button waits for a remote-open answer, first tapped first. */
    public final ArrayDeque<Integer> pendingPositions = new ArrayDeque<>();
    private RemoteViewModel viewModel;

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, SearchRemoteActivity.class));
    }

    /**
     * Created on first use. ViewModelProvider returns the same RemoteViewModel for this activity
     * on every later call, so the helpers and the observers below share its state.
     */
    public RemoteViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RemoteViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivitySearchRemoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.bridetia_search_remote_title));
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.smartRefreshLayout);
        adapter = new RemoteDoorAdapter();
        adapter.setOnItemChildClickListener(new SearchItemChildClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnTouchListener(new SearchKeyboardHider(this));
        binding.smartRefreshLayout.setOnLoadMoreListener(new SearchLoadMoreListener(this));
        // The SearchView's inner text field is looked up by the AppCompat id, so an editor-action
        // listener can be attached to it directly.
        SearchView.SearchAutoComplete searchText = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this, searchText));
        getViewModel().getRemoteOpenResult().observe(this, new SearchResultObserver(this));
        // Each new key list replaces the adapter's rows. An empty list, such as a search with no
        // match, shows the empty hint instead of the list.
        getViewModel().getKeys().observe(this, keys -> {
            adapter.setNewInstance(keys);
            if (keys.isEmpty()) {
                uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_search_empty_hint));
            } else {
                uiProgress.loadingSuccess();
            }
        });
        // Each state first closes the load-more footer; this includes the 200 that loadMore posts
        // when no page is left. -3 shows the blocked-network view and other non-200 codes show the
        // generic error. 200 leaves the view to the keys observer.
        getViewModel().getLoadState().observe(this, state -> {
            binding.smartRefreshLayout.finishLoadMore();
            if (state == -3) {
                uiProgress.networkblocked();
            } else if (state != 200) {
                uiProgress.error(getString(R.string.bridetia_load_error));
            }
        });
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // A retry restarts from the first page of the last keyword. Before any search there is
        // nothing to repeat.
        if (keyword != null) {
            getViewModel().pullUp(null, keyword);
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A blocked network is retried the same way as an error.
        todoAfterError();
    }
}
