/*
 * Read-only summary of a chat member: id, nickname and avatar, exposed through getters with no
 * setters.
 */
package com.taltevo.rest.group;

public class GroupChatMember {
    private Long memberId;
    private String nickName;
    private String avatar;

    public Long getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
