package com.taltevo.android.tools;

import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;

/** Rules for attachments on their way to upload. */
public class AttachmentUtils {

    /** Pictures are compressed before they are uploaded; other attachments go as they are. */
    public static boolean isNeedCompress(AttachmentDTO attachment) {
        return attachment != null && (attachment.getContentType() == null
                || PostContentType.IMAGE.getCode().equals(attachment.getContentType()));
    }
}
