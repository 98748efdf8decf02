// Part of the local server stand-in (see LocalServer): the activity (event) categories, and the activities'
// organiser data: each activity's counts and flags, its enrolment roster (pages of PAGE_SIZE, the anchor being the
// index of the next page's first entry), confirming and refusing applications, and check-in QR codes.
package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActivityEndpoints {
    public static final int PAGE_SIZE = 20;

    private final LocalServer server;
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final Map<Long, Long> parentOfCategory = new HashMap<>();
    private final Map<Long, Map<String, Object>> activities = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> rosters = new HashMap<>();
    private final Map<Long, Boolean> createdByUser = new HashMap<>();

    ActivityEndpoints(LocalServer server) {
        this.server = server;
        server.on("/activity/listActivityCategory", call -> {
            // the categories under the one asked for; with none (or 0) asked for, those at the top
            long parent = call.longParam("categoryId", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : categories) {
                Long parentId = parentOfCategory.get((Long) category.get("id"));
                if (parent == 0 ? parentId == null : Long.valueOf(parent).equals(parentId)) {
                    list.add(category);
                }
            }
            Map<String, Object> response = LocalServer.object();
            response.put("activityCategoryList", list);
            return response;
        });
        server.on("/activity/findActivityDetails", call -> {
            long activityId = Long.parseLong(call.required("activityId"));
            Map<String, Object> activity = activities.get(activityId);
            if (activity == null) {
                throw new LocalServer.ApiError(404, "no such activity");
            }
            List<Map<String, Object>> roster = rosters.get(activityId);
            int from = (int) Math.min(call.longParam("anchor", 0), roster.size());
            int to = Math.min(from + PAGE_SIZE, roster.size());
            Map<String, Object> response = LocalServer.object();
            response.put("activity", activity);
            response.put("roster", new ArrayList<>(roster.subList(from, to)));
            response.put("nextAnchor", to < roster.size() ? Long.valueOf(to) : null);
            response.put("creatorFlag", createdByUser.get(activityId) ? 1 : 0);
            return response;
        });
        server.on("/activity/confirm", call -> {
            long rosterId = Long.parseLong(call.required("rosterId"));
            Map<String, Object> entry = entry(rosterId);
            entry.put("confirmFlag", 1);
            Map<String, Object> activity = activities.get((Long) entry.get("activityId"));
            activity.put("enrollUserCount", (Integer) activity.get("enrollUserCount") + 1);
            return null;
        });
        server.on("/activity/reject", call -> {
            long rosterId = Long.parseLong(call.required("rosterId"));
            Map<String, Object> entry = entry(rosterId);
            rosters.get((Long) entry.get("activityId")).remove(entry);
            return null;
        });
        server.on("/qrcode/newQRCode", call -> {
            String qrid = Long.toString(server.newId());
            Map<String, Object> qr = LocalServer.object();
            qr.put("qrid", qrid);
            qr.put("description", call.param("description"));
            qr.put("actionType", call.param("actionType"));
            qr.put("actionData", call.param("actionData"));
            qr.put("url", server.getBase() + "qr/" + qrid);
            return qr;
        });
    }

    private Map<String, Object> entry(long rosterId) throws LocalServer.ApiError {
        for (List<Map<String, Object>> roster : rosters.values()) {
            for (Map<String, Object> entry : roster) {
                if (((Long) entry.get("id")) == rosterId) {
                    return entry;
                }
            }
        }
        throw new LocalServer.ApiError(404, "no such roster entry");
    }

    /** Adds an activity category (under a parent category, or at the top with null); returns its id. */
    public synchronized long addCategory(Long parentId, String name) {
        long id = server.newId();
        Map<String, Object> category = LocalServer.object();
        category.put("id", id);
        category.put("name", name);
        categories.add(category);
        parentOfCategory.put(id, parentId);
        return id;
    }

    /**
     * Holds the organiser data of an activity (its id as the activity list gives it), created by the signed-on user or
     * not. Returns the activity's fields: add flags such as "checkinFlag", "confirmFlag" or "chargeFlag" (1) to it.
     */
    public synchronized Map<String, Object> addActivity(long activityId, String subject, boolean createdByUser) {
        Map<String, Object> activity = LocalServer.object();
        activity.put("activityId", activityId);
        activity.put("postId", activityId);
        activity.put("subject", subject);
        activity.put("status", 2);
        activity.put("enrollUserCount", 0);
        activities.put(activityId, activity);
        rosters.put(activityId, new ArrayList<>());
        this.createdByUser.put(activityId, createdByUser);
        return activity;
    }

    /** Enrols a user in an activity (unconfirmed; the creator entry is the organiser's own); returns the entry id. */
    public synchronized long enrol(long activityId, long uid, String userName, String phone, boolean creator) {
        long id = server.newId();
        Map<String, Object> entry = LocalServer.object();
        entry.put("id", id);
        entry.put("activityId", activityId);
        entry.put("uid", uid);
        entry.put("userName", userName);
        List<String> phones = new ArrayList<>();
        phones.add(phone);
        entry.put("phone", phones);
        entry.put("creatorFlag", creator ? 1 : 0);
        entry.put("confirmFlag", creator ? 1 : 0);
        rosters.get(activityId).add(entry);
        return id;
    }

    /** The roster entries of an activity now held. */
    public synchronized List<Map<String, Object>> roster(long activityId) {
        return new ArrayList<>(rosters.get(activityId));
    }
}
