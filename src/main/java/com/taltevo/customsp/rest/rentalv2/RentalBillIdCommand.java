package com.taltevo.customsp.rest.rentalv2;

/** Names one rental bill (get, cancel); preferenceValue is the value the app keeps for the current scene. */
public class RentalBillIdCommand {
    private Long rentalBillId;
    private Long preferenceValue;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setPreferenceValue(Long preferenceValue) {
        this.preferenceValue = preferenceValue;
    }
}
