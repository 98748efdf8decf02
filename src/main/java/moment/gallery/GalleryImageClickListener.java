package moment.gallery;

import android.view.View;

import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMainHolder;
import com.taltevo.officeauto.rest.enterprisemoment.MommentAttachmentDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class GalleryImageClickListener implements NineGridView.OnImageClickListener {
    public final OAAssociatesMainHolder holder;

    public GalleryImageClickListener(OAAssociatesMainHolder holder) {
        this.holder = holder;
    }

    @Override // com.taltevo.android.sdk.widget.ninegridview.NineGridView.OnImageClickListener
    public final void onImageClick(int i, View view) {
        ArrayList<Image> images = new ArrayList<>();
        List<MommentAttachmentDTO> attachments = holder.moment.getAttachments();
        if (CollectionUtils.isNotEmpty(attachments)) {
            int index = 0;
            for (MommentAttachmentDTO attachment : attachments) {
                Image image = new Image();
                image.fileName = attachment.getContentName();
                image.index = index;
                image.urlPath = attachment.getContentUrl();
                images.add(image);
                index++;
            }
            AlbumPreviewActivity.activeActivity(holder.context, images, i, true);
        }
    }
}
