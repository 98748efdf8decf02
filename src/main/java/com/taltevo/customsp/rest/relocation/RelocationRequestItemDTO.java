package com.taltevo.customsp.rest.relocation;

/** A piece of goods to be moved out: its name, how many and its photo. */
public class RelocationRequestItemDTO {
    private String itemName;
    private AttachmentDescriptor attachment;
    private Integer itemQuantity;

    public String getItemName() {
        return itemName;
    }

    public AttachmentDescriptor getAttachment() {
        return attachment;
    }

    public Integer getItemQuantity() {
        return itemQuantity;
    }
}
