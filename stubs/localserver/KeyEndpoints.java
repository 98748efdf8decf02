// Part of the local server stand-in (see LocalServer): the user's door keys as "my keys" lists them (read from the
// keys of DoorEndpoints), each key's detail (QR key, hotline, the fields a visitor form asks), the QR door keys, and
// the visitors the user authorised, and the user's IC card (the doors it opens are those of the keys).
package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KeyEndpoints {
    /** What a key offers besides opening by Bluetooth or remotely. */
    public static final class KeyExtras {
        public String hotline;
        public boolean temporaryAuth = true;
        /** The QR key's text (null: no QR key) and its driver. */
        public String qrCodeKey;
        public String qrDriver = "zuolin";
        public long validFromMs = System.currentTimeMillis();
        public long validEndMs = System.currentTimeMillis() + 365L * 24 * 3600 * 1000;
        public int opensLeft;
        /** The fields a visitor form asks: title and whether it is required. */
        public final List<Map<String, Object>> fields = new ArrayList<>();
    }

    /** A visitor's temporary key. */
    public static final class VisitorAuth {
        public long id;
        public long doorId;
        public String phone;
        public String userName;
        public boolean byCount;
        public int count;
        public long validFromMs;
        public long validEndMs;
        public String customFields;
    }

    private final LocalServer server;
    private final Map<Long, KeyExtras> extras = new HashMap<>();
    public final List<VisitorAuth> visitorAuths = new ArrayList<>();

    KeyEndpoints(LocalServer server) {
        this.server = server;
        server.on("/aclink/listUserAuth", this::listUserAuth);
        server.on("/aclink/getUserKeyInfo", this::getUserKeyInfo);
        server.on("/aclink/listDoorAccessQRKey", this::listDoorAccessQRKey);
        server.on("/aclink/listDoorAccessQRKeyNew", this::listDoorAccessQRKey);
        server.on("/aclink/createTempAuth", this::createTempAuth);
        server.on("/aclink/listFacialRecognitionKeyByUser", this::listFacialRecognitionKeyByUser);
        server.on("/aclink/getUserCard", this::getUserCard);
        server.on("/aclink/listUserCardAuth", this::listUserAuth);
        server.on("/aclink/syncUserCard", this::syncUserCard);
    }

    /** The user's IC card number (null: no card) and whether it was synced to the doors the keys open. */
    public String cardNo;
    public boolean cardSynced;

    private Object getUserCard(LocalServer.Call call) {
        Map<String, Object> response = LocalServer.object();
        response.put("cardNo", cardNo);
        return response;
    }

    /** Syncs the card to the key's doors: errorCode 1 when synced, 0 with a message when there is no card. */
    private synchronized Object syncUserCard(LocalServer.Call call) {
        Map<String, Object> response = LocalServer.object();
        cardSynced = cardNo != null;
        response.put("errorCode", cardSynced ? 1 : 0);
        response.put("errorMsg", cardSynced ? "" : "no IC card");
        return response;
    }

    /** The extras of a key (created on first use). */
    public synchronized KeyExtras extras(long authId) {
        return extras.computeIfAbsent(authId, id -> new KeyExtras());
    }

    public synchronized List<VisitorAuth> visitorAuths() {
        return new ArrayList<>(visitorAuths);
    }

    private Map<String, Object> authLite(DoorEndpoints.Key key, DoorEndpoints.Door door) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("authId", key.authId);
        dto.put("doorId", door.id);
        dto.put("doorName", door.name);
        dto.put("ownerName", key.ownerName);
        dto.put("authType", key.authType);
        dto.put("hardwareId", door.hardwareId);
        dto.put("isAuthByCount", key.byCount ? 1 : 0);
        dto.put("maxCount", key.maxCount);
        dto.put("maxDuration", key.maxDuration);
        return dto;
    }

    /** The keys in order of their auth ids from the page anchor on (none pinned). */
    private Object listUserAuth(LocalServer.Call call) {
        long anchor = call.longParam("pageAnchor", 0);
        int pageSize = (int) call.longParam("pageSize", 10);
        List<Map<String, Object>> page = new ArrayList<>();
        Long next = null;
        synchronized (server.doors) {
            for (DoorEndpoints.Key key : server.doors.userKeys()) {
                DoorEndpoints.Door door = server.doors.door(key.doorId);
                if (key.authId < anchor || door == null) {
                    continue;
                }
                if (page.size() == pageSize) {
                    next = key.authId;
                    break;
                }
                page.add(authLite(key, door));
            }
        }
        Map<String, Object> response = LocalServer.object();
        response.put("nextPageAnchor", next);
        response.put("topAuths", new ArrayList<>());
        response.put("auths", page);
        return response;
    }

    /** The user's keys of the doors that open by face, page by page. */
    private Object listFacialRecognitionKeyByUser(LocalServer.Call call) {
        return server.doors.keysPage(call, true);
    }

    private Map<String, Object> qrKey(DoorEndpoints.Key key, DoorEndpoints.Door door, KeyExtras extra) {
        Map<String, Object> qr = new LinkedHashMap<>();
        qr.put("id", key.authId);
        qr.put("doorId", door.id);
        qr.put("doorName", door.name);
        qr.put("doorType", 4);
        qr.put("qrDriver", extra.qrDriver);
        qr.put("qrCodeKey", extra.qrCodeKey);
        qr.put("currentTime", System.currentTimeMillis());
        qr.put("qrImageTimeout", 60000L);
        qr.put("createTimeMs", extra.validFromMs);
        qr.put("expireTimeMs", extra.validEndMs);
        return qr;
    }

    private Object getUserKeyInfo(LocalServer.Call call) throws LocalServer.ApiError {
        Map<String, Object> password = server.passwords.keyInfo(Long.parseLong(call.required("authId")));
        if (password != null) {
            return password;
        }
        DoorEndpoints.Key key = server.doors.key(Long.parseLong(call.required("authId")));
        DoorEndpoints.Door door = key == null ? null : server.doors.door(key.doorId);
        if (door == null) {
            throw new LocalServer.ApiError(404, "no such key");
        }
        KeyExtras extra = extras(key.authId);
        Map<String, Object> info = LocalServer.object();
        info.put("authId", key.authId);
        info.put("authCount", (int) server.doors.keys.stream().filter(held -> held.doorId == door.id).count());
        info.put("isSupportQR", extra.qrCodeKey != null ? 1 : 0);
        info.put("isSupportCard", cardNo != null ? 1 : 0);
        info.put("isSupportBt", key.secret != null ? 1 : 0);
        info.put("isSupportRemote", key.remote ? 1 : 0);
        info.put("isSupportCodeOpen", server.passwords.passwordAt(door.id) != null ? 1 : 0);
        info.put("isSupportTempAuth", extra.temporaryAuth ? 1 : 0);
        info.put("isSupportFaceOpen", door.opensByFace ? 1 : 0);
        info.put("isAuthByCount", key.byCount ? 1 : 0);
        info.put("openRemainCount", extra.opensLeft);
        info.put("maxCount", key.maxCount);
        info.put("maxDuration", key.maxDuration);
        info.put("blueToothSecret", key.secret);
        info.put("customFields", extra.fields);
        List<Map<String, Object>> actions = new ArrayList<>();
        if (extra.hotline != null) {
            Map<String, Object> hotline = new LinkedHashMap<>();
            hotline.put("extraActionType", 1);
            hotline.put("extraActionContent", extra.hotline);
            actions.add(hotline);
        }
        info.put("extraActions", actions);
        Map<String, Object> qr = qrKey(key, door, extra);
        qr.put("doorDisplayName", door.name);
        info.put("qrInfo", qr);
        return info;
    }

    /** The QR keys of the user's keys that have one. */
    private Object listDoorAccessQRKey(LocalServer.Call call) {
        List<Map<String, Object>> keys = new ArrayList<>();
        synchronized (server.doors) {
            for (DoorEndpoints.Key key : server.doors.userKeys()) {
                DoorEndpoints.Door door = server.doors.door(key.doorId);
                KeyExtras extra = extras(key.authId);
                if (door != null && extra.qrCodeKey != null) {
                    keys.add(qrKey(key, door, extra));
                }
            }
        }
        Map<String, Object> response = LocalServer.object();
        response.put("keys", keys);
        response.put("qrTimeout", 60);
        return response;
    }

    /** A visitor key to a door the user holds a key for, within that key's limits (opens or hours). */
    private Object createTempAuth(LocalServer.Call call) throws LocalServer.ApiError {
        long doorId = Long.parseLong(call.required("doorId"));
        String phone = call.required("phone");
        DoorEndpoints.Key key = null;
        synchronized (server.doors) {
            for (DoorEndpoints.Key k : server.doors.keys) {
                if (k.doorId == doorId) {
                    key = k;
                    break;
                }
            }
        }
        if (key == null || !extras(key.authId).temporaryAuth) {
            throw new LocalServer.ApiError(403, "no key to authorise visitors to this door");
        }
        VisitorAuth auth = new VisitorAuth();
        auth.id = server.newId();
        auth.doorId = doorId;
        auth.phone = phone;
        auth.userName = call.param("userName");
        auth.byCount = "1".equals(call.param("authByCount"));
        auth.validFromMs = call.longParam("validFromMs", System.currentTimeMillis());
        auth.customFields = call.param("customFields");
        if (auth.byCount) {
            auth.count = (int) call.longParam("count", 0);
            if (auth.count <= 0 || (key.maxCount > 0 && auth.count > key.maxCount)) {
                throw new LocalServer.ApiError(400, "too many opens");
            }
        } else {
            auth.validEndMs = call.longParam("validEndMs", 0);
            if (auth.validEndMs <= auth.validFromMs
                    || auth.validEndMs - auth.validFromMs > key.maxDuration * 3600_000L) {
                throw new LocalServer.ApiError(400, "too long");
            }
        }
        synchronized (this) {
            visitorAuths.add(auth);
        }
        return auth.id;
    }
}
