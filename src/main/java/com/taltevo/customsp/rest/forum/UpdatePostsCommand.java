/*
 * Carries a post's id with its new title and content, all set once by the constructor.
 */
package com.taltevo.customsp.rest.forum;

public class UpdatePostsCommand {

    private Long postsId;
    private String title;
    private String content;

    public UpdatePostsCommand(Long postsId, String title, String content) {
        this.postsId = postsId;
        this.title = title;
        this.content = content;
    }
}
