package com.taltevo.android.tools;

import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.android.utils.FileUtils;

import java.util.Locale;

/** Rules for attachments on their way to upload. */
public class AttachmentUtils {

    /** Pictures are compressed before they are uploaded; other attachments go as they are. */
    public static boolean isNeedCompress(AttachmentDTO attachment) {
        if (attachment != null && attachment.getNeedCompress() != null) {
            return attachment.getNeedCompress();
        }
        return attachment != null && (attachment.getContentType() == null
                || PostContentType.IMAGE.getCode().equals(attachment.getContentType()));
    }

    /** Records whether the picture is to be shrunk before upload (an original picked as such is not). */
    public static void setNeedCompress(AttachmentDTO attachment, boolean needCompress) {
        attachment.setNeedCompress(needCompress);
    }

    /** Whether a file name is a picture's (by its extension), which the app shows itself instead of handing it on. */
    public static boolean isAttachmentImage(String fileName) {
        String extension = FileUtils.getExtension(fileName).toLowerCase(Locale.ROOT);
        return extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png") || extension.equals("gif")
                || extension.equals("bmp") || extension.equals("webp");
    }
}
