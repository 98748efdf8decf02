package app.moment.associates.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesEditDynamicActivity;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.ArrayList;

public final class AttachmentTouchListener implements View.OnTouchListener {
    private final OAAssociatesEditDynamicActivity activity;
    private final View view;
    private final int position;

    public AttachmentTouchListener(OAAssociatesEditDynamicActivity act, View v, int pos) {
        activity = act;
        view = v;
        position = pos;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            ArrayList<AttachmentDTO> attachmentList = activity.getAttachments();
            int length = attachmentList.size();
            ArrayList<Image> images = new ArrayList<Image>();
            for (int i = 0; i < length; i++) {
                AttachmentDTO attachment = attachmentList.get(i);
                String contentUri = attachment.getContentUri();
                String contentUrl = attachment.getContentUrl();
                String fileName = attachment.getFileName();
                Image image = new Image();
                image.fileName = fileName;
                image.uri = contentUri;
                image.needCompress = AttachmentUtils.isNeedCompress(attachment);
                if (!TextUtils.isEmpty(contentUrl)) {
                    image.urlPath = contentUrl;
                    images.add(image);
                } else if (!TextUtils.isEmpty(contentUri)) {
                    image.urlPath = contentUri;
                    images.add(image);
                }
            }
            ImageViewerActivity.activeActivity(view.getContext(), images, position, 2);
        }
        return true;
    }
}
