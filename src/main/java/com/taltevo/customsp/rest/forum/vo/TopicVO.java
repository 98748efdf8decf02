/*
 * Presents a topic by id and name, with a follow flag that is the only field a caller can change.
 */
package com.taltevo.customsp.rest.forum.vo;

public class TopicVO {

    private Long id;
    private String name;
    /** 1 when the user follows the topic. */
    private Integer isFollow;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }
}
