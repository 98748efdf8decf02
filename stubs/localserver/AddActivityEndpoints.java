// Part of the local server stand-in (see LocalServer): publishing an activity (event) as a post. Whether the user
// administers the activity module, the scopes (a park group and its parks) the user may post to, the new posts
// (one forum post each, listed in its forum's topics and among the user's own; an activity post, of the activity content
// category, is also added to the community's activities of the main tab), and uploads of pictures (each answered with
// a new uri and url; the content is not kept).
package localserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AddActivityEndpoints {

    /** The content category of an activity post (as AddActivityActivity sends it). */
    private static final long ACTIVITY_CATEGORY = 1010L;

    private final LocalServer server;
    private final List<Map<String, Object>> scopes = new ArrayList<>();
    private final List<Map<String, Object>> posts = new ArrayList<>();
    private boolean moduleAdmin;

    AddActivityEndpoints(LocalServer server) {
        this.server = server;
        server.on("/forum/checkForumModuleAppAdmin", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("flag", moduleAdmin ? 1 : 0);
            return response;
        });
        server.on("/ui/forum/getTopicSentScopes", call -> new ArrayList<>(scopes));
        server.on("/forum/newTopicByScene", call -> {
            String subject = call.required("subject");
            // one post, the user's dynamic: its forum's topics (a club's list) and the forum answer it alike
            Map<String, Object> post = server.forum.post(server.forum.addPost(2, subject, "Me", true, null));
            post.put("subject", subject);
            post.put("embeddedAppId", call.longParam("embeddedAppId", 0));
            post.put("embeddedJson", call.param("embeddedJson"));
            post.put("creatorUid", server.userUid());
            post.put("forumId", call.longParam("forumId", 0));
            post.put("communityId", call.longParam("communityId", 0));
            posts.add(post);
            if (call.longParam("contentCategory", 0) == ACTIVITY_CATEGORY) {
                server.mainTabs.addActivity(subject);
            }
            return post;
        });
        server.on("/upload", call -> {
            long id = server.newId();
            Map<String, Object> uploaded = LocalServer.object();
            uploaded.put("uri", "cs://1/image/" + id);
            uploaded.put("url", server.getBase() + "image/" + id);
            return uploaded;
        });
    }

    /** Whether the user administers the activity module (may post to all parks). */
    public synchronized void setModuleAdmin(boolean admin) {
        moduleAdmin = admin;
    }

    /** Adds a group of parks (name as the app's park_group string) that the user may post to; returns its id. */
    public synchronized long addParkGroup(String name) {
        return addScope(null, name, 0, 0L);
    }

    /** Adds a park of the group (with its forum and visible region, a community); returns its id. */
    public synchronized long addPark(long groupId, String name, long forumId, long communityId) {
        return addScope(groupId, name, forumId, communityId);
    }

    private long addScope(Long parentId, String name, long forumId, long regionId) {
        Map<String, Object> scope = LocalServer.object();
        long id = server.newId();
        scope.put("id", id);
        scope.put("parentId", parentId);
        scope.put("name", name);
        scope.put("leafFlag", parentId == null ? 0 : 1);
        scope.put("forumId", forumId);
        scope.put("visibleRegionId", regionId);
        scope.put("visibleRegionType", 0);
        scopes.add(scope);
        return id;
    }

    /** The posts made, in order. */
    public synchronized List<Map<String, Object>> posts() {
        return new ArrayList<>(posts);
    }
}
