package com.taltevo.customsp.rest.relocation;

/** A piece of goods to be moved out: its name and its photo. */
public class RelocationRequestItemDTO {
    private String itemName;
    private AttachmentDescriptor attachment;

    public String getItemName() {
        return itemName;
    }

    public AttachmentDescriptor getAttachment() {
        return attachment;
    }
}
