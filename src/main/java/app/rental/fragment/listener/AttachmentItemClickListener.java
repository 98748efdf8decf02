package app.rental.fragment.listener;

import android.view.View;
import android.widget.AdapterView;

import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.vendor.modual.attachment.AttachmentInfoActivity;
import com.taltevo.android.vendor.module.rental.fragment.CheckAttachmentFragment;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;

public final class AttachmentItemClickListener implements AdapterView.OnItemClickListener {
    public final CheckAttachmentFragment fragment;

    public AttachmentItemClickListener(CheckAttachmentFragment checkAttachmentFragment) {
        this.fragment = checkAttachmentFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        AttachmentDTO attachment = (AttachmentDTO) adapterView.getItemAtPosition(i);
        int fileImageResourceId = FileUtils.getFileImageResourceId(attachment.getName());
        AttachmentInfoActivity.actionActivity(fragment.getActivity(), attachment, fileImageResourceId);
    }
}
