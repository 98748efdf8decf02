// Part of the local server stand-in (see LocalServer): approvals (flow cases): the decisions taken on NCP
// enterprise applications, and the flow cases a user searches by keyword in the to-do, done and supervised lists.
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkflowEndpoints {
    private final List<Map<String, String>> ncpDecisions = Collections.synchronizedList(new ArrayList<>());

    WorkflowEndpoints(LocalServer server) {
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

    /** The decisions taken on NCP enterprise applications, each with the api that took it under "api". */
    public List<Map<String, String>> ncpDecisions() {
        synchronized (ncpDecisions) {
            return new ArrayList<>(ncpDecisions);
        }
    }
}
