package com.taltevo.rest.qrcode;

/** Asks for a new QR code that carries an action (type and data), with a description and an optional logo. */
public class NewQRCodeCommand {
    private String logoUri;
    private String description;
    private Byte actionType;
    private String actionData;

    public void setLogoUri(String logoUri) {
        this.logoUri = logoUri;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionType(Byte actionType) {
        this.actionType = actionType;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }
}
