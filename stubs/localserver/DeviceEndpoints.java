// Part of the local server stand-in (see LocalServer): the door-access devices an admin manages (listed by owner,
// door type and keyword, page by page; deleted), and the Bluetooth activation of a lock: a new-protocol lock gets a
// protobuf activation command carrying its ALID, an old-protocol lock a server key encrypted with the RSA key it
// answered; the report that follows must name that door and lock (and, for an old lock, carry the key back). An
// offline door's Wi-Fi comes back as the CONNECT_WIFI command for its (new-protocol) lock.
package localserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeviceEndpoints {
    private static final int PAGE_SIZE = 20;
    /** DoorAccessType.WEIGEN */
    public static final byte WEIGEN = 6;

    /** One device, in the JSON shape of DoorAccessDTO. */
    public static final class Device {
        public long id;
        public String name;
        public String hardwareId;
        public byte doorType;
        public String address;
        public String description;
        public byte doorNo = 1;
        /** The door groups of a Weigen door. */
        public final transient List<String> groups = new ArrayList<>();
        public transient boolean activated;
        /** The Wi-Fi the door was told to join. */
        public transient String wifiSsid;
        public transient String wifiPwd;
        transient long ownerId;
        transient byte ownerType;
        /** What a Bluetooth lock is given: its ALID (new protocol) or its server key (old protocol). */
        public transient byte[] alid;
        transient byte[] serverKey;
    }

    private final LocalServer server;
    public final List<Device> devices = new ArrayList<>();
    /** The choices of the activation form: office addresses (kind 1) and door groups (kind 2). */
    public final List<String> offices = new ArrayList<>();
    public final List<String> groups = new ArrayList<>();
    /** The community's buildings: name and number of floors. */
    public final Map<String, Integer> buildings = new java.util.LinkedHashMap<>();

    DeviceEndpoints(LocalServer server) {
        this.server = server;
        server.on("/aclink/listDoorAccess", this::listDoorAccess);
        server.on("/aclink/deleteDoorAccess", this::deleteDoorAccess);
        server.on("/aclink/updateDoorAccessName", call -> {
            Device device = device(call, "id");
            device.name = call.required("name");
            return "SETNAME:" + device.hardwareId + ":" + device.name;
        });
        server.on("/aclink/getWifiMgmt", call -> wifi(call, false));
        server.on("/aclink/wifiMgmt", call -> wifi(call, true));
        server.on("/aclink/updateDoorAccess", call -> {
            Device device = device(call, "id");
            String name = call.param("name");
            String description = call.param("description");
            String address = call.param("address");
            device.name = name == null || name.isEmpty() ? device.name : name;
            device.description = description == null || description.isEmpty() ? device.description : description;
            device.address = address == null || address.isEmpty() ? device.address : address;
            return null;
        });
        server.on("/aclink/checkWeigen", this::checkWeigen);
        server.on("/aclink/configWeigen", this::configWeigen);
        server.on("/aclink/activeWeigen", this::activeWeigen);
        server.on("/aclink/resetWeigen", call -> {
            Device device = weigen(call, "sn");
            return "RESET:" + device.hardwareId + "-" + device.doorNo;
        });
        server.on("/aclink/listChoices", this::listChoices);
        server.on("/community/listBuildingStatistics", call -> {
            List<Map<String, Object>> dtos = new ArrayList<>();
            long id = 1;
            for (Map.Entry<String, Integer> building : buildings.entrySet()) {
                Map<String, Object> dto = LocalServer.object();
                dto.put("buildingId", id++);
                dto.put("buildingName", building.getKey());
                dto.put("floorNumber", building.getValue());
                dtos.add(dto);
            }
            Map<String, Object> response = LocalServer.object();
            response.put("dtos", dtos);
            return response;
        });
        server.on("/aclink/thirdPartActiving", this::thirdPartActiving);
        server.on("/aclink/activingV2", this::activingV2);
        server.on("/aclink/activeV2", call -> actived(call, false));
        server.on("/aclink/activing", this::activing);
        server.on("/aclink/actived", call -> actived(call, true));
        server.on("/aclink/getBridetiaMsgCmd", call -> doorMessage(null, lockCommand(0x0F, message(null, null))));
        server.on("/aclink/thirdPartCustomConfig", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("result", "CONFIG:" + call.param("ownerId") + ":" + call.param("name"));
            return response;
        });
        server.on("/aclink/getWeigenStaticUrl", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("activeNoticeUrl", server.getBase() + ("true".equals(call.param("type")) ? "moredian/notice" : "weigen/notice"));
            return response;
        });
    }

    public synchronized Device addDevice(long ownerId, byte ownerType, byte doorType, String name, String hardwareId) {
        Device device = new Device();
        device.id = server.newId();
        device.ownerId = ownerId;
        device.ownerType = ownerType;
        device.doorType = doorType;
        device.name = name;
        device.hardwareId = hardwareId;
        devices.add(device);
        return device;
    }

    public synchronized Device find(long id) {
        for (Device device : devices) {
            if (device.id == id) {
                return device;
            }
        }
        return null;
    }

    /** The device whose id the call gives under key; error 404 when there is none. */
    private Device device(LocalServer.Call call, String key) throws LocalServer.ApiError {
        Device device = find(Long.parseLong(call.required(key)));
        if (device == null) {
            throw new LocalServer.ApiError(404, "no such device");
        }
        return device;
    }

    private synchronized Object listDoorAccess(LocalServer.Call call) {
        String ownerId = call.param("ownerId");
        String ownerType = call.param("ownerType");
        String doorType = call.param("doorType");
        String keyword = call.param("keyword");
        List<Device> found = new ArrayList<>();
        for (Device device : devices) {
            if ((ownerId == null || Long.parseLong(ownerId) == device.ownerId)
                    && (ownerType == null || Byte.parseByte(ownerType) == device.ownerType)
                    && (doorType == null || Byte.parseByte(doorType) == device.doorType)
                    && (keyword == null || device.name.contains(keyword))) {
                found.add(device);
            }
        }
        return LocalServer.page(found, call.longParam("pageAnchor", 0), PAGE_SIZE, "doors");
    }

    /** The Weigen devices known under a serial number (the hardware id, the call's snKey) and door number. */
    private List<Device> weigens(LocalServer.Call call, String snKey) throws LocalServer.ApiError {
        String sn = call.required(snKey);
        byte doorNo = Byte.parseByte(call.required("doorNo"));
        List<Device> found = new ArrayList<>();
        for (Device device : devices) {
            if (device.doorType == WEIGEN && sn.equals(device.hardwareId) && device.doorNo == doorNo) {
                found.add(device);
            }
        }
        return found;
    }

    private synchronized Object checkWeigen(LocalServer.Call call) throws LocalServer.ApiError {
        Map<String, Object> response = LocalServer.object();
        response.put("doors", weigens(call, "sn"));
        return response;
    }

    private Device weigen(LocalServer.Call call, String snKey) throws LocalServer.ApiError {
        List<Device> found = weigens(call, snKey);
        if (found.isEmpty()) {
            throw new LocalServer.ApiError(404, "no Weigen controller " + call.param(snKey) + " door "
                    + Byte.parseByte(call.param("doorNo")));
        }
        return found.get(0);
    }

    /** A Weigen door's configuration: where the controller reports, and its key, group and door-opening QR codes. */
    private synchronized Object configWeigen(LocalServer.Call call) throws LocalServer.ApiError {
        Device device = weigen(call, "sn");
        String base = device.hardwareId + "-" + device.doorNo;
        Map<String, Object> response = LocalServer.object();
        response.put("name", device.name);
        response.put("hardwareId", device.hardwareId);
        response.put("receiverIp", java.net.URI.create(server.getBase()).getHost());
        long now = System.currentTimeMillis();
        response.put("startTime", now);
        response.put("endTime", now + 86_400_000L);
        response.put("keyQr", "KEY:" + base);
        response.put("groupQr", "GROUP:" + base);
        response.put("doorOpenQr", "OPEN:" + base);
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String group : device.groups) {
            Map<String, Object> qr = LocalServer.object();
            qr.put("groupName", group);
            qr.put("qrCode", "OPEN:" + base + ":" + group);
            groups.add(qr);
        }
        response.put("groups", groups);
        return response;
    }

    /** Activates a Weigen door under a name for an owner. */
    private synchronized Object activeWeigen(LocalServer.Call call) throws LocalServer.ApiError {
        Device device = weigen(call, "hardwareId");
        device.name = call.required("name");
        device.ownerId = call.longParam("ownerId", device.ownerId);
        device.activated = true;
        return null;
    }

    private synchronized Object listChoices(LocalServer.Call call) {
        List<String> names = "2".equals(call.param("type")) ? groups : offices;
        List<Map<String, Object>> dtos = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            Map<String, Object> choice = LocalServer.object();
            choice.put("name", names.get(i));
            choice.put("id", i + 1L);
            dtos.add(choice);
        }
        Map<String, Object> response = LocalServer.object();
        response.put("dtos", dtos);
        return response;
    }

    /** Activates a third-party (Moredian) device from the code read off it. */
    private synchronized Object thirdPartActiving(LocalServer.Call call) throws LocalServer.ApiError {
        String code = call.param("deviceCode");
        if (code == null || code.isEmpty()) {
            throw new LocalServer.ApiError(400, "no device code read");
        }
        Device device = addDevice(call.longParam("ownerId", 0), Byte.parseByte(call.required("ownerType")),
                Byte.parseByte(call.required("doorType")), call.required("name"), code);
        device.address = call.param("address");
        device.description = call.param("description");
        device.activated = true;
        return null;
    }

    /** Keeps the Wi-Fi a door is to join; for an offline door, answers the CONNECT_WIFI command for its lock. */
    private synchronized Object wifi(LocalServer.Call call, boolean offline) throws LocalServer.ApiError {
        Device device = device(call, "doorId");
        String password = call.required("wifiPwd");
        device.wifiSsid = call.required("wifiSsid");
        device.wifiPwd = password;
        if (!offline) {
            return "SETWIFI:" + device.hardwareId + ":" + device.wifiSsid;
        }
        byte[] command = lockCommand(0x0C, message(null, null, device.wifiSsid, device.wifiPwd));
        return java.util.Base64.getEncoder().encodeToString(command);
    }

    private synchronized Object deleteDoorAccess(LocalServer.Call call) throws LocalServer.ApiError {
        Device device = device(call, "doorId");
        devices.remove(device);
        return null;
    }

    /** DoorAccessType.ZLACLINK_NOWIFI: a Bluetooth lock. */
    public static final byte BLUETOOTH = 2;

    /** A new-protocol lock to activate: a door waiting for the lock's report, and the lock's activation command. */
    private synchronized Object activingV2(LocalServer.Call call) throws LocalServer.ApiError {
        Device device = bluetoothDoor(call);
        long buildingId = call.longParam("builidngId", 0);
        String floor = call.param("floorNum");
        device.alid = new byte[]{0, 0, 0, (byte) device.ownerId, (byte) buildingId,
                (byte) (floor == null ? 0 : Long.parseLong(floor)), 0, (byte) device.id};
        return doorMessage(device.id, lockCommand(0x01, message(device.name, device.alid)));
    }

    /** An old-protocol lock to activate: a server key for it, encrypted with the RSA key the lock answered. */
    private synchronized Object activing(LocalServer.Call call) throws LocalServer.ApiError {
        byte[] modulus = java.util.Base64.getDecoder().decode(call.required("rsaBridetiaPub"));
        byte[] serverKey = new byte[16];
        new java.security.SecureRandom().nextBytes(serverKey);
        byte[] encrypted;
        try {
            javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(javax.crypto.Cipher.ENCRYPT_MODE, java.security.KeyFactory.getInstance("RSA").generatePublic(
                    new java.security.spec.RSAPublicKeySpec(new java.math.BigInteger(1, modulus), java.math.BigInteger.valueOf(65537))));
            encrypted = rsa.doFinal(serverKey);
        } catch (java.security.GeneralSecurityException e) {
            throw new LocalServer.ApiError(400, "the lock's key can't be used");
        }
        Device device = bluetoothDoor(call);
        device.serverKey = serverKey;
        byte[] command = new byte[2 + encrypted.length];
        command[0] = 0x02;
        System.arraycopy(encrypted, 0, command, 2, encrypted.length);
        return doorMessage(device.id, command);
    }

    private Device bluetoothDoor(LocalServer.Call call) throws LocalServer.ApiError {
        String name = call.param("displayName");
        Device device = addDevice(call.longParam("ownerId", 0), Byte.parseByte(call.required("ownerType")), BLUETOOTH,
                name == null ? call.required("name") : name, call.required("hardwareId"));
        device.address = call.param("address");
        device.description = call.param("description");
        return device;
    }

    /** The lock took its activation: the door named must be the lock's, and an old lock must return its server key. */
    private synchronized Object actived(LocalServer.Call call, boolean old) throws LocalServer.ApiError {
        Device device = find(Long.parseLong(call.required("doorId")));
        if (device == null || !device.hardwareId.equals(call.required("hardwareId"))) {
            throw new LocalServer.ApiError(404, "no such lock waiting for activation");
        }
        if (old && (device.serverKey == null || !java.util.Arrays.equals(device.serverKey, java.util.Arrays.copyOf(
                java.util.Base64.getDecoder().decode(call.required("content")), 16)))) {
            throw new LocalServer.ApiError(400, "the lock did not take its server key");
        }
        device.activated = true;
        return null;
    }

    private static Map<String, Object> doorMessage(Long doorId, byte[] command) {
        Map<String, Object> body = LocalServer.object();
        body.put("encrypted", java.util.Base64.getEncoder().encodeToString(command));
        Map<String, Object> response = LocalServer.object();
        response.put("doorId", doorId);
        response.put("body", body);
        return response;
    }

    /** A new-protocol command as the lock reads it: [command, u16 size, BridetiaMessage]. */
    private static byte[] lockCommand(int command, byte[] message) {
        byte[] whole = new byte[3 + message.length];
        whole[0] = (byte) command;
        whole[1] = (byte) (message.length >> 8);
        whole[2] = (byte) message.length;
        System.arraycopy(message, 0, whole, 3, message.length);
        return whole;
    }

    /**
     * BridetiaMessage{2 expiredTime: in an hour, 3 deviceInfo{1 deviceName, 2 alid, 10 wifiGatewayEnable,
     * 11 wifiGatewaySsid, 12 wifiGatewayPassword}} in the protobuf wire format; wifi is the network's SSID and password.
     */
    private static byte[] message(String name, byte[] alid, String... wifi) {
        try {
            java.io.ByteArrayOutputStream info = new java.io.ByteArrayOutputStream();
            com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(info);
            if (name != null) {
                out.writeByteArray(1, name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            if (alid != null) {
                out.writeByteArray(2, alid);
            }
            if (wifi.length == 2) {
                out.writeBool(10, true);
                out.writeByteArray(11, wifi[0].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                out.writeByteArray(12, wifi[1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            out.flush();
            java.io.ByteArrayOutputStream message = new java.io.ByteArrayOutputStream();
            out = com.google.protobuf.CodedOutputStream.newInstance(message);
            out.writeUInt32(2, (int) (System.currentTimeMillis() / 1000 + 3600));
            out.writeByteArray(3, info.toByteArray());
            out.flush();
            return message.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
