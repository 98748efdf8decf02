/*
 * A moment tag as listed: its id and name, both read-only.
 */
package com.taltevo.officeauto.rest.enterprisemoment;

public class MomentTagDTO {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
