package app.rental.listener2;

import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailAttachmentActivity;
import com.taltevo.android.vendor.module.rental.adapter.ResourceDetailAttachmentAdapter;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;

public final class ResourceDetailAttachmentClick implements ResourceDetailAttachmentAdapter.OnItemClickListener {

    public final ResourceDetailAttachmentActivity activity;

    @Override
    public final void onItemClick(RentalSiteFileDTO info) {
        FileManagerViewerFragment.openFileByRoute(activity, info.getName(), info.getName(), info.getUrl(),
                info.getUri(), "", Long.valueOf(0L), Byte.valueOf((byte) 1));
    }

    public ResourceDetailAttachmentClick(ResourceDetailAttachmentActivity activity) {
        this.activity = activity;
    }
}
