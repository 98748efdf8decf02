package com.taltevo.customsp.rest.yellowPage;

/** A provider that can take a service-alliance event: its name, mail and customer id. */
public class ServiceAllianceProviderDTO {
    private Long id;
    private String name;
    private String mail;
    private Long customerId;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMail() {
        return mail;
    }

    public Long getCustomerId() {
        return customerId;
    }
}
