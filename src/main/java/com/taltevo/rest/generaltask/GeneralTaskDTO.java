/*
 * Read-only view of one general task. Every field has a getter and none has a setter, so the
 * values reach the object by some means other than these methods, and any field may be null.
 */
package com.taltevo.rest.generaltask;

public class GeneralTaskDTO {

    private Long id;
    private Long moduleId;
    private String title;
    private String content;
    /**
     * Raw Byte status code, returned undecoded.
     */
    private Byte status;
    /**
     * Raw Byte code; GeneralTaskType.fromCode turns 1, 2 and 3 into CUSTOM, FLOW_CASE and OTHER,
     * and gives null for anything else.
     */
    private Byte taskType;
    private String routeUri;
    private Byte needEvaluate;
    /**
     * The three times are plain Long values; no unit or conversion is applied here.
     */
    private Long receiveTime;
    private Long operationTime;
    private Long createTime;
    private String logContent;
    private String currentLane;
    private Long deadline;
    /**
     * Boxed Integer, so a missing count reads as null rather than 0.
     */
    private Integer subTaskAmount;

    public Long getId() {
        return id;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Byte getStatus() {
        return status;
    }

    public Byte getTaskType() {
        return taskType;
    }

    public String getRouteUri() {
        return routeUri;
    }

    public Byte getNeedEvaluate() {
        return needEvaluate;
    }

    public Long getReceiveTime() {
        return receiveTime;
    }

    public Long getOperationTime() {
        return operationTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getLogContent() {
        return logContent;
    }

    public String getCurrentLane() {
        return currentLane;
    }

    public Long getDeadline() {
        return deadline;
    }

    public Integer getSubTaskAmount() {
        return subTaskAmount;
    }
}
