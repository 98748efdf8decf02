package com.taltevo.android.modual.report;

/** The kinds of feedback and the kinds of content a report is about, as the server codes them. */
public class ReportConstant {
    public static final byte FEEDBACK_TYPE_REPORT = 1;

    public static final byte TARGET_TYPE_COMMUNITY_FORUM = 1;
    public static final byte TARGET_TYPE_COMMUNITY_FORUM_COMMENT = 2;
    public static final byte TARGET_TYPE_GROUP = 3;
}
