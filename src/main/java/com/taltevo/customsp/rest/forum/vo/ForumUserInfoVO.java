/*
 * Identifies a forum user by uid and nickname; PostsVO uses it for a post's creator.
 */
package com.taltevo.customsp.rest.forum.vo;

public class ForumUserInfoVO {

    private Long uid;
    private String nickName;

    public Long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }
}
