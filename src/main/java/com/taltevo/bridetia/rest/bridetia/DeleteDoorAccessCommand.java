package com.taltevo.bridetia.rest.bridetia;

/** Deletes the device with this id. */
public class DeleteDoorAccessCommand {
    private final Long doorId;

    public DeleteDoorAccessCommand(Long doorId) {
        this.doorId = doorId;
    }
}
