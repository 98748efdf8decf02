package app.punch.listener2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.punch.view.LocatePunchStatusAreaView;

public final class LocatePunchStatusClickListener implements DialogInterface.OnClickListener {

    private final LocatePunchStatusAreaView statusArea;

    public LocatePunchStatusClickListener(LocatePunchStatusAreaView statusArea) {
        this.statusArea = statusArea;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Intent intent = new Intent(StringFog.decrypt(""));
        // 第一个 action 打不开时改用另一个 action 重试
        try {
            statusArea.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setAction(StringFog.decrypt(""));
            try {
                statusArea.activity.startActivity(intent);
            } catch (Exception e1) {
            }
        }
        statusArea.dialog.dismiss();
    }
}
