package com.taltevo.rest.flow;

import java.util.List;

/** Flow cases found by a search, each with its title. */
public class FlowCaseSearchDTO {
    private Long id;
    private String title;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
