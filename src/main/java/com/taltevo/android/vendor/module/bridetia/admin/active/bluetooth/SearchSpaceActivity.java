/*
 * Loads a community's buildings from the server once and lets the user pick a space in one of two
 * ways. The first is a two-level list, choosing a building and then a floor. The second is a name
 * search over the same buildings. onCreate wires the views and sends the
 * /community/listBuildingStatistics request. BuildingsCallback stores the returned buildings and
 * calls startSelector with a SpaceDataProvider built on them. The provider fills each level
 * through receiver(), which refills levelItems and levelAdapter together. choose() records each
 * pick in selected, and on the second pick it hands a copy of the picks to
 * BuildingSelectedListener. Typing filters buildings into the RecyclerView, whose taps go to
 * SpaceItemClickListener.
 */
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
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.community.BuildingStatisticsForAppDTO;
import com.taltevo.propertymgr.rest.community.ListBuildingStatisticsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import bridetia.admin.active.listeners.BuildingSelectedListener;
import bridetia.admin.active.listeners.SpaceCloseClickListener;
import bridetia.admin.active.listeners.SpaceDataProvider;
import bridetia.admin.active.listeners.SpaceHideKeyboardTouchListener;
import bridetia.admin.active.listeners.SpaceItemClickListener;
import bridetia.widget.selector.ListDataReceiver;

/** Picks a space of the community: a building then a floor, or a building found by name. */
public final class SearchSpaceActivity extends BaseFragmentActivity {

    public BridetiaActivitySearchSpaceBinding binding;
    /**
     * Filled only by BuildingsCallback. search() reads it, so every search finds nothing until the
     * reply has arrived.
     */
    public final List<BuildingStatisticsForAppDTO> buildings = new ArrayList<>();
    public BaseQuickAdapter<ChooseModel, BaseViewHolder> adapter;
    /** The items of the level shown, and those chosen at the levels above. */
    public final List<ISelectAble> levelItems = new ArrayList<>();
    /**
     * Its size is the next level to request. With 0 picks the building level is asked for with
     * parent id 0. After 1 pick, level 1 is asked for with that building's id. At 2 picks the
     * selection ends.
     */
    public final ArrayList<ISelectAble> selected = new ArrayList<>();
    /**
     * Set by startSelector; it stays null until the buildings reply arrives.
     */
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
        // No data list is passed here, so the adapter starts empty. search() later swaps its list
        // in with setNewInstance.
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
                // Every edit reruns the search on the trimmed text, so clearing the field empties
                // the results.
                search(s.toString().trim());
            }
        });
        levelAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.levelList.setAdapter(levelAdapter);
        // A position indexes levelItems correctly because receiver() fills levelItems and
        // levelAdapter in the same order.
        binding.levelList.setOnItemClickListener((parent, view, position, id) -> choose(levelItems.get(position)));
        // The community id is read from the Intent and defaults to 0 when it is absent.
        RestRequestBase request = new RestRequestBase(this, new BuildingsCommand(getIntent().getLongExtra(StringFog.decrypt(""), 0)));
        request.setApi("/community/listBuildingStatistics");
        request.setResponseClazz(ListBuildingStatisticsRestResponse.class);
        request.setRestCallback(new BuildingsCallback(this));
        // The reply is handled by BuildingsCallback, not by this activity.
        executeRequest(request.call());
    }

    /** The buildings came: the selector starts at its first level. */
    void startSelector(DataProvider provider) {
        this.provider = provider;
        // Drops earlier picks so the selection restarts at level 0 with parent id 0.
        selected.clear();
        provider.provideData(0, 0, receiver());
    }

    /**
     * Each call creates a new receiver, but all of them rewrite the same shown level, so the data
     * sent last is what appears.
     */
    private ListDataReceiver receiver() {
        return new ListDataReceiver() {
            @Override
            public void send(List<ISelectAble> data) {
                // levelItems and the adapter's names are rebuilt together, so a list position
                // refers to the same item in both.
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
        // Two picks, a building and then a floor, end the selection. For example, tapping building
        // 12 and then floor 3 sends [building 12, floor 3]. The listener gets a copy, separate
        // from selected.
        if (selected.size() == 2) {
            new BuildingSelectedListener(this).onAddressSelected(new ArrayList<>(selected));
        } else {
            // Otherwise the next level is requested. After the first pick the size is 1 and the
            // parent id is the building's id.
            provider.provideData(selected.size(), item.getId(), receiver());
        }
    }

    /** The buildings whose name holds the keyword. */
    private void search(String keyword) {
        List<ChooseModel> found = new ArrayList<>();
        // An empty keyword shows no results rather than every building.
        if (!keyword.isEmpty()) {
            for (BuildingStatisticsForAppDTO building : buildings) {
                // A case-sensitive substring match; buildings without a name are skipped.
                if (building.getBuildingName() != null && building.getBuildingName().contains(keyword)) {
                    ChooseModel model = new ChooseModel();
                    model.setName(building.getBuildingName());
                    model.setId(building.getBuildingId());
                    found.add(model);
                }
            }
        }
        // setNewInstance replaces the adapter's data with the new list of matches.
        adapter.setNewInstance(found);
    }

    /** The buildings of a community. */
    static final class BuildingsCommand {
        private final Long communityId;

        BuildingsCommand(Long communityId) {
            this.communityId = communityId;
        }
    }

    /** The community's buildings: they feed the building and floor selector and the search. */
    public static final class BuildingsCallback implements RestCallback {

        /**
         * The activity whose buildings list and selector this callback fills.
         */
        public final SearchSpaceActivity this$0;

        public BuildingsCallback(SearchSpaceActivity activity) {
            this$0 = activity;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            ListBuildingStatisticsRestResponse rest = (ListBuildingStatisticsRestResponse) response;
            // A reply without a response or without dtos adds nothing. The selector still starts,
            // using whatever buildings are already held.
            if (rest.getResponse() != null && rest.getResponse().getDtos() != null) {
                this$0.buildings.addAll(rest.getResponse().getDtos());
            }
            // The provider gets this callback and the activity's own buildings list itself, not a
            // copy of it.
            this$0.startSelector(new SpaceDataProvider(this, this$0.buildings));
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            // Returns false. Since startSelector is never called on this path, the level list
            // stays empty.
            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
    }

    /** A building as a selector item. */
    public static final class BuildingItem implements ISelectAble {

        public final BuildingsCallback this$0;
        private final BuildingStatisticsForAppDTO building;

        public BuildingItem(BuildingsCallback outer, BuildingStatisticsForAppDTO building) {
            this$0 = outer;
            this.building = building;
        }

        @Override
        public String getName() {
            return building.getBuildingName();
        }

        @Override
        public long getId() {
            return building.getBuildingId();
        }
    }

    /** A floor (below ground when negative) as a selector item. */
    public static final class FloorItem implements ISelectAble {

        public final BuildingsCallback this$0;
        private final int floor;

        public FloorItem(BuildingsCallback outer, int floor) {
            this$0 = outer;
            this.floor = floor;
        }

        @Override
        public String getName() {
            // Reaches the activity through the callback's this$0 to format the label. For example,
            // floor -1 is formatted into bridetia_floor_n with the value -1.
            return this$0.this$0.getString(R.string.bridetia_floor_n, floor);
        }

        @Override
        public long getId() {
            // The floor number itself serves as the id, widened to a long.
            return floor;
        }
    }
}
