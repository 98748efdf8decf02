package com.taltevo.bridetia.rest.bridetia.monitor;

/** The exception-warning setting to store (1 on, 0 off), or none to read it. */
public class WarningStatusCommand {
    private Byte status;

    public void setStatus(Byte status) {
        this.status = status;
    }
}
