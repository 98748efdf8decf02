package com.taltevo.bridetia.rest.bridetia.key;

/** Lists the user's e-card keys whose door name holds the keyword (none: all), page by page. */
public class ListUserKeysCommand {
    private String keyword;
    private Long pageAnchor;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }
}
