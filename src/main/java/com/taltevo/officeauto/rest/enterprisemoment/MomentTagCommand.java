package com.taltevo.officeauto.rest.enterprisemoment;

/** The tags of one organisation's moments: listing them (no id, no name), adding one (name) or deleting one (id). */
public class MomentTagCommand {

    private Long organizationId;
    private Long appId;
    private Long id;
    private String name;

    public MomentTagCommand(Long organizationId, Long appId) {
        this.organizationId = organizationId;
        this.appId = appId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
