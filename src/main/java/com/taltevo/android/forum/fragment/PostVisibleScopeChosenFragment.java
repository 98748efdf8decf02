package com.taltevo.android.forum.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.TopicSendScopeCache;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses whom a post is visible to: some of the communities (leaf scopes) the user may post to, as last listed by the
 * server (TopicSendScopeCache). The chosen visible region ids go back to the caller as a JSON list.
 */
public class PostVisibleScopeChosenFragment extends BaseFragment {

    private static final String KEY_SELECTED_IDS = "selectedRegionIds";

    private final List<TopicScopeDTO> scopes = new ArrayList<>();
    private ListView listView;

    public static Intent buildIntent(Context context, List<Long> selectedRegionIds) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra(KEY_SELECTED_IDS, GsonHelper.toJson(selectedRegionIds));
        intent.putExtra(FragmentLaunch.EXTRA_FRAGMENT_NAME, PostVisibleScopeChosenFragment.class.getName());
        return intent;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_visible_scope_chosen, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.post_visible_scope_title);
        listView = findViewById(R.id.list_scopes);
        List<Long> selected = GsonHelper.fromJson(getArguments() == null ? null : getArguments().getString(KEY_SELECTED_IDS),
                new TypeToken<List<Long>>() {
                }.getType());
        List<String> names = new ArrayList<>();
        for (TopicScopeDTO scope : TopicSendScopeCache.queryAll(getContext())) {
            if (scope.getLeafFlag() == null || scope.getLeafFlag() != 0) {
                scopes.add(scope);
                names.add(scope.getName());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < scopes.size(); i++) {
            if (selected != null && selected.contains(scopes.get(i).getVisibleRegionId())) {
                listView.setItemChecked(i, true);
            }
        }
        findViewById(R.id.btn_done).setOnClickListener(v -> done());
    }

    /**
     * Hands the chosen region ids back. The caller reads them, the forum id, the region type and the scope's name under
     * four hidden keys that are all the same here, so only the ids are put.
     */
    private void done() {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < scopes.size(); i++) {
            if (listView.isItemChecked(i)) {
                ids.add(scopes.get(i).getVisibleRegionId());
            }
        }
        Intent data = new Intent();
        data.putExtra(StringFog.decrypt(""), GsonHelper.toJson(ids));
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }
}
