package com.taltevo.rest.user;

/** The signature that lets a business page know the signed-in user: the parameters its url gets. */
public class GetBizSignatureResponse {
    private String appKey;
    private Long timestamp;
    private Integer nonce;
    private Long userId;
    private String signature;

    public String getAppKey() {
        return appKey;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getNonce() {
        return nonce;
    }

    public Long getUserId() {
        return userId;
    }

    public String getSignature() {
        return signature;
    }
}
