package com.taltevo.rest.user;

/** An action of the smart card screen: its title and the router url it opens. */
public class SmartCardHandlerItem {
    private String title;
    private String routerUrl;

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
