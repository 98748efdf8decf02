/*
 * Carries a roster entry id, the reason text, a Byte rejectFlag and a target name, each with its
 * own getter and setter and no checks, so unset fields stay null.
 */
package com.taltevo.customsp.rest.activity;

/** The organiser refuses one roster entry, with a reason. */
public class ActivityRejectCommand {
    private Long rosterId;
    private String rejectText;
    /**
     * A boxed Byte code; unboxing it while null throws NullPointerException.
     */
    private Byte rejectFlag;
    private String targetName;

    public Long getRosterId() {
        return rosterId;
    }

    public void setRosterId(Long rosterId) {
        this.rosterId = rosterId;
    }

    public String getRejectText() {
        return rejectText;
    }

    public void setRejectText(String rejectText) {
        this.rejectText = rejectText;
    }

    public Byte getRejectFlag() {
        return rejectFlag;
    }

    public void setRejectFlag(Byte rejectFlag) {
        this.rejectFlag = rejectFlag;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
