package com.taltevo.customsp.rest.forum.enums;

/** The orders of a post list other than the default one: newest first, or most commented and liked first. */
public enum PostsOrderByEnum {
    CREATE_TIME((byte) 1),
    HOT((byte) 2);

    private final Byte code;

    PostsOrderByEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
