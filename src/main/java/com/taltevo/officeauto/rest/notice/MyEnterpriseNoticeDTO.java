/*
 * One notice as the user's list holds it: its id, title, summary, body, creation time and
 * publisher, plus three Byte flags for secrecy, status and read state. createTime is a
 * java.sql.Timestamp, unlike the Long times used in the moments types.
 */
package com.taltevo.officeauto.rest.notice;

import java.sql.Timestamp;

public class MyEnterpriseNoticeDTO {

    private Long id;
    private String title;
    private String summary;
    private String content;
    private Timestamp createTime;
    private String publisher;
    private Byte secretFlag;
    private Byte status;
    private Byte readFlag;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public Byte getSecretFlag() {
        return secretFlag;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getReadFlag() {
        return readFlag;
    }
}
