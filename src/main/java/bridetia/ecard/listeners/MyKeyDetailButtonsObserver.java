package bridetia.ecard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.Objects;

public final class MyKeyDetailButtonsObserver implements Observer {
    public final MyKeyDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        Byte it = (Byte) o;

        Integer value = it == null ? null : Integer.valueOf(it.byteValue());
        Byte trueCode = TrueOrFalseFlag.TRUE.getCode();
        if (Objects.equals(value, trueCode == null ? null : Integer.valueOf(trueCode.byteValue()))) {
            View imgQr = activity.binding.toolLayout.imgQr;
            if (imgQr.getVisibility() == View.VISIBLE) {
                activity.binding.toolLayout.btnBt.setVisibility(View.GONE);
                activity.binding.toolLayout.btnBt1.setVisibility(View.VISIBLE);
                activity.binding.toolLayout.buttonBottomGap.setVisibility(View.VISIBLE);
            } else {
                activity.binding.toolLayout.btnBt.setVisibility(View.VISIBLE);
                activity.binding.toolLayout.btnBt1.setVisibility(View.GONE);
            }
        } else {
            activity.binding.toolLayout.btnBt.setVisibility(View.GONE);
            activity.binding.toolLayout.btnBt1.setVisibility(View.GONE);
        }
    }

    public MyKeyDetailButtonsObserver(MyKeyDetailActivity activity) {
        this.activity = activity;
    }
}
