package com.taltevo.bridetia.rest.bridetia;

/** A door's new name (the server answers the command that renames the lock). */
public class UpdateDoorAccessNameCommand {
    private Long id;
    private String name;

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
