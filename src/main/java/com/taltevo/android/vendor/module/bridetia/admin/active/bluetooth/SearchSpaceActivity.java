package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchSpaceBinding;
import com.taltevo.android.vendor.module.bridetia.widget.selector.DataProvider;
import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.community.BuildingStatisticsForAppDTO;
import com.taltevo.propertymgr.rest.community.ListBuildingStatisticsRestResponse;

import java.util.ArrayList;
import java.util.List;

import bridetia.admin.active.listeners.BuildingSelectedListener;
import bridetia.admin.active.listeners.SpaceCloseClickListener;
import bridetia.admin.active.listeners.SpaceHideKeyboardTouchListener;
import bridetia.admin.active.listeners.SpaceItemClickListener;
import bridetia.widget.selector.ListDataReceiver;

/** Picks a space of the community: a building then a floor, or a building found by name. */
public final class SearchSpaceActivity extends BaseFragmentActivity {

    public BridetiaActivitySearchSpaceBinding binding;
    public final List<BuildingStatisticsForAppDTO> buildings = new ArrayList<>();
    public BaseQuickAdapter<ChooseModel, BaseViewHolder> adapter;
    /** The items of the level shown, and those chosen at the levels above. */
    public final List<ISelectAble> levelItems = new ArrayList<>();
    public final ArrayList<ISelectAble> selected = new ArrayList<>();
    private DataProvider provider;
    private ArrayAdapter<String> levelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivitySearchSpaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_search_space);
        binding.btnClose.setOnClickListener(new SpaceCloseClickListener(this));
        binding.recyclerView.setOnTouchListener(new SpaceHideKeyboardTouchListener(this));
        adapter = new BaseQuickAdapter<ChooseModel, BaseViewHolder>(R.layout.bridetia_item_door_record) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ChooseModel item) {
                holder.setText(R.id.tv_title, item.getName());
            }
        };
        adapter.setOnItemClickListener(new SpaceItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        levelAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.levelList.setAdapter(levelAdapter);
        binding.levelList.setOnItemClickListener((parent, view, position, id) -> choose(levelItems.get(position)));
        RestRequestBase request = new RestRequestBase(this, new BuildingsCommand(getIntent().getLongExtra(StringFog.decrypt(""), 0)));
        request.setApi("/community/listBuildingStatistics");
        request.setResponseClazz(ListBuildingStatisticsRestResponse.class);
        request.setRestCallback(new SearchSpaceActivity$1(this));
        executeRequest(request.call());
    }

    /** The buildings came: the selector starts at its first level. */
    void startSelector(DataProvider provider) {
        this.provider = provider;
        selected.clear();
        provider.provideData(0, 0, receiver());
    }

    private ListDataReceiver receiver() {
        return new ListDataReceiver() {
            @Override
            public void send(List<ISelectAble> data) {
                levelItems.clear();
                levelItems.addAll(data);
                levelAdapter.clear();
                for (ISelectAble item : data) {
                    levelAdapter.add(item.getName());
                }
            }
        };
    }

    private void choose(ISelectAble item) {
        selected.add(item);
        if (selected.size() == 2) {
            new BuildingSelectedListener(this).onAddressSelected(new ArrayList<>(selected));
        } else {
            provider.provideData(selected.size(), item.getId(), receiver());
        }
    }

    /** The buildings whose name holds the keyword. */
    private void search(String keyword) {
        List<ChooseModel> found = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (BuildingStatisticsForAppDTO building : buildings) {
                if (building.getBuildingName() != null && building.getBuildingName().contains(keyword)) {
                    ChooseModel model = new ChooseModel();
                    model.setName(building.getBuildingName());
                    model.setId(building.getBuildingId());
                    found.add(model);
                }
            }
        }
        adapter.setNewInstance(found);
    }

    /** The buildings of a community. */
    static final class BuildingsCommand {
        private final Long communityId;

        BuildingsCommand(Long communityId) {
            this.communityId = communityId;
        }
    }
}
