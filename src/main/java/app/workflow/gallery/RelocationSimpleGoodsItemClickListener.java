package app.workflow.gallery;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationSimpleGoodsListActivity;
import com.taltevo.customsp.rest.relocation.AttachmentDescriptor;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.collections4.CollectionUtils;

public final class RelocationSimpleGoodsItemClickListener implements OnItemClickListener {

    public final RelocationSimpleGoodsListActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RelocationSimpleGoodsListActivity.Companion companion = RelocationSimpleGoodsListActivity.Companion;
        ArrayList<Image> images = new ArrayList<>();
        RelocationRequestDTO relocationRequest = activity.relocationRequest;
        if (CollectionUtils.isNotEmpty(relocationRequest.getAttachments())) {
            Iterator<AttachmentDescriptor> iterator = activity.relocationRequest.getAttachments().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                AttachmentDescriptor descriptor = iterator.next();
                Image image = new Image();
                image.index = index++;
                if (descriptor != null && !TextUtils.isEmpty(descriptor.getContentUrl())) {
                    image.urlPath = descriptor.getContentUrl();
                }
                images.add(image);
            }
        }
        AlbumPreviewActivity.activeActivity(activity, images, position);
    }

    public RelocationSimpleGoodsItemClickListener(RelocationSimpleGoodsListActivity activity) {
        this.activity = activity;
    }

}
