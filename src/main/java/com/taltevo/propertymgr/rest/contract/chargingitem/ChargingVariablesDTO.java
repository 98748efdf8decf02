package com.taltevo.propertymgr.rest.contract.chargingitem;

import com.taltevo.propertymgr.rest.asset.PaymentVariable;

import java.util.List;

/** The variables of a charging item's formula, as the item's JSON holds them. */
public class ChargingVariablesDTO {
    private List<PaymentVariable> chargingVariables;

    public List<PaymentVariable> getChargingVariables() {
        return chargingVariables;
    }
}
