/*
 * Holds the id of one topic, set only through the constructor and read back by getTopicId.
 */
package com.taltevo.customsp.rest.forum;

public class FollowTopicCommand {

    private Long topicId;

    public FollowTopicCommand(Long topicId) {
        this.topicId = topicId;
    }

    public Long getTopicId() {
        return topicId;
    }
}
