package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The child categories of a service-alliance category in the current community. A tap on one asks for its providers
 * (ServiceAllianceCategoryListFragment$1 opens the only provider's detail or the category's page).
 */
public class ServiceAllianceCategoryListFragment extends BaseFragment {

    /** The states of the category list (the switch table in ServiceAllianceCategoryListFragment$2 follows them). */
    public enum UiScene {
        LOADING, LOADING_SUCCESS, LOADING_FAILED, LOADING_EMPTY, NET_CONNECTED_OUT
    }

    public final List<ServiceAllianceCategoryDTO> categories = new ArrayList<>();
    public ArrayAdapter<ServiceAllianceCategoryDTO> adapter;
    public UiScene uiScene = UiScene.LOADING;
    public ServiceAllianceCategoryDTO category;
    public long communityId;
    public ServiceAllianceCategoryListFragment$1 handler;
    public ListView listView;
    public TextView stateView;

    public static void actionActivity(Context context, String title, long type, long parentId) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putLong("type", type);
        extras.putLong("parentId", parentId);
        FragmentLaunch.launch(context, ServiceAllianceCategoryListFragment.class.getName(), extras);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ViewGroup root = new android.widget.FrameLayout(context);
        listView = new ListView(context);
        stateView = new TextView(context);
        root.addView(listView);
        root.addView(stateView);
        adapter = new ArrayAdapter<ServiceAllianceCategoryDTO>(context, android.R.layout.simple_list_item_1, categories) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getName());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            category = categories.get(position);
            handler.getServiceAllianceEnterpriseList(category.getParentId() == null ? 0 : category.getParentId(), category.getId());
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        setTitle(args.getString("title"));
        communityId = CommunityHelper.getCommunityId() == null ? 0 : CommunityHelper.getCommunityId();
        handler = new ServiceAllianceCategoryListFragment$1(this, getActivity());
        handler.listServiceAllianceCategories(args.getLong("parentId"));
        refreshUi();
    }

    /** Shows the list, or a note for a load that is running, failed or found nothing. */
    public void refreshUi() {
        switch (ServiceAllianceCategoryListFragment$2.UI_SCENE_SWITCH_MAP[uiScene.ordinal()]) {
            case 2:
                stateView.setVisibility(View.GONE);
                break;
            case 3:
            case 5:
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(R.string.service_alliance_load_failed);
                break;
            case 4:
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(R.string.service_alliance_empty);
                break;
            default:
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(R.string.loading);
        }
    }
}
