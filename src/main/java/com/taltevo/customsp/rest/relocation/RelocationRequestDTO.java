/*
 * Offers getters only, with no setters or constructor arguments, so this class gives callers no
 * way to change a request once it exists.
 */
package com.taltevo.customsp.rest.relocation;

import java.sql.Timestamp;
import java.util.List;

/** A move-out (relocation) request: who asks, for which company, when, its goods and its attachments, its pass QR code. */
public class RelocationRequestDTO {
    /**
     * Each item names its goods and a quantity and has its own AttachmentDescriptor, kept apart
     * from the request-level attachments list below.
     */
    private List<RelocationRequestItemDTO> items;
    private List<AttachmentDescriptor> attachments;
    private Long id;
    private String requestNo;
    private String requestorName;
    private Long requestorEnterpriseId;
    private String requestorEnterpriseName;
    private String requestorEnterpriseAddress;
    private String contactPhone;
    /**
     * Both times are java.sql.Timestamp objects returned as held, so a caller that changes one
     * changes this request.
     */
    private Timestamp createTime;
    private Timestamp relocationDate;
    private String remark;
    /**
     * Nullable code. To test it, compare it with RelocationUploadType.STANDARD.getCode(), which is
     * a primitive byte. A null here unboxes into a NullPointerException, so check for null first.
     */
    private Byte uploadType;
    /**
     * Two separate link strings: the URL of the pass QR code and a share URL.
     */
    private String qrCodeUrl;
    private String shareUrl;

    public List<RelocationRequestItemDTO> getItems() {
        return items;
    }

    public List<AttachmentDescriptor> getAttachments() {
        return attachments;
    }

    public Long getId() {
        return id;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public String getRequestorName() {
        return requestorName;
    }

    public Long getRequestorEnterpriseId() {
        return requestorEnterpriseId;
    }

    public String getRequestorEnterpriseName() {
        return requestorEnterpriseName;
    }

    public String getRequestorEnterpriseAddress() {
        return requestorEnterpriseAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Timestamp getRelocationDate() {
        return relocationDate;
    }

    public String getRemark() {
        return remark;
    }

    public Byte getUploadType() {
        return uploadType;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
