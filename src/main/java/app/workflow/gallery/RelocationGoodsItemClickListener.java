package app.workflow.gallery;

import android.text.TextUtils;

import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationGoodsListFragment;
import com.taltevo.customsp.rest.relocation.AttachmentDescriptor;
import com.taltevo.customsp.rest.relocation.RelocationRequestItemDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class RelocationGoodsItemClickListener implements RelocationGoodsListFragment.Adapter.OnItemClickListener {

    public final RelocationGoodsListFragment fragment;

    @Override
    public final void onItemClick(RelocationRequestItemDTO relocationRequestItemDTO, int position) {
        List<RelocationRequestItemDTO> items = fragment.adapter.getList();
        ArrayList<Image> images = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(items)) {
            int index = 0;
            for (RelocationRequestItemDTO item : items) {
                Image image = new Image();
                image.fileName = item.getItemName();
                image.index = index++;
                AttachmentDescriptor attachment = item.getAttachment();
                if (attachment != null && !TextUtils.isEmpty(attachment.getContentUrl())) {
                    image.urlPath = attachment.getContentUrl();
                }
                images.add(image);
            }
        }
        AlbumPreviewActivity.activeActivity(fragment.getContext(), images, position);
    }

    public RelocationGoodsItemClickListener(RelocationGoodsListFragment fragment) {
        this.fragment = fragment;
    }
}
