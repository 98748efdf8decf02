package com.taltevo.customsp.rest.forum;

import java.util.List;

/** A page of posts and the anchor of the next page (null on the last). */
public class ListPostCommandResponse {

    private List<PostDTO> posts;
    private Long nextPageAnchor;

    public List<PostDTO> getPosts() {
        return posts;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
