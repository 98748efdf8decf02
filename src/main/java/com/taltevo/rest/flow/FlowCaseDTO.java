/*
 * Holds only a flow case id, read through its single getter.
 */
package com.taltevo.rest.flow;

public class FlowCaseDTO {

    private Long id;

    public Long getId() {
        return id;
    }
}
