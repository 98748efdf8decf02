package com.taltevo.customsp.rest.activity;

public class ActivityCategoryDTO {
    private Long id;

    public Long getId() {
        return id;
    }

}
