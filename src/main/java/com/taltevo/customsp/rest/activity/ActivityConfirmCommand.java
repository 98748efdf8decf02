/*
 * Carries a roster entry id, a family id and a target name, each set and read through its own
 * accessor; nothing is checked, so unset fields stay null.
 */
package com.taltevo.customsp.rest.activity;

/** The organiser confirms one roster entry. */
public class ActivityConfirmCommand {
    /**
     * The same kind of roster entry id that ActivityRejectCommand carries.
     */
    private Long rosterId;
    private Long confirmFamilyId;
    private String targetName;

    public Long getRosterId() {
        return rosterId;
    }

    public void setRosterId(Long rosterId) {
        this.rosterId = rosterId;
    }

    public Long getConfirmFamilyId() {
        return confirmFamilyId;
    }

    public void setConfirmFamilyId(Long confirmFamilyId) {
        this.confirmFamilyId = confirmFamilyId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
