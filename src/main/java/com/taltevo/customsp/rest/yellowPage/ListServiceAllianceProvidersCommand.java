/*
 * Request carrying just one owner id, fixed at construction.
 */
package com.taltevo.customsp.rest.yellowPage;

public class ListServiceAllianceProvidersCommand {
    private Long ownerId;

    public ListServiceAllianceProvidersCommand(Long ownerId) {
        this.ownerId = ownerId;
    }
}
