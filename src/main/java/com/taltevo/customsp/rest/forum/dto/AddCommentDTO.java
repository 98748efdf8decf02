/*
 * Gathers the fields for adding a comment: the post id, a parent id, text content, an image URI,
 * and the app, organization and community ids. The class has setters only, so values go in field
 * by field and this type offers no way to read them back.
 */
package com.taltevo.customsp.rest.forum.dto;

public class AddCommentDTO {

    private Long appId;
    private Long createOrgId;
    private Long communityId;
    private String content;
    private String imgUri;
    private Long parentId;
    private Long postsId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCreateOrgId(Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPostsId(Long postsId) {
        this.postsId = postsId;
    }
}
