package bridetia.admin.active.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchRelativeActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;

public final class ChooseModelItemClickListener implements OnItemClickListener {

    public final SearchRelativeActivity activity;

    public ChooseModelItemClickListener(SearchRelativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChooseModel item = (ChooseModel) adapter.getItemOrNull(position);
        if (item != null) {
            final Intent intent = new Intent();
            intent.putExtra(StringFog.decrypt(""), item);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
