package com.taltevo.customsp.rest.yellowPage;

/** The categories under a parent category, in a community; with a category id, that category's providers. */
public class ListServiceAllianceCategoriesCommand {
    private Long communityId;
    private Long parentId;
    private Long categoryId;

    public ListServiceAllianceCategoriesCommand(Long communityId, Long parentId, Long categoryId) {
        this.communityId = communityId;
        this.parentId = parentId;
        this.categoryId = categoryId;
    }
}
