package app.bridetia.admin.active.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityDevicesBinding;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesSearchEditorListener implements TextView.OnEditorActionListener {

    public final InputMethodManager inputMethodManager;
    public final DevicesActivity activity;

    public DevicesSearchEditorListener(InputMethodManager inputMethodManager, DevicesActivity activity) {
        this.inputMethodManager = inputMethodManager;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        DevicesActivity.Companion companion = DevicesActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        boolean handled = false;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus() == null ? null : activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            BridetiaActivityDevicesBinding binding = activity.binding;
            if (binding != null) {
                // Kotlin trim of the search text
                String keywords = StringsKt.trim(String.valueOf(binding.searchBar.txtSearch.getText())).toString();
                if (Utils.isNullString(keywords)) {
                    ToastManager.showToastShort(activity, R.string.bridetia_search_hint);
                } else {
                    activity.getViewModel().setCommand(null, activity.commandType, keywords);
                    handled = true;
                }
            } else {
                // binding was never initialised
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
        return handled;
    }
}
