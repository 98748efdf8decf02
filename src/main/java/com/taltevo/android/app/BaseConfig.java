/*
 * Holds the build's settings as fields with fixed defaults, read through getters; only the
 * namespace and the core server can change at run time, through their setters. Several getters
 * return constants rather than fields, such as foreign phone support, which is always true.
 */
package com.taltevo.android.app;

/** The build's settings: application id, namespace, servers and versions. */
public class BaseConfig {
    private String applicationId = "com.taltevo.android";
    /**
     * Starts equal to localNamespace (both 0); setNamespace changes only this field, so the two
     * can differ once the namespace is switched.
     */
    private int namespace = 0;
    private int localNamespace = 0;
    private boolean saas = false;
    private String buildType = "release";
    private String coreServer = "";
    private String betaServer = "";
    private String testServer = "";
    private String zlPay = "";
    private String zlPayBeta = "";
    private String zlPayTest = "";
    private String prefix = "evh";
    private String realm = "taltevo";
    private int versionCode = 1;
    private String versionName = "1.0";

    public String getApplicationId() {
        return applicationId;
    }

    public int getNamespace() {
        return namespace;
    }

    /** The namespace this build was made for (the namespace may be switched later, in SaaS builds). */
    public int getLocalNamespace() {
        return localNamespace;
    }

    /**
     * NamespaceHelper.isZhenZhiHui compares against this value, so a change here alters its result
     * on the next call.
     */
    public void setNamespace(int namespace) {
        this.namespace = namespace;
    }

    public boolean isSaas() {
        return saas;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getCoreServer() {
        return coreServer;
    }

    /** Points the app at another server (a setting; tests and the start command use it). */
    public void setCoreServer(String coreServer) {
        this.coreServer = coreServer;
    }

    public String getBetaServer() {
        return betaServer;
    }

    public String getTestServer() {
        return testServer;
    }

    public String getZlPay() {
        return zlPay;
    }

    public String getZlPayBeta() {
        return zlPayBeta;
    }

    public String getZlPayTest() {
        return zlPayTest;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getRealm() {
        return realm;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Returns the same value as getVersionName.
     */
    public String getZuolinVersionName() {
        return versionName;
    }

    public String getGitRevision() {
        return "";
    }

    public boolean isSupportForeignPhone() {
        return true;
    }
}
