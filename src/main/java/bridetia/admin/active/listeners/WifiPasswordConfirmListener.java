package bridetia.admin.active.listeners;

import com.taltevo.bridetia.rest.bridetia.BridetiaMgmtCommand;
import com.taltevo.bridetia.rest.bridetia.GetWifiMgmtRequest;
import com.taltevo.bridetia.rest.bridetia.WifiMgmtRequest;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaWifiActivity;

import timber.log.Timber;

public final class WifiPasswordConfirmListener implements ZlInputDialog.OnButtonClickListener {

    public final BridetiaWifiActivity activity;

    public WifiPasswordConfirmListener(BridetiaWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(ZlInputDialog dialog, int which) {
        String content = dialog.getContent().trim();
        activity.password = content;

        if (activity.settings.enabled) {
            long doorId = activity.doorId;
            String ssid = activity.ssid;

            activity.showProgress(R.string.bridetia_setting);
            BridetiaMgmtCommand cmd = new BridetiaMgmtCommand();
            cmd.setDoorId(doorId);
            cmd.setWifiPwd(content);
            cmd.setWifiSsid(ssid);

            GetWifiMgmtRequest req = new GetWifiMgmtRequest(activity, cmd);
            req.setId(1);
            req.setRestCallback(activity);
            activity.executeRequest(req.call());

        } else {
            long doorId = activity.doorId;
            String ssid = activity.ssid;
            String pwd = content;

            if (ssid == null || pwd == null) {
                Timber.i(StringFog.decrypt(""));
                return;
            }

            activity.showProgress(R.string.bridetia_get_command);
            BridetiaMgmtCommand cmd = new BridetiaMgmtCommand();
            cmd.setDoorId(doorId);
            cmd.setWifiPwd(pwd);
            cmd.setWifiSsid(ssid);
            cmd.setServerId(0L);

            WifiMgmtRequest req = new WifiMgmtRequest(activity, cmd);
            req.setId(2);
            req.setRestCallback(activity);
            activity.executeRequest(req.call());
        }
    }
}
