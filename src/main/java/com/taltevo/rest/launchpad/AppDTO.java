/*
 * Holds one app's fields as boxed values with paired getters and setters; ListAllAppsResponse
 * gathers these into its defaultDtos list.
 */
package com.taltevo.rest.launchpad;

/** An app of a launchpad item group: its name, icon, router URL and who may open it. */
public class AppDTO {
    private Long id;
    private String name;
    private String iconUrl;
    private String router;
    /**
     * Holds an AccessControlType code, 0 for ALL, 1 for LOGON and 2 for AUTH;
     * AccessControlType.fromCode turns any other value, or null, into null.
     */
    private Byte accessControlType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public Byte getAccessControlType() {
        return accessControlType;
    }

    public void setAccessControlType(Byte accessControlType) {
        this.accessControlType = accessControlType;
    }
}
