/*
 * Request filled by setters: namespace and app ids, a count, an anchor and a removeOld byte, each
 * boxed and so null until set. Getters and setters pass values through unchanged with no range
 * checks, so a zero or negative count is kept as given.
 */
package com.taltevo.rest.user;

public class FetchPastToRecentMessageCommand {

    private Integer namespaceId;
    private Long appId;
    private Integer count;
    private Long anchor;
    private Byte removeOld;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getAnchor() {
        return anchor;
    }

    public void setAnchor(Long anchor) {
        this.anchor = anchor;
    }

    public Byte getRemoveOld() {
        return removeOld;
    }

    public void setRemoveOld(Byte removeOld) {
        this.removeOld = removeOld;
    }
}
