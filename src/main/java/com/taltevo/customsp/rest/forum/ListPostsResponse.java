/*
 * Holds one page of post views plus the anchor that identifies where the following page begins.
 */
package com.taltevo.customsp.rest.forum;

import com.taltevo.customsp.rest.forum.vo.PostsVO;

import java.util.List;

public class ListPostsResponse {

    private List<PostsVO> posts;
    private Long nextPageAnchor;

    public List<PostsVO> getPosts() {
        return posts;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
