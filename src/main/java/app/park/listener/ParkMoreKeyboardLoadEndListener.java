package app.park.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.sdk.widget.keyboard.KeyBoardEdtiText;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.parking.rest.parking.ParkingPlateColor;

import java.util.ArrayList;

public final class ParkMoreKeyboardLoadEndListener implements VerificationCodeView.OnEtLoadEndListener {
    public final ParkMoreActivity activity;

    public ParkMoreKeyboardLoadEndListener(ParkMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadEnd() {
        activity.m(0);
        ArrayList<KeyBoardEdtiText> listEditText = activity.u.getListEditText();
        activity.x = new KeyboardNumberUtil(activity, activity.y, listEditText, activity.u);
        activity.x.setOnCodeFinishListener(activity);
        // 缓存车牌
        String cachePlate = ParkHelper.getString(StringFog.decrypt(""), "");
        byte plateColor = (byte) ParkHelper.getInt(StringFog.decrypt(""), ParkingPlateColor.BLUE.getCode());
        if (!Utils.isNullString(cachePlate)) {
            activity.x.setText(cachePlate);
            activity.v.setChecked(plateColor == ParkingPlateColor.YELLOW.getCode());
            if (cachePlate.length() >= 7) {
                activity.m(1);
            }
        } else if (!(activity.z == null || Utils.isNullString(activity.z.getProvince()) || Utils.isNullString(activity.z.getCity()))) {
            activity.x.setText(activity.z.getProvince() + activity.z.getCity());
        }
    }
}
