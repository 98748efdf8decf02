// Part of the local server stand-in (see LocalServer): clubs and guilds (groups) as the signed-in user sees them
// (the user's member status and role, and the approval status of a request to join, are kept on each club): creating
// one (the user is its creator), joining (free, or waiting for approval), quitting, dissolving and updating a club, the
// count of a club's broadcasts, the kinds of content a forum module allows, the topics of a club's forum (with the
// posts published to that forum) in pages, and the club categories.
package localserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ClubEndpoints {

    public static final int ERROR_NO_SUCH_GROUP = 10001;
    static final int PAGE_SIZE = 20;
    /** The approval status of the user's pending request to join (ApprovalStatus.WAITING_FOR_APPROVING). */
    static final byte WAITING_FOR_APPROVING = 1;
    static final byte MEMBER_ACTIVE = 3;
    static final long ROLE_CREATOR = 4L;
    static final long ROLE_USER = 7L;
    static final byte JOIN_NEED_APPROVE = 1;

    private final LocalServer server;
    private final Map<Long, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<Long, Integer> broadcastCounts = new HashMap<>();
    private final List<Map<String, Object>> topics = new ArrayList<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final Map<String, List<String>> serviceTypes = new HashMap<>();

    ClubEndpoints(LocalServer server) {
        this.server = server;
        server.on("/group/get", call -> group(call));
        server.on("/group/create", call -> {
            String name = call.required("name");
            long id = addClub(name, Byte.parseByte(call.required("clubType")), Byte.parseByte(call.required("joinPolicy")),
                    Byte.parseByte(call.required("touristPostPolicy")));
            synchronized (this) {
                Map<String, Object> group = groups.get(id);
                for (String key : Arrays.asList("avatar", "description", "phoneNumber")) {
                    group.put(key, call.param(key));
                }
                if (call.param("categoryId") != null) {
                    group.put("categoryId", Long.valueOf(call.param("categoryId")));
                }
                makeCreator(id);
                return new HashMap<>(group);
            }
        });
        server.on("/group/requestToJoinGroup", call -> {
            Map<String, Object> group = group(call);
            synchronized (this) {
                if (Byte.valueOf(JOIN_NEED_APPROVE).equals(group.get("joinPolicy"))) {
                    group.put("approvalStatus", WAITING_FOR_APPROVING);
                    group.put("requestText", call.param("requestText"));
                } else {
                    group.put("memberStatus", MEMBER_ACTIVE);
                    group.put("memberRole", ROLE_USER);
                    group.put("memberCount", (Long) group.get("memberCount") + 1);
                }
            }
            return null;
        });
        server.on("/group/leaveGroup", call -> {
            Map<String, Object> group = group(call);
            synchronized (this) {
                group.remove("memberStatus");
                group.remove("memberRole");
                group.put("memberCount", Math.max(0L, (Long) group.get("memberCount") - 1));
            }
            return null;
        });
        server.on("/group/deleteGroup", call -> {
            Map<String, Object> group = group(call);
            synchronized (this) {
                groups.remove((Long) group.get("id"));
            }
            return null;
        });
        server.on("/group/updateGroup", call -> {
            Map<String, Object> group = group(call);
            synchronized (this) {
                for (String key : Arrays.asList("name", "description", "avatar", "tag", "phoneNumber")) {
                    if (call.param(key) != null) {
                        group.put(key, call.param(key));
                    }
                }
                for (String key : Arrays.asList("joinPolicy", "touristPostPolicy", "descriptionType")) {
                    if (call.param(key) != null) {
                        group.put(key, Byte.valueOf(call.param(key)));
                    }
                }
                if (call.param("categoryId") != null) {
                    group.put("categoryId", Long.valueOf(call.param("categoryId")));
                }
            }
            return null;
        });
        server.on("/group/listBroadcasts", call -> {
            Map<String, Object> response = LocalServer.object();
            synchronized (this) {
                response.put("count", broadcastCounts.getOrDefault(call.longParam("ownerId", 0), 0));
            }
            return response;
        });
        server.on("/forum/listForumServiceTypes", call -> {
            List<Map<String, Object>> dtos = new ArrayList<>();
            synchronized (this) {
                for (String type : serviceTypes.getOrDefault(call.param("moduleType"),
                        Arrays.asList("topic", "activity", "poll"))) {
                    Map<String, Object> dto = LocalServer.object();
                    dto.put("serviceType", type);
                    dtos.add(dto);
                }
            }
            Map<String, Object> response = LocalServer.object();
            response.put("dtos", dtos);
            return response;
        });
        server.on("/forum/listTopics", call -> listTopics(call.longParam("forumId", 0), call.param("pageAnchor")));
        server.on("/category/listChildren", call -> {
            long parentId = call.longParam("parentId", 0);
            List<Map<String, Object>> children = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> category : categories) {
                    if (((Long) category.get("parentId")) == parentId) {
                        children.add(category);
                    }
                }
            }
            return children;
        });
    }

    private synchronized Map<String, Object> group(LocalServer.Call call) throws LocalServer.ApiError {
        Map<String, Object> group = groups.get(Long.valueOf(call.required("groupId")));
        if (group == null) {
            throw new LocalServer.ApiError(ERROR_NO_SUCH_GROUP, "The club does not exist");
        }
        return group;
    }

    private Map<String, Object> listTopics(long forumId, String pageAnchor) {
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> topic : topics) {
                if (((Long) topic.get("forumId")) == forumId) {
                    all.add(topic);
                }
            }
        }
        for (Map<String, Object> post : server.activityPosts.posts()) {
            if (((Number) post.get("forumId")).longValue() == forumId) {
                all.add(post);
            }
        }
        int from = pageAnchor == null || pageAnchor.isEmpty() ? 0 : Integer.parseInt(pageAnchor);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        Map<String, Object> response = LocalServer.object();
        response.put("posts", new ArrayList<>(all.subList(Math.min(from, to), to)));
        response.put("nextPageAnchor", to < all.size() ? Long.valueOf(to) : null);
        return response;
    }

    /**
     * Adds a club (clubType 0) or guild (1) with its forum; joinPolicy 1 needs approval; touristPostPolicy 1 lets
     * visitors see its posts. Returns the club's id; its forum's id is in {@link #club(long)} as owningForumId.
     */
    public synchronized long addClub(String name, byte clubType, byte joinPolicy, byte touristPostPolicy) {
        long id = server.newId();
        Map<String, Object> group = new HashMap<>();
        group.put("id", id);
        group.put("name", name);
        group.put("clubType", clubType);
        group.put("joinPolicy", joinPolicy);
        group.put("touristPostPolicy", touristPostPolicy);
        group.put("descriptionType", (byte) 0);
        group.put("memberCount", 1L);
        group.put("owningForumId", server.newId());
        groups.put(id, group);
        return id;
    }

    /** Makes the signed-in user the club's creator (an active member). */
    public synchronized void makeCreator(long groupId) {
        Map<String, Object> group = groups.get(groupId);
        group.put("memberStatus", MEMBER_ACTIVE);
        group.put("memberRole", ROLE_CREATOR);
    }

    /** A club as the server keeps it (null once dissolved). */
    public synchronized Map<String, Object> club(long groupId) {
        Map<String, Object> group = groups.get(groupId);
        return group == null ? null : new HashMap<>(group);
    }

    public synchronized void addBroadcast(long groupId) {
        broadcastCounts.merge(groupId, 1, Integer::sum);
    }

    /** Adds a topic to a forum; returns its id. */
    public synchronized long addTopic(long forumId, String subject, String content) {
        long id = server.newId();
        Map<String, Object> topic = new HashMap<>();
        topic.put("id", id);
        topic.put("forumId", forumId);
        topic.put("subject", subject);
        topic.put("content", content);
        topics.add(topic);
        return id;
    }

    /** Sets the kinds of content (topic, activity, poll) a forum module (its code) allows. */
    public synchronized void setServiceTypes(byte moduleType, String... types) {
        serviceTypes.put(String.valueOf(moduleType), Arrays.asList(types));
    }

    /** Adds a category under a parent (0: the top); returns its id. */
    public synchronized long addCategory(long parentId, String name) {
        long id = server.newId();
        Map<String, Object> category = new HashMap<>();
        category.put("id", id);
        category.put("parentId", parentId);
        category.put("name", name);
        categories.add(category);
        return id;
    }
}
