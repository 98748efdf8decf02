/*
 * Result of the QR-key list call: the per-door keys plus shared display settings (a timeout and
 * intro text) and two extra combined keys. Unlike most responses here it has setters and no
 * next-page anchor.
 */
package com.taltevo.bridetia.rest.bridetia;

import java.util.List;

public class ListDoorAccessQRKeyResponse {
    private List<DoorAccessQRKeyDTO> keys;
    /**
     * Integer timeout for the QR codes; its unit is not stated in this class.
     */
    private Integer qrTimeout;
    private String qrIntro;
    /**
     * Two keys in the same DTO shape as the list entries but kept apart from keys; either may be
     * null.
     */
    private DoorAccessQRKeyDTO mixKey;
    private DoorAccessQRKeyDTO wgMixKey;

    public List<DoorAccessQRKeyDTO> getKeys() {
        return keys;
    }

    public void setKeys(List<DoorAccessQRKeyDTO> keys) {
        this.keys = keys;
    }

    public Integer getQrTimeout() {
        return qrTimeout;
    }

    public void setQrTimeout(Integer qrTimeout) {
        this.qrTimeout = qrTimeout;
    }

    public String getQrIntro() {
        return qrIntro;
    }

    public void setQrIntro(String qrIntro) {
        this.qrIntro = qrIntro;
    }

    public DoorAccessQRKeyDTO getMixKey() {
        return mixKey;
    }

    public void setMixKey(DoorAccessQRKeyDTO mixKey) {
        this.mixKey = mixKey;
    }

    public DoorAccessQRKeyDTO getWgMixKey() {
        return wgMixKey;
    }

    public void setWgMixKey(DoorAccessQRKeyDTO wgMixKey) {
        this.wgMixKey = wgMixKey;
    }
}
