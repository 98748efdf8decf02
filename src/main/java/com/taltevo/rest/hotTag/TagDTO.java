package com.taltevo.rest.hotTag;

/** A tag (of an activity or post). */
public class TagDTO {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
