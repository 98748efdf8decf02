package notice.listeners;

import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeDetailActivity;
import com.taltevo.android.vendor.module.notice.adapter.EnterpriseNoticeAttachmentListAdapter;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeAttachmentDTO;

public final class AttachmentItemClickListener implements EnterpriseNoticeAttachmentListAdapter.OnEnterpriseNoticeAttachmentListItemClickListener {
    public final EnterpriseNoticeDetailActivity activity;

    public AttachmentItemClickListener(EnterpriseNoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override // com.taltevo.android.vendor.module.notice.adapter.EnterpriseNoticeAttachmentListAdapter.OnEnterpriseNoticeAttachmentListItemClickListener
    public final void onItemClick(EnterpriseNoticeAttachmentDTO enterpriseNoticeAttachmentDTO) {
        FileManagerViewerFragment.openFileByRoute(activity, enterpriseNoticeAttachmentDTO.getName(), enterpriseNoticeAttachmentDTO.getName(),
                enterpriseNoticeAttachmentDTO.getContentUrl(), enterpriseNoticeAttachmentDTO.getContentUri(),
                enterpriseNoticeAttachmentDTO.getIconUrl(),
                Long.valueOf(enterpriseNoticeAttachmentDTO.getSize() == null ? 0L : enterpriseNoticeAttachmentDTO.getSize().intValue()),
                Byte.valueOf(activity.allowDownload ? (byte) 1 : (byte) 0));
    }
}
