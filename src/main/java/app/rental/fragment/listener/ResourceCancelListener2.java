package app.rental.fragment.listener;

import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;

public final class ResourceCancelListener2 implements SelectorDialog.OnCancelSelectListener {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceCancelListener2(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onCancel() {
        fragment.getActivity().finish();
    }
}
