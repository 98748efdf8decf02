package com.taltevo.officeauto.rest.techpark.punch;

/** Today's state: the rule (null: the user has none) and the punch to do next. */
public class GetPunchDayStatusResponse {
    private PunchRuleDTO punchRule;
    private PunchLogDTO punchLog;

    public PunchRuleDTO getPunchRule() {
        return punchRule;
    }

    public PunchLogDTO getPunchLog() {
        return punchLog;
    }
}
