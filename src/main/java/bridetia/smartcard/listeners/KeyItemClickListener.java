package bridetia.smartcard.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import kotlin.jvm.internal.Intrinsics;

public final class KeyItemClickListener implements OnItemClickListener {
    public final MySmartCardKeyActivity activity;

    public KeyItemClickListener(MySmartCardKeyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BridetiaModel model = null;
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(adapter, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));
        Object item = adapter.getItemOrNull(position);
        if (item instanceof BridetiaModel) {
            model = (BridetiaModel) item;
        }

        if (model != null) {
            MySmartCardKeyDetailActivity.Companion.actionActivity(activity, GsonHelper.toJson(model.getDto()), position,
                    model.getBleDevice());
        }
    }
}
