/*
 * Describes one change to a charging item as byte codes, an amount, a period with its unit, a time
 * span and the apartments it covers; the codes match those of ChangeMethod and AdjustType.
 */
package com.taltevo.propertymgr.rest.contract.chargingitem;

import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;

import java.math.BigDecimal;
import java.util.List;

/** A rent adjustment or a rent-free period of a contract's charging item. */
public class ContractChargingChangeDTO {
    /**
     * A ChangeMethod status code; ChangeMethod.fromStatus turns 1 into INCREASE_BY_PERCENT and
     * gives null for codes outside 1 to 4.
     */
    private Byte changeMethod;
    /**
     * An AdjustType status: 1 for time periods, 2 for intervals; AdjustType.fromStatus returns
     * null for anything else.
     */
    private Byte adjustType;
    private BigDecimal changeRange;
    private Integer changePeriod;
    private Byte periodUnit;
    private Long changeStartTime;
    private Long changeExpiredTime;
    private Integer changeDurationDays;
    private List<BuildingApartmentDTO> apartments;

    public Byte getChangeMethod() {
        return changeMethod;
    }

    public Byte getAdjustType() {
        return adjustType;
    }

    public BigDecimal getChangeRange() {
        return changeRange;
    }

    public Integer getChangePeriod() {
        return changePeriod;
    }

    public Byte getPeriodUnit() {
        return periodUnit;
    }

    public Long getChangeStartTime() {
        return changeStartTime;
    }

    public Long getChangeExpiredTime() {
        return changeExpiredTime;
    }

    public Integer getChangeDurationDays() {
        return changeDurationDays;
    }

    public List<BuildingApartmentDTO> getApartments() {
        return apartments;
    }
}
