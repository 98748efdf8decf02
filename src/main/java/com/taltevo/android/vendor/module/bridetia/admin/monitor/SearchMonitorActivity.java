/*
 * Shows cameras found by keyword and, optionally, by label, handling taps, typing and list touches
 * through small listener classes that each receive this activity. onCreate reads the keyword,
 * label id and label name from the intent, then sets the title to the label name or a default. It
 * then wires up the search box, the progress view and the adapter, and observes the view model's
 * video list and keyword. A search starts at once only when the intent brought a keyword or a
 * label id; otherwise the list waits for the user.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel.RealTimeViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityDoorRecordSearchBinding;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO;
import com.taltevo.bridetia.rest.bridetia.monitor.StatusType;

import bridetia.monitor.search.HideKeyboardTouchListener;
import bridetia.monitor.search.MonitorItemClickListener;
import bridetia.monitor.search.SearchEditorActionListener;
import bridetia.monitor.search.SearchResultObserver;
import bridetia.monitor.search.SearchTextObserver;

/** Cameras found by keyword, within a label when one was chosen; a tap plays the camera's video. */
public final class SearchMonitorActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_KEYWORD = "keyword";
    private static final String EXTRA_LABEL_NAME = "labelName";

    public BridetiaActivityDoorRecordSearchBinding binding;
    public BaseQuickAdapter<BridetiaCameraVideoDTO, BaseViewHolder> adapter;
    public UiProgress progress;
    public NavigatorSearchView searchView;
    /** The chosen label's name (empty: every camera). */
    public String labelKey;
    private RealTimeViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        /**
         * keyword and labelName may be null; labelId is a boxed Long, so a null id can also be
         * passed.
         */
        public void actionActivity(Context context, String keyword, Long labelId, String labelName) {
            Intent intent = new Intent(context, SearchMonitorActivity.class);
            intent.putExtra(EXTRA_KEYWORD, keyword);
            // The id goes in as a Serializable Long; onCreate reads it back with the same key
            // expression and uses it only if it is a Long, so a null id drops the label filter.
            intent.putExtra(StringFog.decrypt(""), labelId);
            intent.putExtra(EXTRA_LABEL_NAME, labelName);
            context.startActivity(intent);
        }
    }

    /**
     * The view model is fetched once and cached; ViewModelProvider returns the same instance
     * across configuration changes of this activity.
     */
    public RealTimeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RealTimeViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityDoorRecordSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reading the extra twice keeps labelKey non-null: a missing name becomes an empty string,
        // which the next line turns into the default title.
        labelKey = getIntent().getStringExtra(EXTRA_LABEL_NAME) == null ? "" : getIntent().getStringExtra(EXTRA_LABEL_NAME);
        setTitle(labelKey.isEmpty() ? getString(R.string.bridetia_real_time_monitor) : labelKey);
        searchView = binding.searchView;
        searchView.setHint(R.string.bridetia_monitor_search_key_hint);
        searchView.setOnEditorActionListener(new SearchEditorActionListener(searchView, this));
        progress = new UiProgress(this, this);
        progress.attach(binding.container, binding.smartRefreshLayout);
        adapter = new BaseQuickAdapter<BridetiaCameraVideoDTO, BaseViewHolder>(R.layout.bridetia_item_door_record) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BridetiaCameraVideoDTO item) {
                holder.setText(R.id.tv_title, item.getName());
                // The subtitle shows the camera's URL as it stands.
                holder.setText(R.id.tv_subtitle, item.getUrl());
            }
        };
        adapter.setOnItemClickListener(new MonitorItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnTouchListener(new HideKeyboardTouchListener(this));
        // Results and the current keyword come back through these observers, not as a return value
        // of setParameters.
        getViewModel().getVideos().observe(this, new SearchResultObserver(this));
        getViewModel().getKeyword().observe(this, new SearchTextObserver(this));
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        Object labelId = getIntent().getSerializableExtra(StringFog.decrypt(""));
        // Example: keyword "gate" with no label starts a search, and so does an empty keyword with
        // label id 5; an empty keyword with no Long label id starts nothing.
        if ((keyword != null && !keyword.isEmpty()) || labelId instanceof Long) {
            progress.loading();
            // Status is always the ALL code here and the camera id is null, so only the keyword
            // and the label narrow the search.
            getViewModel().setParameters(keyword, null, StatusType.ALL.getCode(), labelId instanceof Long ? (Long) labelId : null);
        }
    }

    /**
     * These UiProgress callbacks do nothing here, so the empty, error and blocked-network states
     * have no follow-up action.
     */
    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }
}
