package com.taltevo.bridetia.rest.bridetia;

/** A door and the message for its lock. */
public class DoorMessage {
    private Long doorId;
    private BridetiaMessage body;

    public Long getDoorId() {
        return doorId;
    }

    public BridetiaMessage getBody() {
        return body;
    }
}
