package com.taltevo.customsp.rest.yellowPage;

import java.util.List;

/** The providers of a category; skip type 1 asks to open a single provider's detail directly. */
public class ServiceAllianceListResponse {
    private Byte skipType;
    private List<ServiceAllianceDTO> dtos;

    public Byte getSkipType() {
        return skipType;
    }

    public List<ServiceAllianceDTO> getDtos() {
        return dtos;
    }
}
