package com.taltevo.officeauto.rest.notice;

import java.util.List;

/** One notice with its body and attachments, as the detail screen shows it. */
public class EnterpriseNoticeDTO extends MyEnterpriseNoticeDTO {

    private List<EnterpriseNoticeAttachmentDTO> attachments;

    public List<EnterpriseNoticeAttachmentDTO> getAttachments() {
        return attachments;
    }
}
