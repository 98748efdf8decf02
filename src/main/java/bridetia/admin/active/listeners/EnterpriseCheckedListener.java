package bridetia.admin.active.listeners;

import android.widget.CompoundButton;

import com.taltevo.bridetia.rest.bridetia.BridetiaAlidType;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.RelativeEnterpriseFragment;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseAlidTypeEvent;

import org.greenrobot.eventbus.EventBus;

public final class EnterpriseCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public static final EnterpriseCheckedListener INSTANCE = new EnterpriseCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton parent, boolean isChecked) {
        // Reads the fragment's static field; the value itself is not used
        int defaultValue = RelativeEnterpriseFragment.defaultValue;
        if (isChecked) {
            EventBus.getDefault().post(new ChooseAlidTypeEvent(BridetiaAlidType.ENTERPRISE.getCode()));
        } else {
            EventBus.getDefault().post(new ChooseAlidTypeEvent((byte)0));
        }
    }
}
