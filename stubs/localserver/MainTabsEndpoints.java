// Part of the local server stand-in (see LocalServer): what the main tabs show: the activities and the news of the
// community (in pages of PAGE_SIZE, the anchor being the index of the next page's first item), and the
// personal-centre items of the "me" tab (the list group; no treasure and no membership cards are held).
package localserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MainTabsEndpoints {
    public static final int PAGE_SIZE = 20;

    private final LocalServer server;
    private final List<Map<String, Object>> activities = new ArrayList<>();
    private final List<Map<String, Object>> news = new ArrayList<>();
    private final List<Map<String, Object>> listItems = new ArrayList<>();

    MainTabsEndpoints(LocalServer server) {
        this.server = server;
        server.on("/activity/listNearbyActivitiesByScene", call -> page(activities, "activities", call));
        server.on("/news/listNewsByScene", call -> page(news, "newsList", call));
        server.on("/personalCenter/listActivePersonalCenterSettings", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("listDtos", listItems);
            return response;
        });
        server.on("/user/getUserTreasureNew", call -> LocalServer.object());
        server.on("/promotion/listMemberInfos", call -> new ArrayList<>());
    }

    private static Map<String, Object> page(List<Map<String, Object>> items, String name, LocalServer.Call call) {
        int from = (int) Math.min(call.longParam("pageAnchor", 0), items.size());
        int to = Math.min(from + PAGE_SIZE, items.size());
        Map<String, Object> response = LocalServer.object();
        response.put(name, new ArrayList<>(items.subList(from, to)));
        response.put("nextPageAnchor", to < items.size() ? Long.valueOf(to) : null);
        return response;
    }

    /** Adds an activity of the community; returns its id. */
    public synchronized long addActivity(String subject) {
        Map<String, Object> activity = LocalServer.object();
        long id = server.newId();
        activity.put("activityId", id);
        activity.put("postId", id);
        activity.put("subject", subject);
        activities.add(activity);
        return id;
    }

    /** Adds a news item of the community. */
    public synchronized void addNews(String title) {
        Map<String, Object> item = LocalServer.object();
        item.put("newsToken", "news-" + (news.size() + 1));
        item.put("title", title);
        item.put("publishTime", System.currentTimeMillis());
        news.add(item);
    }

    /** Adds an item to the personal centre's list (groupType: the group it is shown in). */
    public synchronized void addPersonalCenterItem(String name, int type, int groupType) {
        Map<String, Object> item = LocalServer.object();
        item.put("name", name);
        item.put("type", type);
        item.put("groupType", groupType);
        item.put("showable", 1);
        listItems.add(item);
    }
}
