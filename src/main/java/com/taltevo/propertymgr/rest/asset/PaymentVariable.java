package com.taltevo.propertymgr.rest.asset;

import java.math.BigDecimal;

/** A variable of a charging formula and its value. */
public class PaymentVariable {
    private String variableName;
    private BigDecimal variableValue;
    private Byte taxFlag;

    public String getVariableName() {
        return variableName;
    }

    public BigDecimal getVariableValue() {
        return variableValue;
    }

    public Byte getTaxFlag() {
        return taxFlag;
    }
}
