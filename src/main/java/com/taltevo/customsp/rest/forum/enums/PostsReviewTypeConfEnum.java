package com.taltevo.customsp.rest.forum.enums;

/** The kinds of post the forum home can be filtered to; the type is also each post's own kind. */
public enum PostsReviewTypeConfEnum {
    ALL(0),
    ARTICLE(1),
    DYNAMIC(2),
    VOTE(3);

    private final Integer type;

    PostsReviewTypeConfEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
