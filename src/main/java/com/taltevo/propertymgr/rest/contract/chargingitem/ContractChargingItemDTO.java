/*
 * A contract's charging item as the client reads it: formula, variables as JSON text, period,
 * apartments and two change lists of one element type.
 */
package com.taltevo.propertymgr.rest.contract.chargingitem;

import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;

import java.util.List;

/** A charging item of a contract: its formula and variables, period, apartments, adjustments and free periods. */
public class ContractChargingItemDTO {
    private String chargingItemName;
    /**
     * JSON text, not a list; parse it as ChargingVariablesDTO to reach the PaymentVariable entries
     * with their names, values and tax flags.
     */
    private String chargingVariables;
    private String formula;
    private Long chargingStartTime;
    private Long chargingExpiredTime;
    private List<BuildingApartmentDTO> apartments;
    private List<ContractChargingChangeDTO> adjusts;
    /**
     * Same element type as adjusts; ContractChargingChangeDTO has no kind field, so only the list
     * an entry sits in marks it as a free period.
     */
    private List<ContractChargingChangeDTO> frees;

    public String getChargingItemName() {
        return chargingItemName;
    }

    public String getChargingVariables() {
        return chargingVariables;
    }

    public String getFormula() {
        return formula;
    }

    public Long getChargingStartTime() {
        return chargingStartTime;
    }

    public Long getChargingExpiredTime() {
        return chargingExpiredTime;
    }

    public List<BuildingApartmentDTO> getApartments() {
        return apartments;
    }

    public List<ContractChargingChangeDTO> getAdjusts() {
        return adjusts;
    }

    public List<ContractChargingChangeDTO> getFrees() {
        return frees;
    }
}
