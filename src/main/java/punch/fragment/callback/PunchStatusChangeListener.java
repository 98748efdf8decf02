package punch.fragment.callback;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.taltevo.android.vendor.module.punch.fragment.PunchOutFragment;
import com.taltevo.android.vendor.module.punch.view.PunchOutProgressView;
import com.taltevo.android.vendor.module.punch.view.PunchStatusAreaView;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class PunchStatusChangeListener implements PunchStatusAreaView.OnStatusChangeListener {
    public final PunchOutFragment fragment;

    @Override
    public final void onStatusChange(byte locatingState) {

        boolean isHide = fragment.isHide();
        boolean isResume = fragment.isResumed();
        boolean shouldVibration = !isHide && isResume && !fragment.isHidden();

        int progressState = fragment.progressView.getState();
        fragment.canUpdate = progressState != 1 && progressState != 2;

        BDLocation bdLocation;
        String address = null;
        String scope = null;

        if (locatingState == 4) {
            if (!fragment.canUpdate) {
                return;
            }

            bdLocation = fragment.statusAreaView.getLocationMsg();
            fragment.location = bdLocation;
            if (bdLocation == null) {
                return;
            }

            List<Poi> pois = bdLocation.getPoiList();
            Poi poi = pois == null || pois.isEmpty() ? null : pois.get(0);

            if (poi != null) {
                scope = StringUtils.defaultIfEmpty(poi.getAddr(), "");
                address = StringUtils.defaultIfEmpty(poi.getName(), "");
                address = scope + address;
            } else {
                address = "";
            }

            fragment.updateLocation(fragment.location, address);
        } else if (locatingState == 3) {
            if (shouldVibration) {
                fragment.vibrator();
            }


            if (fragment.canUpdate) {
                fragment.progressView.update(PunchOutProgressView.STATE_LOCATE_FAILED);
            }

        }
    }

    public PunchStatusChangeListener(PunchOutFragment fragment) {
        this.fragment = fragment;
    }
}
