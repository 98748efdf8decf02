/*
 * One handler of a smart card: module and app origin ids, a byte card type, a title and a router
 * URL. SmartCardInfo keeps two lists of these. It shares title and routerUrl with
 * SmartCardHandlerItem but is a separate class, and neither converts to the other.
 */
package com.taltevo.rest.user;

public class SmartCardHandler {

    private Long moduleId;
    private Long appOriginId;
    /**
     * A boxed Byte whose values are not defined in this class, so null is possible when unset.
     */
    private Byte smartCardType;
    private String title;
    private String routerUrl;

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getAppOriginId() {
        return appOriginId;
    }

    public void setAppOriginId(Long appOriginId) {
        this.appOriginId = appOriginId;
    }

    public Byte getSmartCardType() {
        return smartCardType;
    }

    public void setSmartCardType(Byte smartCardType) {
        this.smartCardType = smartCardType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }
}
