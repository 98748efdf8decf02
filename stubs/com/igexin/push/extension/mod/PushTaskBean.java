/*
 * Stand-in: Getui push SDK's push task (com.igexin.push.extension.mod.PushTaskBean,
 * not served): the task, message and app ids of a push message.
 */
package com.igexin.push.extension.mod;
public class PushTaskBean {

    private String taskId;
    private String messageId;
    private String appid;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
