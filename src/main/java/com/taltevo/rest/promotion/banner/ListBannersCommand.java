package com.taltevo.rest.promotion.banner;

import com.taltevo.rest.common.AppContext;

/** Lists the banners of a launchpad banner group in the client's context. */
public class ListBannersCommand {
    private Long groupId;
    private AppContext context;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setContext(AppContext context) {
        this.context = context;
    }
}
