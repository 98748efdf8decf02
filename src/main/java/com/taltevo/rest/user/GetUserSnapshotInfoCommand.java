/*
 * Request naming a user by uid, which stays null until setUid is called.
 */
package com.taltevo.rest.user;

public class GetUserSnapshotInfoCommand {

    private Long uid;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
