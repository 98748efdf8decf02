/*
 * Paging request for the user's keys: pageAnchor continues from a ListUserAuthResponse
 * nextPageAnchor, and pageSize sets the entries per page.
 */
package com.taltevo.bridetia.rest.bridetia;

public class ListUserAuthCommand {
    private Long pageAnchor;
    private Integer pageSize;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
