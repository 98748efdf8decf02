package punch.fragment.callback;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.UploadWifiInfoFragment;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final UploadWifiInfoFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (fragment.isRefreshing) {
            return;
        }
        fragment.isCheckingAll = true;

        if (isChecked) {
            fragment.selectedList.clear();
            fragment.selectedList.addAll(fragment.wifiList);

            int count = fragment.wifiContainer.getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View view = fragment.wifiContainer.getChildAt(i);
                    View cb = view.findViewById(R.id.cb_choose);
                    if (cb instanceof CheckBox) {
                        ((CheckBox) cb).setChecked(true);
                    }
                }
            }
        } else {
            fragment.selectedList.clear();

            int count = fragment.wifiContainer.getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View view = fragment.wifiContainer.getChildAt(i);
                    View cb = view.findViewById(R.id.cb_choose);
                    if (cb instanceof CheckBox) {
                        ((CheckBox) cb).setChecked(false);
                    }
                }
            }
        }
        fragment.isCheckingAll = false;
        fragment.selectedNumView.setText(fragment.getString(R.string.oa_punch_selected_num_format, fragment.selectedList.size()));
    }

    public SelectAllCheckListener(UploadWifiInfoFragment fragment) {
        this.fragment = fragment;
    }
}
