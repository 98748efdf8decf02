package com.taltevo.android.forum;

import com.taltevo.customsp.rest.forum.PostDTO;

/** A forum post as the post lists hold it: the post's data from the server. */
public class Post {

    private PostDTO postDTO;

    public PostDTO getPostDTO() {
        return postDTO;
    }

    public void setPostDTO(PostDTO postDTO) {
        this.postDTO = postDTO;
    }
}
