package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;
import com.taltevo.propertymgr.rest.community.BuildingStatisticsForAppDTO;

/** A building as a selector item. */
public final class SearchSpaceActivity$1$1 implements ISelectAble {

    public final SearchSpaceActivity$1 this$0;
    private final BuildingStatisticsForAppDTO building;

    public SearchSpaceActivity$1$1(SearchSpaceActivity$1 outer, BuildingStatisticsForAppDTO building) {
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
