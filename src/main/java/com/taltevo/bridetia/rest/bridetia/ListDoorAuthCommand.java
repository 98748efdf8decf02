package com.taltevo.bridetia.rest.bridetia;

/** A page of the user's door records: whose, and from which page anchor; filtered by type, status and keyword. */
public class ListDoorAuthCommand {
    private Long userId;
    private Long pageAnchor;
    private Byte authType;
    private Byte status;
    private String keyWord;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setAuthType(Byte authType) {
        this.authType = authType;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
