package com.taltevo.customsp.rest.forum;

import java.util.List;

/** The kinds of content (topic, poll, activity) that may be published in a forum module. */
public class ListForumServiceTypesResponse {

    private List<ForumServiceTypeDTO> dtos;

    public List<ForumServiceTypeDTO> getDtos() {
        return dtos;
    }
}
