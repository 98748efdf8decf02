/*
 * Presents the vote part of a post: its title, text, closing time, share URL and attachments. It
 * reuses AttachmentVO, so vote files take the same shape as post files.
 */
package com.taltevo.customsp.rest.forum.vo;

import java.sql.Timestamp;
import java.util.List;

public class VoteVO {

    private String title;
    private String content;
    private Timestamp endTime;
    private String shareUrl;
    private List<AttachmentVO> attachmentList;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<AttachmentVO> getAttachmentList() {
        return attachmentList;
    }
}
