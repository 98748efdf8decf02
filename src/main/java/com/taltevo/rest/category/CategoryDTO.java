/*
 * A category's id and name, both read-only on this side.
 */
package com.taltevo.rest.category;

public class CategoryDTO {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
