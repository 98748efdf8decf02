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
    private final List<Map<String, Object>> flowCases = Collections.synchronizedList(new ArrayList<>());
    private final LocalServer server;

    WorkflowEndpoints(LocalServer server) {
        this.server = server;
        server.on("/flow/searchFlowCases", call -> {
            String keyword = call.param("keyword") == null ? "" : call.param("keyword");
            String type = call.param("searchType");
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (flowCases) {
                for (Map<String, Object> flowCase : flowCases) {
                    if (((String) flowCase.get("title")).contains(keyword)
                            && (type == null || type.isEmpty() || type.equals(String.valueOf(flowCase.get("searchType"))))) {
                        found.add(flowCase);
                    }
                }
            }
            return found;
        });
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

    /** Adds a flow case of the user with its title, in the list of the given FlowCaseSearchType code; returns its id. */
    public long addFlowCase(String title, byte searchType) {
        long id = server.newId();
        Map<String, Object> flowCase = new LinkedHashMap<>();
        flowCase.put("id", id);
        flowCase.put("title", title);
        flowCase.put("searchType", searchType);
        flowCases.add(flowCase);
        return id;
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
