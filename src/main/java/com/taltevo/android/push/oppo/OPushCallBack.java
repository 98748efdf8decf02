package com.taltevo.android.push.oppo;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.push.ZlPushManager;
import com.taltevo.android.push.getui.GtPushManager;
import com.taltevo.android.utils.Utils;

import f.f.b.a.b.a;

public class OPushCallBack implements a {

    @Override
    public void onRegister(int i, String s) {
        if (Utils.isNullString(s)) {
            return;
        }

        ZlPushManager.savePushIdentify(StringFog.decrypt("") + s);

        //关闭个推
        GtPushManager.stopService();
    }

    @Override
    public void onUnRegister(int i) {

    }

    @Override
    public void onGetPushStatus(int i, int i1) {

    }

    @Override
    public void onGetNotificationStatus(int i, int i1) {

    }

    @Override
    public void onSetPushTime(int i, String s) {

    }
}
