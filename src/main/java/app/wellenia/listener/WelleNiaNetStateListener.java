package app.wellenia.listener;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.wellenia.WelleNiaLayoutController;

import java.util.ArrayList;

import timber.log.Timber;

public final class WelleNiaNetStateListener implements NetHelper.NetStateListener {
    public final WelleNiaLayoutController welleNiaLayout;

    public WelleNiaNetStateListener(WelleNiaLayoutController welleNiaLayout) {
        this.welleNiaLayout = welleNiaLayout;
    }

    @Override
    public final void onStateChange(boolean isNetValidate) {
        // The first callback only marks the listener as ready; later reconnects refresh ZUOLIN_V2 codes.
        if (isNetValidate && welleNiaLayout.netStateReceived) {
            ArrayList<QrKey> qrKeys = welleNiaLayout.qrKeys;
            if (qrKeys == null || qrKeys.size() == 0) {
                return;
            }
            int curSelectIndex = welleNiaLayout.gallery.getCurSelectIndex();
            if (welleNiaLayout.qrKeys.size() <= curSelectIndex) {
                Timber.i(StringFog.decrypt(""));
                return;
            }
            String qrDriver = welleNiaLayout.qrKeys.get(curSelectIndex).getQrDriver();
            if (qrDriver == null) {
                ToastManager.showToastShort(welleNiaLayout.context, StringFog.decrypt(""));
                return;
            }
            if (qrDriver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN_V2.getCode())) {
                welleNiaLayout.handler.removeCallbacks(welleNiaLayout.refreshRunnable);
                welleNiaLayout.handler.postDelayed(welleNiaLayout.refreshRunnable, welleNiaLayout.refreshInterval);
                welleNiaLayout.loadData(false);
            }
        }
        welleNiaLayout.netStateReceived = true;
    }
}
