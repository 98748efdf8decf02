/*
 * Carries the paging values, keyword and remote filter that ListAesUserKeyByUserRequest posts;
 * each field is boxed and stays null until set.
 */
package com.taltevo.bridetia.rest.bridetia;

public class ListAesUserKeyByUserCommand {
    /**
     * pageAnchor is a Long like the nextPageAnchor of ListAesUserKeyByUserResponse, so that value
     * can be set here as it is.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private String keyword;
    private Byte rightRemote;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Byte getRightRemote() {
        return rightRemote;
    }

    public void setRightRemote(Byte rightRemote) {
        this.rightRemote = rightRemote;
    }
}
