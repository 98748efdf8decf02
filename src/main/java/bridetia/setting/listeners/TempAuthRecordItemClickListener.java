package bridetia.setting.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public final class TempAuthRecordItemClickListener implements OnItemClickListener {

    public final TempAuthRecordActivity activity;

    public TempAuthRecordItemClickListener(TempAuthRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItemOrNull(position);
        DoorAuthDTO dto = item instanceof DoorAuthDTO ? (DoorAuthDTO) item : null;
        if (dto != null) {
            TempAuthRecordDetailActivity.Companion.actionActivityForResult(activity, GsonHelper.toJson(dto), 1);
        }
    }
}
