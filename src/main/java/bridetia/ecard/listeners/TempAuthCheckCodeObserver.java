package bridetia.ecard.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorCommand;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.ecard.TempAuthActivity;
import com.tencent.mmkv.MMKV;

import timber.log.Timber;

public final class TempAuthCheckCodeObserver implements Observer {
    public final long validFromMs;
    public final long validEndMs;
    public final TempAuthActivity activity;
    public final String phone;
    public final String userName;
    public final String description;

    @Override
    public final void onChanged(Object o) {
        long from_t = this.validFromMs;
        long to_t = this.validEndMs;
        CheckVerifyCodeResponse it = (CheckVerifyCodeResponse) o;

        if (it != null) {
            Timber.Forest.i(it.toString());
            if (it.getCode() != null && it.getCode() == 1) {
                TempAuthActivity._access$dismissMsgDialog(activity);
                MMKV mmkv = activity.mmkv;
                if (mmkv != null) {
                    mmkv.encode(StringFog.decrypt(""), true);
                }

                CreateDoorVisitorCommand command = new CreateDoorVisitorCommand();
                command.setGroupType(activity.groupType);
                command.setPhone(phone);
                command.setDoorId(activity.doorId);
                command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                command.setUserName(userName);
                command.setValidFromMs(from_t);
                command.setValidEndMs(to_t);
                command.setOrganization("");
                command.setDescription(description);
                TempAuthActivity._access$getViewModel(activity).setCommand(command);
            } else {
                if (!TextUtils.isEmpty(it.getMsg())) {
                    activity.showWarningTopTip(it.getMsg());
                } else {
                    activity.showWarningTopTip(R.string.bridetia_check_fail);
                }

            }
        }
    }

    public TempAuthCheckCodeObserver(TempAuthActivity activity, String phone, String userName, long from_t, long to_t, String description) {
        this.activity = activity;
        this.phone = phone;
        this.userName = userName;
        this.validFromMs = from_t;
        this.validEndMs = to_t;
        this.description = description;
    }
}
