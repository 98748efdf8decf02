package com.taltevo.customsp.rest.rentalv2;

/** A file attached to a rental site: its name and where it is served. */
public class RentalSiteFileDTO {
    private String name;
    private String url;
    private String uri;

    public RentalSiteFileDTO(String name, String url, String uri) {
        this.name = name;
        this.url = url;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUri() {
        return uri;
    }
}
