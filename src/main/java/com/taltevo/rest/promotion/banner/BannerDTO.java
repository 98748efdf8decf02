package com.taltevo.rest.promotion.banner;

/** One banner of a launchpad banner group: its name, its poster image and the router URL a tap opens. */
public class BannerDTO {
    private Long id;
    private String name;
    private String posterPath;
    private String routerUrl;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getRouterUrl() {
        return routerUrl;
    }
}
