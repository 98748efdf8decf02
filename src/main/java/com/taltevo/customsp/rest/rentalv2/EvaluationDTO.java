/*
 * A read-only view that pairs an order with its booked resource (id, name, people and other spec
 * text, cover image) and with the comment's score, text and time.
 */
package com.taltevo.customsp.rest.rentalv2;

/** A comment on a booked resource, or (content null) a finished order waiting for one. */
public class EvaluationDTO {
    private Long orderId;
    private Long resourceId;
    private String resourceName;
    private String peopleSpec;
    private String spec;
    private String resourceCoverUrl;
    /**
     * Boxed Integer, so it can be null, just as content is for an order still waiting for a
     * comment.
     */
    private Integer score;
    private String content;
    /**
     * Held as a Long rather than the Timestamp used by the forum types.
     */
    private Long createTime;

    public Long getOrderId() {
        return orderId;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getPeopleSpec() {
        return peopleSpec;
    }

    public String getSpec() {
        return spec;
    }

    public String getResourceCoverUrl() {
        return resourceCoverUrl;
    }

    public Integer getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
