// Part of the local server stand-in (see LocalServer): door access. The doors (each with the hardware id of its
// lock), the door keys the user holds (with the Bluetooth secret a lock accepts), remote opens and the open-door log.
package localserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DoorEndpoints {
    /** A door and its lock. */
    public static final class Door {
        public long id;
        public String name;
        public String hardwareId;
        /** Whether the lock is online, i.e. a remote open reaches it. */
        public boolean online = true;
        /** Whether the door opens by the user's face. */
        public boolean opensByFace;
    }

    /** A key of the user for one door. */
    public static final class Key {
        public long authId;
        public long doorId;
        public String ownerName = "Me";
        /** The uid of the key's holder: the opens by this key are theirs. */
        public long userId;
        public byte authType;
        /** The Bluetooth secret (base64): open command 0x02, its length, then 16 key bytes. */
        public String secret;
        public boolean remote;
        public boolean byCount;
        public int maxCount;
        public int maxDuration = 168;
    }

    /** One open: a remote one asked of the server, or a Bluetooth one the app reported. */
    public static final class Open {
        public long authId;
        public long doorId;
        public String hardwareId;
        public String type;
        public long time;
    }

    private final LocalServer server;
    private final SecureRandom random = new SecureRandom();
    public final List<Door> doors = new ArrayList<>();
    public final List<Key> keys = new ArrayList<>();
    public final List<Open> remoteOpens = new ArrayList<>();
    public final List<Open> openLogs = new ArrayList<>();

    DoorEndpoints(LocalServer server) {
        this.server = server;
        server.on("/aclink/listAesUserKeyByUser", this::listAesUserKeyByUser);
        server.on("/aclink/remoteOpen", this::remoteOpen);
        server.on("/aclink/syncOpenLog", this::syncOpenLog);
    }

    public synchronized Door addDoor(String name, String hardwareId) {
        Door door = new Door();
        door.id = server.newId();
        door.name = name;
        door.hardwareId = hardwareId;
        doors.add(door);
        return door;
    }

    /** Gives the signed-in user a key for the door, with a fresh Bluetooth secret. */
    public synchronized Key addKey(long doorId, boolean remote) {
        Key key = new Key();
        key.authId = server.newId();
        key.doorId = doorId;
        key.remote = remote;
        key.userId = server.userUid();
        byte[] secret = new byte[19];
        random.nextBytes(secret);
        secret[0] = 0x02;
        secret[1] = 0;
        secret[2] = 16;
        key.secret = Base64.getEncoder().encodeToString(secret);
        keys.add(key);
        return key;
    }

    /** The signed-in user's keys, which the user's key lists answer (the door admin's take all of keys). */
    synchronized List<Key> userKeys() {
        List<Key> held = new ArrayList<>(keys);
        held.removeIf(key -> key.userId != server.userUid());
        return held;
    }

    public synchronized Door door(long doorId) {
        for (Door door : doors) {
            if (door.id == doorId) {
                return door;
            }
        }
        return null;
    }

    public synchronized Key key(long authId) {
        for (Key key : keys) {
            if (key.authId == authId) {
                return key;
            }
        }
        return null;
    }

    public synchronized List<Open> remoteOpens() {
        return new ArrayList<>(remoteOpens);
    }

    public synchronized List<Open> openLogs() {
        return new ArrayList<>(openLogs);
    }

    private Object listAesUserKeyByUser(LocalServer.Call call) {
        return keysPage(call, false);
    }

    /**
     * The keys, in order of their ids, from the page anchor on; remote ones only if asked, by door-name keyword;
     * with faceOnly, only the keys of doors that open by face.
     */
    synchronized Object keysPage(LocalServer.Call call, boolean faceOnly) {
        long anchor = call.longParam("pageAnchor", 0);
        int pageSize = (int) call.longParam("pageSize", 10);
        boolean remoteOnly = "1".equals(call.param("rightRemote"));
        String keyword = call.param("keyword");
        List<Map<String, Object>> page = new ArrayList<>();
        Long next = null;
        for (Key key : userKeys()) {
            Door door = door(key.doorId);
            if (key.authId < anchor || door == null || (remoteOnly && !key.remote) || (faceOnly && !door.opensByFace)) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty()
                    && !door.name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (page.size() == pageSize) {
                next = key.authId;
                break;
            }
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", key.authId);
            dto.put("authId", key.authId);
            dto.put("doorId", door.id);
            dto.put("doorName", door.name);
            dto.put("hardwareId", door.hardwareId);
            dto.put("secret", key.secret);
            dto.put("rightRemote", key.remote ? 1 : 0);
            page.add(dto);
        }
        Map<String, Object> response = LocalServer.object();
        response.put("aesUserKeys", page);
        response.put("nextPageAnchor", next);
        return response;
    }

    /** Opens the door of a key (by its auth id, or by the door id of a key the user holds) if remote opens are allowed. */
    private Object remoteOpen(LocalServer.Call call) throws LocalServer.ApiError {
        long id = Long.parseLong(call.required("authId"));
        Key key = key(id);
        if (key == null) {
            for (Key k : keys) {
                if (k.doorId == id) {
                    key = k;
                    break;
                }
            }
        }
        if (key == null || !key.remote) {
            throw new LocalServer.ApiError(403, "no remote key for this door");
        }
        Door door = door(key.doorId);
        if (door == null || !door.online) {
            throw new LocalServer.ApiError(503, "the door is offline");
        }
        remoteOpens.add(open(key.authId, door.id, door.hardwareId, "remote", System.currentTimeMillis()));
        return "OK";
    }

    private Object syncOpenLog(LocalServer.Call call) throws LocalServer.ApiError {
        String hardwareId = call.required("hardwareId");
        Door found = null;
        for (Door door : doors) {
            if (door.hardwareId.equalsIgnoreCase(hardwareId)) {
                found = door;
            }
        }
        if (found == null) {
            throw new LocalServer.ApiError(404, "no such door");
        }
        openLogs.add(open(call.longParam("authId", 0), found.id, hardwareId, "bluetooth",
                call.longParam("openTime", System.currentTimeMillis())));
        return "OK";
    }

    private static Open open(long authId, long doorId, String hardwareId, String type, long time) {
        Open open = new Open();
        open.authId = authId;
        open.doorId = doorId;
        open.hardwareId = hardwareId;
        open.type = type;
        open.time = time;
        return open;
    }
}
