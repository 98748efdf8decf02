/*
 * Mutable holder of one form title: its id, its text and a required flag kept as a nullable Byte,
 * so callers must null-check it before unboxing.
 */
package com.taltevo.bridetia.rest.bridetia;

public class BridetiaFormTitlesDTO {
    private Long id;
    private String title;
    private Byte required;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Byte getRequired() {
        return required;
    }

    public void setRequired(Byte required) {
        this.required = required;
    }
}
