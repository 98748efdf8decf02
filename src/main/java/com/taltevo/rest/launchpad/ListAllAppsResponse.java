/*
 * Wraps the AppDTO list for an app listing; defaultDtos stays null until its setter runs.
 */
package com.taltevo.rest.launchpad;

import java.util.List;

public class ListAllAppsResponse {
    private List<AppDTO> defaultDtos;

    public List<AppDTO> getDefaultDtos() {
        return defaultDtos;
    }

    public void setDefaultDtos(List<AppDTO> defaultDtos) {
        this.defaultDtos = defaultDtos;
    }
}
