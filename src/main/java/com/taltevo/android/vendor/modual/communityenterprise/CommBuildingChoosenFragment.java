package com.taltevo.android.vendor.modual.communityenterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.vendor.modual.communityenterprise.adapter.CommBuildingAdapter;
import com.taltevo.propertymgr.rest.community.BuildingDTO;

import java.util.ArrayList;
import java.util.List;

public class CommBuildingChoosenFragment extends BaseFragment implements AbsListView.OnScrollListener {
    public static final String KEY_BUILDING_NAME = StringFog.decrypt("");
    public static final String KEY_BUILDING_ID = StringFog.decrypt("");
    public ListView listView;
    public Long nextPageAnchor = null;
    public LoadingFooter footer;
    public boolean scrolling;
    public List<BuildingDTO> buildings = new ArrayList<>();
    public EnterpriseHandler buildingHandler;
    public CommBuildingAdapter adapter;

    public static final String KEY_CHECKED_BUILDING = StringFog.decrypt("");
    public String checkedBuilding;

    public static Intent buildIntent(Context context, String buildingName) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra(StringFog.decrypt(""), CommBuildingChoosenFragment.class.getName());
        intent.putExtra(KEY_CHECKED_BUILDING, buildingName);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_category_choosen, container, false);
        listView = (ListView) view.findViewById(R.id.list_categories);

        setTitle(R.string.category_filter);
        return view;
    }

    public OnMildItemClickListener onItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            BuildingDTO dto = (BuildingDTO) listView.getItemAtPosition(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            if (dto != null) {
                bundle.putString(StringFog.decrypt(""), dto.getBuildingName());
                if (null != dto.getId()) {
                    bundle.putLong(StringFog.decrypt(""), dto.getId());
                }
            }
            intent.putExtras(bundle);

            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    };

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrolling) {
            if (footer.getState() == LoadingFooter.State.Loading
                    || footer.getState() == LoadingFooter.State.TheEnd) {
                return;
            }
            // Load the next page once the end of the list is reached
            if ((firstVisibleItem + visibleItemCount >= totalItemCount) && totalItemCount != 0) {
                if (totalItemCount != listView.getFooterViewsCount() + listView.getHeaderViewsCount()
                        && adapter.getCount() > 0) {
                    buildingHandler = new CommBuildingListHandler(this, getActivity());
                    buildingHandler.listBuilding(nextPageAnchor);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkedBuilding = getActivity().getIntent().getStringExtra(KEY_CHECKED_BUILDING);

        footer = new LoadingFooter(getActivity());
        listView.addFooterView(footer.getView());

        adapter = new CommBuildingAdapter(getActivity(), buildings);
        adapter.setChecked(checkedBuilding);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setOnScrollListener(this);

        buildingHandler = new CommBuildingListHandler(this, getActivity());
        buildingHandler.listBuilding(nextPageAnchor);
    }
}
