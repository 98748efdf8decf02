package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeInfoActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 授权信息的观察者（要跳转到授权信息界面）
 */
public final class AuthorizeInfoObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public AuthorizeInfoObserver(MySmartCardKeyDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ExtraKeyAuthInfoModel model = (ExtraKeyAuthInfoModel) value;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        AuthorizeInfoActivity.Companion.actionActivity(activity, GsonHelper.toJson(model));
    }
}
