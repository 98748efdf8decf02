// Part of the local server stand-in (see LocalServer): door-access settings. A user's door-opening records (those
// given here and the opens by the user's keys that DoorEndpoints keeps), the door authorisations the user gave (their
// cancelling) and the shake-to-open setting.
package localserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DoorAdminEndpoints {
    private static final int PAGE_SIZE = 20;

    /** One door-opening record. */
    public static final class OpenLog {
        public long id;
        public long userId;
        public String doorName;
        public String createTime;
        public byte authType;
    }

    /** One door authorisation the user gave to a visitor or another user. */
    public static final class Auth {
        public long id;
        public String doorName;
        public String nickname;
        public String phone;
        public Long validFromMs;
        public Long validEndMs;
        public byte status = 1;
        public byte authType = 1;
        public String description;
        public String authMethod;
    }

    private final LocalServer server;
    private final List<OpenLog> logs = new ArrayList<>();
    private final List<Auth> auths = new ArrayList<>();
    /** The last shake-to-open setting sent: shakeOpenDoor (0 or 1) and hardwareId. */
    public volatile Map<String, String> shakeSetting;

    DoorAdminEndpoints(LocalServer server) {
        this.server = server;
        server.on("/aclink/queryLogsByUserId", this::queryLogsByUserId);
        server.on("/aclink/listAuthHistory", this::listAuthHistory);
        server.on("/aclink/deleteAuthById", this::deleteAuthById);
        server.on("/user/updateShakeOpenDoor", call -> {
            shakeSetting = call.params;
            return null;
        });
    }

    public synchronized OpenLog addOpenLog(long userId, String doorName, String createTime, byte authType) {
        OpenLog log = log(userId, doorName, createTime, authType);
        log.id = server.newId();
        logs.add(log);
        return log;
    }

    private static OpenLog log(long userId, String doorName, String createTime, byte authType) {
        OpenLog log = new OpenLog();
        log.userId = userId;
        log.doorName = doorName;
        log.createTime = createTime;
        log.authType = authType;
        return log;
    }

    public synchronized Auth addAuth(String doorName, String nickname, String phone, byte authType) {
        Auth auth = new Auth();
        auth.id = server.newId();
        auth.doorName = doorName;
        auth.nickname = nickname;
        auth.phone = phone;
        auth.authType = authType;
        auth.validFromMs = System.currentTimeMillis();
        auth.validEndMs = auth.validFromMs + 86_400_000L;
        auths.add(auth);
        return auth;
    }

    /** The user's records: those given here, then the remote and reported Bluetooth opens by the user's keys. */
    private synchronized Object queryLogsByUserId(LocalServer.Call call) {
        List<OpenLog> all = new ArrayList<>(logs);
        List<DoorEndpoints.Open> opens = server.doors.remoteOpens();
        opens.addAll(server.doors.openLogs());
        for (DoorEndpoints.Open open : opens) {
            DoorEndpoints.Key key = server.doors.key(open.authId);
            if (key != null) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(open.time));
                all.add(log(key.userId, server.doors.door(open.doorId).name, time, key.authType));
            }
        }
        List<OpenLog> found = new ArrayList<>();
        for (OpenLog log : all) {
            if (log.userId == call.longParam("userId", 0) && matches(call, log.authType, null, log.doorName)) {
                found.add(log);
            }
        }
        return page(call, found);
    }

    private synchronized Object listAuthHistory(LocalServer.Call call) {
        List<Auth> found = new ArrayList<>();
        for (Auth auth : auths) {
            if (matches(call, auth.authType, auth.status, auth.doorName)) {
                found.add(auth);
            }
        }
        return page(call, found);
    }

    private synchronized Object deleteAuthById(LocalServer.Call call) throws LocalServer.ApiError {
        long id = Long.parseLong(call.required("authId"));
        for (Auth auth : auths) {
            if (auth.id == id) {
                auth.status = 0;
                return null;
            }
        }
        throw new LocalServer.ApiError(404, "no such authorisation");
    }

    /** The filters of ListDoorAuthCommand: authType, status and keyWord (part of the door name). */
    private static boolean matches(LocalServer.Call call, byte authType, Byte status, String doorName) {
        String type = call.param("authType");
        String wanted = call.param("status");
        String keyWord = call.param("keyWord");
        return (type == null || Byte.parseByte(type) == authType)
                && (wanted == null || status == null || Byte.parseByte(wanted) == status)
                && (keyWord == null || (doorName != null && doorName.contains(keyWord)));
    }

    /** A page from the pageAnchor (an index): dtos and the next page's anchor, or none after the last. */
    private static Map<String, Object> page(LocalServer.Call call, List<?> all) {
        int from = (int) Math.min(call.longParam("pageAnchor", 0), all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        Map<String, Object> response = LocalServer.object();
        response.put("dtos", new ArrayList<>(all.subList(from, to)));
        response.put("nextPageAnchor", to < all.size() ? Long.valueOf(to) : null);
        return response;
    }
}
