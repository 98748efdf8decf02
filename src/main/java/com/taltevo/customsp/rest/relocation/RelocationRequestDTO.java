package com.taltevo.customsp.rest.relocation;

import java.util.List;

/** A move-out (relocation) request: its goods and its attachments. */
public class RelocationRequestDTO {
    private List<RelocationRequestItemDTO> items;
    private List<AttachmentDescriptor> attachments;

    public List<RelocationRequestItemDTO> getItems() {
        return items;
    }

    public List<AttachmentDescriptor> getAttachments() {
        return attachments;
    }
}
