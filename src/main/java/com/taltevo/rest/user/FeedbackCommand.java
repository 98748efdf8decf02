/*
 * Filled through setters only, and every field stays null until its setter is called. The target
 * is named by two byte types, an id and a free-form parameter string. The kind of report, the
 * subject, the content and the contact are stored exactly as passed, with no length or format
 * checks.
 */
package com.taltevo.rest.user;

/** A report (feedback) about a target: what kind, which target, the text and the reporter's contact. */
public class FeedbackCommand {
    private Byte feedbackType;
    private String subject;
    private String content;
    private Byte targetType;
    private Byte targetSecondType;
    private Long targetId;
    private String targetParam;
    private String contact;
    /**
     * A boxed Long, so it stays null when never set, and a byte code widens into it unchanged.
     */
    private Long contentCategory;

    public void setFeedbackType(Byte feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTargetType(Byte targetType) {
        this.targetType = targetType;
    }

    public void setTargetSecondType(Byte targetSecondType) {
        this.targetSecondType = targetSecondType;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTargetParam(String targetParam) {
        this.targetParam = targetParam;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContentCategory(Long contentCategory) {
        this.contentCategory = contentCategory;
    }
}
