package com.taltevo.parking.rest.parking;

import java.util.List;

/**
 * A parking lot of the community: its owner, the invoice page, the notice to users and the functions it offers; its
 * plates' province and city prefix; how cards are applied for (by employees, flow mode, invoices, licence pictures).
 */
public class ParkingLotDTO {
    private Long id;
    private Long ownerId;
    private String name;
    private String invoiceUrl;
    private String summary;
    private String noticeContact;
    private List<Byte> functions;
    private String province;
    private String city;
    private Byte employeeRequestFlag;
    private Byte invoiceTypeFlag;
    private Integer flowMode;
    private List<String> data;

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

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public Byte getEmployeeRequestFlag() {
        return employeeRequestFlag;
    }

    public Byte getInvoiceTypeFlag() {
        return invoiceTypeFlag;
    }

    public Integer getFlowMode() {
        return flowMode;
    }

    public List<String> getData() {
        return data;
    }
}
