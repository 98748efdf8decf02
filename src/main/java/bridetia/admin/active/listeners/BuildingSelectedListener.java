package bridetia.admin.active.listeners;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseBuildingEvent;
import com.taltevo.android.vendor.module.bridetia.widget.selector.ISelectAble;
import com.taltevo.android.vendor.module.bridetia.widget.selector.SelectedListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class BuildingSelectedListener implements SelectedListener {

    public final SearchSpaceActivity activity;

    public BuildingSelectedListener(SearchSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddressSelected(ArrayList selectedItems) {
        EventBus.getDefault().post(new ChooseBuildingEvent(((ISelectAble) selectedItems.get(0)).getName(), ((ISelectAble) selectedItems.get(0)).getId(), ((ISelectAble) selectedItems.get(1)).getId()));
        Intent intent = new Intent();
        intent.putExtra(StringFog.decrypt(""), ((ISelectAble) selectedItems.get(0)).getId());
        intent.putExtra(StringFog.decrypt(""), ((ISelectAble) selectedItems.get(0)).getName());
        intent.putExtra(StringFog.decrypt(""), ((ISelectAble) selectedItems.get(1)).getId());
        intent.putExtra(StringFog.decrypt(""), ((ISelectAble) selectedItems.get(1)).getName());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
