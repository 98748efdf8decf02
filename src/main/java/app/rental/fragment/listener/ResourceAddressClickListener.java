package app.rental.fragment.listener;

import android.widget.TextView;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.adapter.ResourceAddressFilterAdapter;
import com.taltevo.android.vendor.module.rental.fragment.ResourceDefaultPageFragment;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;

public final class ResourceAddressClickListener implements ResourceAddressFilterAdapter.OnItemClickListener {
    
    public final ResourceDefaultPageFragment fragment;
    
    public ResourceAddressClickListener(ResourceDefaultPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(CommunityDTO communityDTO) {
        fragment.addressPopup.dismiss();
        fragment.communityId = communityDTO.getCommunityId();
        String ddd = communityDTO.getCommunityName();
        TextView textView = (TextView)fragment.filterTabViews.get(0).findViewById(R.id.tv_title);
        textView.setText(ddd);
        fragment.refreshList();
    }
}
