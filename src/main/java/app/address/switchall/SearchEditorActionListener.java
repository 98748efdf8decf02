package app.address.switchall;

import android.view.KeyEvent;
import android.widget.TextView;

import com.taltevo.android.vendor.modual.address.ui.fragment.all.base.BaseSwitchAllCommunityFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final BaseSwitchAllCommunityFragment allCommunityFragment;

    public SearchEditorActionListener(BaseSwitchAllCommunityFragment allCommunityFragment) {
        this.allCommunityFragment = allCommunityFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        allCommunityFragment.getViewModel().search(String.valueOf(allCommunityFragment.binding.searchInputBar.etSearchPlate.getText()));
        return true;
    }
}
