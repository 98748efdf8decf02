/*
 * Names a topic by forum id and topic id, both fixed in the constructor, with no getters or
 * setters.
 */
package com.taltevo.customsp.rest.forum;

public class GetTopicCommand {

    private Long forumId;
    private Long topicId;

    public GetTopicCommand(Long forumId, Long topicId) {
        this.forumId = forumId;
        this.topicId = topicId;
    }
}
