// Part of the local server stand-in (see LocalServer): the camera monitor. Cameras with their play addresses and
// labels, searched by keyword and label; the exceptions they caught, each picture served as a file; the
// exception-warning setting kept as sent; the privileges the user holds.
package localserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MonitorEndpoints {

    /** One camera, in the JSON shape of BridetiaCameraVideoDTO. */
    public static final class Camera {
        public long cameraId;
        public String name;
        public String url;
        transient Long labelId;
    }

    /** One label, in the JSON shape of BridetiaCameraLabelDTO. */
    public static final class Label {
        public long id;
        public String name;
    }

    /** One exception a camera caught, in the JSON shape of BridetiaExceptionDTO. */
    public static final class CaughtException {
        public long id;
        public long cameraId;
        public String cameraName;
        public String doorAccessName;
        public String ownerName;
        public String imgUrl;
        public byte exceptionType;
        public long createTime;
    }

    private final LocalServer server;
    private final List<CaughtException> exceptions = new ArrayList<>();
    private final List<Camera> cameras = new ArrayList<>();
    private final List<Label> labels = new ArrayList<>();
    /** The exception-warning setting: "1" on, "0" off. */
    public volatile String warningStatus = "0";
    /** The privilege types the user holds. */
    public final Set<String> privileges = new HashSet<>();

    MonitorEndpoints(LocalServer server) {
        this.server = server;
        server.on("/monitor/listLabels", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("dtos", new ArrayList<>(labels));
            return response;
        });
        server.on("/monitor/listCurrentVideo", this::listCurrentVideo);
        server.on("/monitor/warningStatus", call -> {
            String status = call.param("status");
            if (status != null) {
                warningStatus = status;
            }
            return warningStatus;
        });
        server.on("/monitor/checkPrivilege", call -> privileges.contains(call.param("privilegeType")));
        server.on("/monitor/listExceptions", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("dtos", new ArrayList<>(exceptions));
            return response;
        });
    }

    public synchronized Label addLabel(String name) {
        Label label = new Label();
        label.id = server.newId();
        label.name = name;
        labels.add(label);
        return label;
    }

    public synchronized Camera addCamera(String name, Label label) {
        Camera camera = new Camera();
        camera.cameraId = server.newId();
        camera.name = name;
        camera.url = server.getBase() + "video/" + camera.cameraId + ".m3u8";
        camera.labelId = label == null ? null : label.id;
        cameras.add(camera);
        return camera;
    }

    /** An exception the camera caught, with its picture (served as a file). */
    public synchronized CaughtException addException(Camera camera, String doorName, String ownerName, byte type,
            byte[] picture) {
        CaughtException caught = new CaughtException();
        caught.id = server.newId();
        caught.cameraId = camera.cameraId;
        caught.cameraName = camera.name;
        caught.doorAccessName = doorName;
        caught.ownerName = ownerName;
        caught.imgUrl = server.parkServices.addFile(caught.id + ".png", picture);
        caught.exceptionType = type;
        caught.createTime = System.currentTimeMillis();
        exceptions.add(0, caught);
        return caught;
    }

    private synchronized Object listCurrentVideo(LocalServer.Call call) {
        String keyWord = call.param("keyWord");
        String cameraId = call.param("cameraId");
        String labelId = call.param("labelId");
        List<Camera> found = new ArrayList<>();
        for (Camera camera : cameras) {
            if ((keyWord == null || camera.name.contains(keyWord))
                    && (cameraId == null || Long.parseLong(cameraId) == camera.cameraId)
                    && (labelId == null || Long.valueOf(labelId).equals(camera.labelId))) {
                found.add(camera);
            }
        }
        Map<String, Object> response = LocalServer.object();
        response.put("videos", found);
        return response;
    }
}
