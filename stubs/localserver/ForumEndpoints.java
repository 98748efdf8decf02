// Part of the local server stand-in (see LocalServer): the forum, moments and notices area. It keeps the enterprise
// notices sent to the user (each with its read flag) and answers their list and detail; opening one marks it read.
// It also keeps the moment tags (one list for all organisations) that the tag filter lists and the tag manager edits.
package localserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ForumEndpoints {

    private final LocalServer server;
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private final List<Map<String, Object>> momentTags = new ArrayList<>();

    ForumEndpoints(LocalServer server) {
        this.server = server;
        server.on("/enterpriseNotice/listMyEnterpriseNotices", call -> {
            synchronized (notices) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> notice : notices) {
                    Map<String, Object> row = LocalServer.object();
                    for (String key : new String[] {"id", "title", "publisher", "secretFlag", "readFlag"}) {
                        row.put(key, notice.get(key));
                    }
                    list.add(row);
                }
                return list;
            }
        });
        server.on("/enterpriseNotice/getEnterpriseNotice", call -> {
            long id = call.longParam("id", 0);
            synchronized (notices) {
                for (Map<String, Object> notice : notices) {
                    if (((Long) notice.get("id")) == id) {
                        notice.put("readFlag", 1);
                        return notice;
                    }
                }
            }
            throw new LocalServer.ApiError(404, "no notice " + id);
        });
        server.on("/enterpriseMoment/listMomentTags", call -> {
            synchronized (momentTags) {
                return new ArrayList<>(momentTags);
            }
        });
        server.on("/enterpriseMoment/addMomentTag", call -> addMomentTag(call.required("name")));
        server.on("/enterpriseMoment/deleteMomentTag", call -> {
            long id = Long.parseLong(call.required("id"));
            synchronized (momentTags) {
                momentTags.removeIf(tag -> ((Long) tag.get("id")) == id);
            }
            return null;
        });
    }

    /** Sends the user an unread notice; returns its id. */
    public long addNotice(String title, String content, String publisher) {
        Map<String, Object> notice = LocalServer.object();
        long id = server.newId();
        notice.put("id", id);
        notice.put("title", title);
        notice.put("content", content);
        notice.put("publisher", publisher);
        notice.put("secretFlag", 0);
        notice.put("readFlag", 0);
        notice.put("attachments", new ArrayList<>());
        synchronized (notices) {
            notices.add(notice);
        }
        return id;
    }

    /** Adds a moment tag; returns it. */
    public Map<String, Object> addMomentTag(String name) {
        Map<String, Object> tag = LocalServer.object();
        tag.put("id", server.newId());
        tag.put("name", name);
        synchronized (momentTags) {
            momentTags.add(tag);
        }
        return tag;
    }

    /** The names of the moment tags, in order. */
    public List<String> momentTagNames() {
        List<String> names = new ArrayList<>();
        synchronized (momentTags) {
            for (Map<String, Object> tag : momentTags) {
                names.add((String) tag.get("name"));
            }
        }
        return names;
    }
}
