package bridetia.admin.active.listeners;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity.BuildingItem;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity.BuildingsCallback;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity.FloorItem;
import com.taltevo.android.vendor.module.bridetia.widget.selector.DataProvider;
import com.taltevo.propertymgr.rest.community.BuildingStatisticsForAppDTO;

import java.util.ArrayList;
import java.util.List;

import bridetia.widget.selector.ListDataReceiver;
import timber.log.Timber;

public final class SpaceDataProvider implements DataProvider {

    public final BuildingsCallback activity;

    public final List buildings;

    public SpaceDataProvider(BuildingsCallback activity, List buildings) {
        this.activity = activity;
        this.buildings = buildings;
    }

    @Override
    public final void provideData(int level, long selectedId, DataProvider.DataReceiver receiver) {
        Timber.i(StringFog.decrypt("") + level + StringFog.decrypt("") + selectedId);

        if (level == 0) {
            List data = new ArrayList();
            for (BuildingStatisticsForAppDTO dto : (List<BuildingStatisticsForAppDTO>) buildings) {
                data.add(new BuildingItem(activity, dto));
            }
            ((ListDataReceiver) receiver).send(data);
        } else if (level == 1) {
            List data = new ArrayList();
            for (BuildingStatisticsForAppDTO dto : (List<BuildingStatisticsForAppDTO>) buildings) {
                if (dto.getBuildingId().longValue() == selectedId) {
                    // floors run from -5 up to the building's floor count
                    int maxDo = dto.getFloorNumber() != null ? dto.getFloorNumber().intValue() : 0;
                    for (int i = -5; i <= maxDo; i++) {
                        data.add(new FloorItem(activity, i));
                    }
                }
            }
            ((ListDataReceiver) receiver).send(data);
        }
    }
}
