// Part of the local server stand-in (see LocalServer): the door-access devices an admin manages (listed by owner,
// door type and keyword, page by page; deleted).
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
        public transient byte doorNo = 1;
        transient long ownerId;
        transient byte ownerType;
    }

    private final LocalServer server;
    public final List<Device> devices = new ArrayList<>();

    DeviceEndpoints(LocalServer server) {
        this.server = server;
        server.on("/aclink/listDoorAccess", this::listDoorAccess);
        server.on("/aclink/deleteDoorAccess", this::deleteDoorAccess);
        server.on("/aclink/checkWeigen", this::checkWeigen);
        server.on("/aclink/getWeigenStaticUrl", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("activeNoticeUrl", server.getBase() + "weigen/notice");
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
        int from = (int) Math.min(call.longParam("pageAnchor", 0), found.size());
        int to = Math.min(from + PAGE_SIZE, found.size());
        Map<String, Object> response = LocalServer.object();
        response.put("doors", new ArrayList<>(found.subList(from, to)));
        response.put("nextPageAnchor", to < found.size() ? Long.valueOf(to) : null);
        return response;
    }

    /** The Weigen devices known under a serial number (the hardware id) and door number. */
    private synchronized Object checkWeigen(LocalServer.Call call) throws LocalServer.ApiError {
        String sn = call.required("sn");
        byte doorNo = Byte.parseByte(call.required("doorNo"));
        List<Device> found = new ArrayList<>();
        for (Device device : devices) {
            if (device.doorType == WEIGEN && sn.equals(device.hardwareId) && device.doorNo == doorNo) {
                found.add(device);
            }
        }
        Map<String, Object> response = LocalServer.object();
        response.put("doors", found);
        return response;
    }

    private synchronized Object deleteDoorAccess(LocalServer.Call call) throws LocalServer.ApiError {
        Device device = find(Long.parseLong(call.required("doorId")));
        if (device == null) {
            throw new LocalServer.ApiError(404, "no such device");
        }
        devices.remove(device);
        return null;
    }
}
