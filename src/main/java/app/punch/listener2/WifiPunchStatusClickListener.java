package app.punch.listener2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.punch.view.PunchStatusAreaView;
import com.taltevo.android.vendor.module.punch.view.WifiPunchStatusAreaView;

public final class WifiPunchStatusClickListener implements DialogInterface.OnClickListener {

    private final WifiPunchStatusAreaView statusArea;

    public WifiPunchStatusClickListener(WifiPunchStatusAreaView statusArea) {
        this.statusArea = statusArea;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        PunchStatusAreaView statusArea = this.statusArea;
        Intent intent = new Intent(StringFog.decrypt(""));
        // 第一个 action 打不开时改用另一个 action 重试
        try {
            statusArea.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setAction(StringFog.decrypt(""));
            try {
                statusArea.activity.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
