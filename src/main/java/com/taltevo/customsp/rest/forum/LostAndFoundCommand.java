/*
 * Names a notice by id together with a nullable status code byte. Both are plain settable
 * properties.
 */
package com.taltevo.customsp.rest.forum;

public class LostAndFoundCommand {

    private Long id;
    private Byte status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
