package com.taltevo.parking.rest.parking;

/** A lot's card application settings: the tip shown above the form and the agreement to accept. */
public class ParkingRequestCardConfigDTO {
    private Byte cardRequestTipFlag;
    private String cardRequestTip;
    private Byte cardAgreementFlag;
    private String cardAgreementUrl;

    public Byte getCardRequestTipFlag() {
        return cardRequestTipFlag;
    }

    public String getCardRequestTip() {
        return cardRequestTip;
    }

    public Byte getCardAgreementFlag() {
        return cardAgreementFlag;
    }

    public String getCardAgreementUrl() {
        return cardAgreementUrl;
    }
}
