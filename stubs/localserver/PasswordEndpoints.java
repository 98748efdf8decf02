// Part of the local server stand-in (see LocalServer): the user's door passwords (a lock's keypad code for one
// authorisation), their state, the SMS verification codes that show or change them, the server's check of a new
// password (a run of three equal or consecutive digits is weak), the visitors authorised after an SMS check, and the
// e-card keys (the user's door keys with their QR code and door password).
package localserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PasswordEndpoints {
    private static final int PAGE_SIZE = 10;

    /** A door password: authType 0 for ever, 1 temporary; codeStatus 1 in force, 2 being synced to the lock. */
    public static final class Password {
        public long id;
        public long doorId;
        public String doorName;
        public String ownerName = "Me";
        public byte authType;
        public String newCode;
        public String oldCode;
        public long validFromMs = System.currentTimeMillis();
        public long validEndMs = System.currentTimeMillis() + 7L * 24 * 3600 * 1000;
        public byte codeStatus = 1;
    }

    /** A visitor authorised at a door. */
    public static final class Visitor {
        public long doorId;
        public String phone;
        public String userName;
        public long validFromMs;
        public long validEndMs;
        public String description;
    }

    private final LocalServer server;
    private final SecureRandom random = new SecureRandom();
    public final List<Password> passwords = new ArrayList<>();
    public final List<Visitor> visitors = new ArrayList<>();
    /** The last SMS code sent (null: none). */
    public volatile String smsCode;

    PasswordEndpoints(LocalServer server) {
        this.server = server;
        server.on("/aclink/yunding/listCodeAuths", this::listCodeAuths);
        server.on("/aclink/yunding/sendVerifyCode", this::sendVerifyCode);
        server.on("/aclink/yunding/checkVerifyCode", this::checkVerifyCode);
        server.on("/aclink/yunding/checkCode", this::checkCode);
        server.on("/aclink/yunding/updateCode", this::updateCode);
        server.on("/aclink/createDoorVisitor", this::createDoorVisitor);
        server.on("/aclink/listUserKeys", this::listUserKeys);
    }

    public synchronized Password addPassword(String doorName, byte authType, String code) {
        Password password = new Password();
        password.id = server.newId();
        password.doorId = server.newId();
        password.doorName = doorName;
        password.authType = authType;
        password.newCode = code;
        passwords.add(password);
        return password;
    }

    public synchronized Password password(long id) {
        for (Password password : passwords) {
            if (password.id == id) {
                return password;
            }
        }
        return null;
    }

    /** The door's password (the last one given, if several), or null. */
    synchronized Password passwordAt(long doorId) {
        Password found = null;
        for (Password password : passwords) {
            if (password.doorId == doorId) {
                found = password;
            }
        }
        return found;
    }

    public synchronized List<Visitor> visitors() {
        return new ArrayList<>(visitors);
    }

    private static Map<String, Object> dto(Password password) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", password.id);
        dto.put("doorId", password.doorId);
        dto.put("doorName", password.doorName);
        dto.put("ownerName", password.ownerName);
        dto.put("authType", password.authType);
        dto.put("newCode", password.newCode);
        dto.put("oldCode", password.oldCode);
        dto.put("validFromMs", password.validFromMs);
        dto.put("validEndMs", password.validEndMs);
        return dto;
    }

    /** The passwords from the pageAnchor (an index) on. */
    private synchronized Object listCodeAuths(LocalServer.Call call) {
        List<Map<String, Object>> dtos = new ArrayList<>();
        for (Password password : passwords) {
            dtos.add(dto(password));
        }
        return LocalServer.page(dtos, call.longParam("pageAnchor", 0), PAGE_SIZE, "dtos");
    }

    /** The key info of a password's authorisation (null: not a password): its state. */
    synchronized Map<String, Object> keyInfo(long authId) {
        Password password = password(authId);
        if (password == null) {
            return null;
        }
        Map<String, Object> codeInfo = new LinkedHashMap<>();
        codeInfo.put("status", password.codeStatus == 1 ? 1 : 2);
        codeInfo.put("codeStatus", password.codeStatus);
        // the lock has the new password by the time it is looked at again
        password.codeStatus = 1;
        Map<String, Object> info = LocalServer.object();
        info.put("authId", password.id);
        info.put("isSupportCodeOpen", 1);
        info.put("codeInfo", codeInfo);
        return info;
    }

    private Object sendVerifyCode(LocalServer.Call call) {
        smsCode = String.format("%06d", random.nextInt(1_000_000));
        Map<String, Object> response = LocalServer.object();
        response.put("code", 1);
        return response;
    }

    private Object checkVerifyCode(LocalServer.Call call) {
        String code = call.param("verifyCode");
        boolean right = smsCode != null && smsCode.equals(code);
        Map<String, Object> response = LocalServer.object();
        response.put("code", right ? 1 : 0);
        response.put("msg", right ? null : "The verification code is wrong");
        return response;
    }

    /** The first run of three equal or consecutive (up or down) digits, or null. */
    static String weakPart(String password) {
        for (int i = 0; i + 2 < password.length(); i++) {
            int a = password.charAt(i);
            int b = password.charAt(i + 1);
            int c = password.charAt(i + 2);
            if (b - a == c - b && Math.abs(b - a) <= 1) {
                return password.substring(i, i + 3);
            }
        }
        return null;
    }

    private Object checkCode(LocalServer.Call call) throws LocalServer.ApiError {
        String weak = weakPart(call.required("password"));
        Map<String, Object> response = LocalServer.object();
        response.put("code", weak == null ? 1 : 0);
        response.put("backCode", weak);
        return response;
    }

    /** Sets the password asked for (none: a new random one); the old one stays until the lock is synced. */
    private synchronized Object updateCode(LocalServer.Call call) throws LocalServer.ApiError {
        Password password = password(Long.parseLong(call.required("authId")));
        if (password == null) {
            throw new LocalServer.ApiError(404, "no such password");
        }
        String code = call.param("password");
        Map<String, Object> response = LocalServer.object();
        if (code != null && (!code.matches("\\d{6}") || weakPart(code) != null)) {
            response.put("status", 0);
            response.put("errorMsg", "The password is too easy to guess");
            return response;
        }
        password.oldCode = password.newCode;
        password.newCode = code != null ? code : String.format("%06d", random.nextInt(1_000_000));
        password.codeStatus = 2;
        response.put("status", 1);
        return response;
    }

    private synchronized Object createDoorVisitor(LocalServer.Call call) throws LocalServer.ApiError {
        Visitor visitor = new Visitor();
        visitor.phone = call.required("phone");
        visitor.doorId = Long.parseLong(call.required("doorId"));
        visitor.userName = call.param("userName");
        visitor.validFromMs = call.longParam("validFromMs", 0);
        visitor.validEndMs = call.longParam("validEndMs", 0);
        visitor.description = call.param("description");
        if (visitor.validEndMs <= visitor.validFromMs) {
            throw new LocalServer.ApiError(400, "the authorisation ends before it starts");
        }
        visitors.add(visitor);
        Password password = passwordAt(visitor.doorId);
        server.doorAdmin.addAuth(password == null ? null : password.doorName, visitor.userName, visitor.phone, (byte) 1);
        return null;
    }

    /** The e-card keys: the user's door keys whose door name holds the keyword, with the door's password if any. */
    private Object listUserKeys(LocalServer.Call call) {
        String keyword = call.param("keyword");
        List<Map<String, Object>> keys = new ArrayList<>();
        synchronized (server.doors) {
            for (DoorEndpoints.Key key : server.doors.userKeys()) {
                DoorEndpoints.Door door = server.doors.door(key.doorId);
                if (door == null || (keyword != null && !door.name.contains(keyword))) {
                    continue;
                }
                Map<String, Object> mode = new LinkedHashMap<>();
                mode.put("remote", key.remote ? 1 : 0);
                mode.put("bt", key.secret != null ? 1 : 0);
                String qrCode = server.keys.extras(key.authId).qrCodeKey;
                mode.put("qr", qrCode != null ? 1 : 0);
                mode.put("qrCode", qrCode);
                Password password = passwordAt(door.id);
                if (password != null) {
                    Map<String, Object> pwdInfo = new LinkedHashMap<>();
                    pwdInfo.put("newPwd", password.newCode);
                    mode.put("pwdInfo", pwdInfo);
                }
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("id", key.authId);
                dto.put("doorId", door.id);
                dto.put("doorName", door.name);
                dto.put("hardwareId", door.hardwareId);
                dto.put("supportTempAuth", 0);
                dto.put("mode", mode);
                dto.put("doors", java.util.Collections.singletonList(door.name));
                keys.add(dto);
            }
        }
        Map<String, Object> response = LocalServer.object();
        response.put("keys", keys);
        return response;
    }
}
