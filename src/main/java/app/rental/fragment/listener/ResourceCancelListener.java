package app.rental.fragment.listener;

import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;

public final class ResourceCancelListener implements SelectorDialog.OnCancelSelectListener {
    public final ResourceDefaultPageFragment fragment;

    public ResourceCancelListener(ResourceDefaultPageFragment resourceDefaultPageFragment) {
        this.fragment = resourceDefaultPageFragment;
    }

    @Override
    public final void onCancel() {
        this.fragment.getActivity().finish();
    }
}
