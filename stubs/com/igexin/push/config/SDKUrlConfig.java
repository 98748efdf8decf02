/*
 * Stand-in: Getui push SDK's server addresses
 * (com.igexin.push.config.SDKUrlConfig, not served): the address of the daily device report, which the SDK's
 * config gives; none is set here, so the report is not sent.
 */
package com.igexin.push.config;
public final class SDKUrlConfig {

    private SDKUrlConfig() {
    }

    public static String getBiUploadServiceUrl() {
        return null;
    }
}
