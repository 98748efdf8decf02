// Part of the local server stand-in (see LocalServer): launchpad layouts and the apps of their item groups.
// A layout is kept by name (no name sent: "index"; a blank name is a name of its own) with a version that grows
// with each change; the app sends the version it holds and gets the layout only when the server's is newer
// (otherwise null); an unknown layout is an error. Also the user's general tasks ("my applications" widget),
// newest first, as many as the page size asks. The banners of a banner group, in the order added. Tests put groups,
// their configurations, apps, banners and tasks in.
package localserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LaunchpadEndpoints {
    public static final String DEFAULT_LAYOUT = "index";
    public static final int ERROR_NO_LAYOUT = 10001;

    private final LocalServer server;
    private final Gson gson = new Gson();
    private final Map<String, Layout> layouts = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> appsByGroup = new LinkedHashMap<>();
    private final List<Map<String, Object>> tasks = new ArrayList<>();
    private final Map<Long, List<Map<String, Object>>> bannersByGroup = new HashMap<>();

    private static final class Layout {
        long id;
        long versionCode;
        String displayName;
        final List<Map<String, Object>> groups = new ArrayList<>();
    }

    LaunchpadEndpoints(LocalServer server) {
        this.server = server;
        server.on("/launchpad/getLastLaunchPadLayoutByVersionCode", call -> {
            Layout layout = layouts.get(layoutName(call.param("name")));
            if (layout == null) {
                throw new LocalServer.ApiError(ERROR_NO_LAYOUT, "no layout named " + layoutName(call.param("name")));
            }
            String held = call.param("versionCode");
            if (held != null && !held.isEmpty() && Long.parseLong(held) >= layout.versionCode) {
                return null;
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("displayName", layout.displayName);
            json.put("groups", layout.groups);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", layout.id);
            dto.put("versionCode", layout.versionCode);
            dto.put("layoutJson", gson.toJson(json));
            return dto;
        });
        server.on("/launchpad/listAllApps", call -> {
            List<Map<String, Object>> apps = new ArrayList<>();
            String groupId = call.param("groupId");
            if (groupId == null || groupId.isEmpty()) {
                for (List<Map<String, Object>> group : appsByGroup.values()) {
                    apps.addAll(group);
                }
            } else if (appsByGroup.containsKey(Long.parseLong(groupId))) {
                apps.addAll(appsByGroup.get(Long.parseLong(groupId)));
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("defaultDtos", apps);
            return response;
        });
        server.on("/banner/listBanners", call -> {
            String groupId = call.param("groupId");
            List<Map<String, Object>> banners = new ArrayList<>();
            synchronized (this) {
                if (groupId != null && !groupId.isEmpty() && bannersByGroup.containsKey(Long.parseLong(groupId))) {
                    banners.addAll(bannersByGroup.get(Long.parseLong(groupId)));
                }
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("dtos", banners);
            return response;
        });
        server.on("/generalTask/listGeneralTasks", call -> {
            String size = call.param("pageSize");
            int pageSize = size == null || size.isEmpty() ? tasks.size() : Integer.parseInt(size);
            List<Map<String, Object>> page = new ArrayList<>();
            synchronized (this) {
                for (int i = tasks.size() - 1; i >= 0 && page.size() < pageSize; i--) {
                    page.add(tasks.get(i));
                }
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("tasks", page);
            return response;
        });
    }

    private static String layoutName(String name) {
        return name == null ? DEFAULT_LAYOUT : name;
    }

    private Layout layout(String name) {
        Layout layout = layouts.get(layoutName(name));
        if (layout == null) {
            layout = new Layout();
            layout.id = server.newId();
            layouts.put(layoutName(name), layout);
        }
        return layout;
    }

    /** Sets the title of a layout (null name: the default layout). */
    public synchronized void setDisplayName(String layoutName, String displayName) {
        Layout layout = layout(layoutName);
        layout.displayName = displayName;
        layout.versionCode++;
    }

    /** Adds an item group shown by the named widget to a layout; returns the group id. */
    public synchronized long addGroup(String layoutName, String widget, String title) {
        Layout layout = layout(layoutName);
        long groupId = server.newId();
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("groupId", groupId);
        group.put("widget", widget);
        group.put("title", title);
        layout.groups.add(group);
        layout.versionCode++;
        appsByGroup.put(groupId, new ArrayList<Map<String, Object>>());
        return groupId;
    }

    /** Sets the instance configuration of a group (for a banner group: widthRatio, heightRatio, autoScroll, showDots). */
    public synchronized void setGroupConfig(long groupId, Map<String, Object> config) {
        for (Layout layout : layouts.values()) {
            for (Map<String, Object> group : layout.groups) {
                if (Long.valueOf(groupId).equals(group.get("groupId"))) {
                    group.put("instanceConfig", config);
                    layout.versionCode++;
                }
            }
        }
    }

    /** Adds a banner with its poster image and router URL to a banner group; returns the banner id. */
    public synchronized long addBanner(long groupId, String name, String posterPath, String routerUrl) {
        long id = server.newId();
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("id", id);
        banner.put("name", name);
        banner.put("posterPath", posterPath);
        banner.put("routerUrl", routerUrl);
        bannersByGroup.computeIfAbsent(groupId, k -> new ArrayList<>()).add(banner);
        return id;
    }

    /** Adds an app with its router URL to a group; returns the app id. */
    public synchronized long addApp(long groupId, String name, String router) {
        long id = server.newId();
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("id", id);
        app.put("name", name);
        app.put("router", router);
        appsByGroup.get(groupId).add(app);
        return id;
    }

    /** Adds an application (flow case) of the user, in progress, opened by its router URL; returns its id. */
    public synchronized long addTask(String title, String routeUri) {
        long id = server.newId();
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", id);
        task.put("title", title);
        task.put("taskType", 2);
        task.put("status", 1);
        task.put("routeUri", routeUri);
        task.put("createTime", System.currentTimeMillis());
        tasks.add(task);
        return id;
    }
}
