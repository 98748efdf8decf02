package com.taltevo.parking.rest.parking;

import java.util.List;

/** A parking lot of the community: its owner, the invoice page, the notice to users and the functions it offers. */
public class ParkingLotDTO {
    private Long id;
    private Long ownerId;
    private String name;
    private String invoiceUrl;
    private String summary;
    private String noticeContact;
    private List<Byte> functions;

    public Long getId() {
        return id;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getName() {
        return name;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getNoticeContact() {
        return noticeContact;
    }

    public List<Byte> getFunctions() {
        return functions;
    }
}
