// Part of the local server stand-in (see LocalServer): applications to join an enterprise or a family, each named by
// the place applied to (resourceId) and the applicant (requestorUid), with their state (a GroupMemberStatus code:
// 1 waiting for approval, 3 active, 4 refused), the refusal reason and the applicant's form; approving or refusing
// a waiting one changes its state.
package localserver;

import java.util.HashMap;
import java.util.Map;

public final class ApplyEndpoints {
    public static final byte WAITING_FOR_APPROVAL = 1;
    public static final byte ACTIVE = 3;
    public static final byte REJECT = 4;

    private final LocalServer server;
    private final Map<String, Application> applications = new HashMap<>();

    private static final class Application {
        byte status = WAITING_FOR_APPROVAL;
        String text;
        Long formValueId;
    }

    ApplyEndpoints(LocalServer server) {
        this.server = server;
        server.on("/pm/getRequestInfo", call -> {
            Application application = find(call.longParam("resourceId", 0), call.longParam("requestorUid", 0));
            Map<String, Object> info = LocalServer.object();
            info.put("status", application.status);
            info.put("text", application.text);
            info.put("formValueId", application.formValueId);
            return info;
        });
        server.on("/contact/approveContact", call -> {
            handle(call.longParam("enterpriseId", 0), call.longParam("userId", 0), ACTIVE, null);
            return null;
        });
        server.on("/contact/rejectContact", call -> {
            handle(call.longParam("enterpriseId", 0), call.longParam("userId", 0), REJECT, call.param("rejectText"));
            return null;
        });
        server.on("/family/approveMember", call -> {
            handle(call.longParam("id", 0), call.longParam("memberUid", 0), ACTIVE, null);
            return null;
        });
        server.on("/family/rejectMember", call -> {
            handle(call.longParam("id", 0), call.longParam("memberUid", 0), REJECT, call.param("reason"));
            return null;
        });
    }

    /** Puts in a waiting application of a user to a place (an enterprise or a family), with its form (may be null). */
    public void addApplication(long resourceId, long requestorUid, Long formValueId) {
        Application application = new Application();
        application.formValueId = formValueId;
        synchronized (server) {
            applications.put(key(resourceId, requestorUid), application);
        }
    }

    /** The refusal reason of an application, or null. */
    public String reasonOf(long resourceId, long requestorUid) {
        synchronized (server) {
            Application application = applications.get(key(resourceId, requestorUid));
            return application == null ? null : application.text;
        }
    }

    /** The state code of an application, or null when there is none. */
    public Byte statusOf(long resourceId, long requestorUid) {
        synchronized (server) {
            Application application = applications.get(key(resourceId, requestorUid));
            return application == null ? null : application.status;
        }
    }

    private void handle(long resourceId, long requestorUid, byte status, String text) throws LocalServer.ApiError {
        Application application = find(resourceId, requestorUid);
        if (application.status != WAITING_FOR_APPROVAL) {
            throw new LocalServer.ApiError(409, "The application has been handled");
        }
        application.status = status;
        application.text = text;
    }

    private Application find(long resourceId, long requestorUid) throws LocalServer.ApiError {
        Application application = applications.get(key(resourceId, requestorUid));
        if (application == null) {
            throw new LocalServer.ApiError(404, "No such application");
        }
        return application;
    }

    private static String key(long resourceId, long requestorUid) {
        return resourceId + ":" + requestorUid;
    }
}
