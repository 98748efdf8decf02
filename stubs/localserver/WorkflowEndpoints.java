// Part of the local server stand-in (see LocalServer): approvals (flow cases): the decisions taken on NCP
// enterprise applications, the buttons pressed on flow cases (with an amount) and the approvals withdrawn, and the flow cases a user searches by keyword in the to-do, done and supervised lists.
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkflowEndpoints {
    private final List<Map<String, String>> ncpDecisions = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> buttonsFired = Collections.synchronizedList(new ArrayList<>());
    private final Set<Long> withdrawn = Collections.synchronizedSet(new HashSet<>());

    WorkflowEndpoints(LocalServer server) {
        server.on("/flow/fireButton", call -> {
            call.required("flowCaseId");
            call.required("buttonId");
            buttonsFired.add(call.params);
            return null;
        });
        server.on("/flow/stopApprovalFlows", call -> {
            if (!withdrawn.add(Long.parseLong(call.required("flowCaseId")))) {
                throw new LocalServer.ApiError(409, "the approval is withdrawn already");
            }
            return null;
        });
        server.on("/ncp/agreeNcpEnterprise", call -> {
            call.required("flowCaseId");
            call.required("workEmployeeNum");
            ncpDecisions.add(decision(call));
            return null;
        });
        server.on("/ncp/refuseNcpEnterprise", call -> {
            call.required("flowCaseId");
            ncpDecisions.add(decision(call));
            return null;
        });
    }

    private static Map<String, String> decision(LocalServer.Call call) {
        Map<String, String> decision = new LinkedHashMap<>(call.params);
        decision.put("api", call.api);
        return decision;
    }

    /** The flow buttons pressed, each with its flow case, button and amount (in hundredths). */
    public List<Map<String, String>> buttonsFired() {
        synchronized (buttonsFired) {
            return new ArrayList<>(buttonsFired);
        }
    }

    public boolean isWithdrawn(long flowCaseId) {
        return withdrawn.contains(flowCaseId);
    }

    /** The decisions taken on NCP enterprise applications, each with the api that took it under "api". */
    public List<Map<String, String>> ncpDecisions() {
        synchronized (ncpDecisions) {
            return new ArrayList<>(ncpDecisions);
        }
    }
}
