/*
 * Holds a status as a primitive byte, so it reads 0, never null, until set.
 */
package com.taltevo.customsp.rest.forum;

public class LostAndFoundDTO {

    private byte status;

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
