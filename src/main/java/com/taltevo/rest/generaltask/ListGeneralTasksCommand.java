/*
 * Filter, sort and paging inputs for listing general tasks, set one by one through setters. Each
 * field stays null until its setter runs, and no setter validates or combines its value.
 */
package com.taltevo.rest.generaltask;

import java.util.List;

public class ListGeneralTasksCommand {

    private String searchText;
    /**
     * GeneralTaskRelationType.fromCode reads 1 as APPLY through 5 as CARBON_COPY; any other byte
     * maps to null.
     */
    private Byte relationType;
    /**
     * GeneralTaskType.fromCode reads 1 to 3; other bytes map to null.
     */
    private Byte taskType;
    private Byte orderType;
    private Long pageAnchor;
    private Integer pageSize;
    private Long projectId;
    /**
     * The caller's list is stored as passed, so later changes to that list show through here.
     */
    private List<Byte> statusList;
    private String locationType;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setRelationType(Byte relationType) {
        this.relationType = relationType;
    }

    public void setTaskType(Byte taskType) {
        this.taskType = taskType;
    }

    public void setOrderType(Byte orderType) {
        this.orderType = orderType;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public void setStatusList(List<Byte> statusList) {
        this.statusList = statusList;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }
}
