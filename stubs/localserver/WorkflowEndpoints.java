// Part of the local server stand-in (see LocalServer): approvals (flow cases): the decisions taken on NCP
// enterprise applications, the buttons pressed on flow cases (with an amount) and the approvals withdrawn, and the flow cases a user searches by keyword in the to-do, done and supervised lists;
// the details of flow cases by id (a withdrawn one is aborted and has no buttons left; an approved one finished, a
// refused one aborted).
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
            Map<String, Object> flowCase = flowCaseDetails.get(Long.parseLong(call.required("flowCaseId")));
            long buttonId = Long.parseLong(call.required("buttonId"));
            buttonsFired.add(call.params);
            if (flowCase != null) {
                moveOn(flowCase, buttonId);
                server.rental.caseMoved((Long) flowCase.get("id"), flowCase.get("status"), call.param("amount"));
            }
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
        server.on("/flow/getFlowCaseDetail", call -> flowCaseDetail(Long.parseLong(call.required("flowCaseId"))));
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

    private final Map<Long, Map<String, Object>> flowCaseDetails = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Keeps a flow case's details (title, applicant, status, entities, customObject, formValue, buttons,
     * caseInfoViewMapping...: the fields of FlowCaseDetailDTOV2) under a new id, which it returns; each button
     * (a map with its buttonName, and the step it takes: approve, refuse) gets an id and the case's id.
     */
    @SuppressWarnings("unchecked")
    public long addFlowCaseDetail(Map<String, Object> detail) {
        long id = server.newId();
        Map<String, Object> flowCase = new LinkedHashMap<>(detail);
        flowCase.put("id", id);
        if (flowCase.get("buttons") != null) {
            for (Map<String, Object> button : (List<Map<String, Object>>) flowCase.get("buttons")) {
                button.put("id", server.newId());
                button.put("flowCaseId", id);
            }
        }
        flowCaseDetails.put(id, flowCase);
        return id;
    }

    /** A case waiting for approval (a booking of a site that needs it), with an approve button; returns its id. */
    public long addApprovalCase(String title) {
        List<Map<String, Object>> buttons = new ArrayList<>();
        buttons.add(new LinkedHashMap<>(Map.of("buttonName", "Approve", "step", "approve")));
        return addFlowCaseDetail(Map.of("title", title, "status", (byte) 1, "buttons", buttons)); // FlowCaseStatus.PROCESS
    }

    /**
     * Moves a case on as its pressed button's step says: "approve" finishes it, "refuse" aborts it; either way its
     * buttons are done with. A button of another step leaves the case as it is.
     */
    @SuppressWarnings("unchecked")
    private static void moveOn(Map<String, Object> flowCase, long buttonId) {
        for (Map<String, Object> button : (List<Map<String, Object>>) flowCase.getOrDefault("buttons", Collections.emptyList())) {
            Object step = button.get("step");
            if (button.get("id").equals(buttonId) && ("approve".equals(step) || "refuse".equals(step))) {
                flowCase.put("status", "approve".equals(step) ? (byte) 2 : (byte) 3); // FlowCaseStatus FINISHED, ABSORTED
                flowCase.remove("buttons");
                return;
            }
        }
    }

    private Map<String, Object> flowCaseDetail(long id) throws LocalServer.ApiError {
        Map<String, Object> flowCase = flowCaseDetails.get(id);
        if (flowCase == null) {
            throw new LocalServer.ApiError(404, "no such flow case");
        }
        if (withdrawn.contains(id)) {
            flowCase = new LinkedHashMap<>(flowCase);
            flowCase.put("status", (byte) 3); // FlowCaseStatus.ABSORTED
            flowCase.remove("buttons");
        }
        return flowCase;
    }
}
