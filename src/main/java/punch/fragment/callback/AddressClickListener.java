package punch.fragment.callback;

import com.taltevo.android.vendor.module.punch.fragment.PunchOutFragment;
import com.taltevo.android.vendor.module.punch.view.PunchOutStatusAreaView;

public final class AddressClickListener implements PunchOutStatusAreaView.OnAddressClickListener {

    public static final AddressClickListener instance = new AddressClickListener();

    @Override
    public final void onClick() {
        int value = PunchOutFragment.ADDRESS_CODE;
    }
}
