/*
 * Holds the tasks of one listing as GeneralTaskDTO entries, returned as stored.
 */
package com.taltevo.rest.generaltask;

import java.util.List;

public class ListGeneralTasksResponse {

    private List<GeneralTaskDTO> tasks;

    public List<GeneralTaskDTO> getTasks() {
        return tasks;
    }
}
