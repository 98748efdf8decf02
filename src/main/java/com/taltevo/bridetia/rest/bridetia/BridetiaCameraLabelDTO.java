/*
 * Read-only holder: its two boxed fields have no setters and stay null until something fills them.
 */
package com.taltevo.bridetia.rest.bridetia;

/** A label grouping cameras. */
public class BridetiaCameraLabelDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
