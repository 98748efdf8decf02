// Part of the local server stand-in (see LocalServer): door-access face photos. The user's face photos (newest
// first, each with its review status), whether a door of the user opens by face, the upload guide and the privacy
// page, and deleting a photo. (The face keys are KeyEndpoints' listFacialRecognitionKeyByUser.)
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FaceEndpoints {
    /** Review states of a photo: in review, failed, passed. */
    public static final byte AUDITING = 0;
    public static final byte AUDIT_FAILED = 1;
    public static final byte AUDIT_PASSED = 2;

    /** A face photo of the user. */
    public static final class Photo {
        public long id;
        public String avatar;
        public byte status;
        public long createTime;
    }

    private final LocalServer server;
    /** Newest first. */
    public final List<Photo> photos = new ArrayList<>();
    /** Whether a door of the user opens by face (1) or none (0). */
    public byte hasFaceAuth = 1;
    public String uploadIntro = "";
    public String privacyUrl = "";

    FaceEndpoints(LocalServer server) {
        this.server = server;
        server.on("/aclink/listFacialRecognitionPhotoByUser", this::listPhotos);
        server.on("/aclink/getFacialRecognitionPrivacyUrl", call -> privacyUrl);
        server.on("/aclink/deleteFacialRecognitionPhoto", this::deletePhoto);
    }

    public synchronized Photo addPhoto(String avatar, byte status) {
        Photo photo = new Photo();
        photo.id = server.newId();
        photo.avatar = avatar;
        photo.status = status;
        photo.createTime = System.currentTimeMillis();
        photos.add(0, photo);
        return photo;
    }

    private synchronized Object listPhotos(LocalServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Photo photo : photos) {
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", photo.id);
            dto.put("avatar", photo.avatar);
            dto.put("status", photo.status);
            dto.put("syncStatus", photo.status);
            dto.put("createTime", photo.createTime);
            list.add(dto);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("listPhoto", list);
        response.put("hasFaceAuth", hasFaceAuth);
        response.put("uploadIntro", uploadIntro);
        response.put("errorType", 0);
        return response;
    }

    /** Removes the photo; answers the passed status when it was there, the failed one otherwise. */
    private synchronized Object deletePhoto(LocalServer.Call call) {
        long id = call.longParam("id", 0);
        for (Photo photo : photos) {
            if (photo.id == id) {
                photos.remove(photo);
                return AUDIT_PASSED;
            }
        }
        return AUDIT_FAILED;
    }
}
