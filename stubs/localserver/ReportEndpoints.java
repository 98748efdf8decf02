// Part of the local server stand-in (see LocalServer): the reports (feedback) users send about a post, an activity or
// another target, kept in the order they arrive.
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReportEndpoints {

    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    ReportEndpoints(LocalServer server) {
        server.on("/user/feedback", call -> {
            reports.add(call.params);
            return null;
        });
    }

    /** The reports received so far, each with the fields the app sent. */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }
}
