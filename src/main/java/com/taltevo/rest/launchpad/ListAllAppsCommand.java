package com.taltevo.rest.launchpad;

import com.taltevo.rest.common.AppContext;

/** Lists the apps of a launchpad item group in the client's context. */
public class ListAllAppsCommand {
    private Long groupId;
    private AppContext context;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public AppContext getContext() {
        return context;
    }

    public void setContext(AppContext context) {
        this.context = context;
    }
}
