// Part of the local server stand-in (see LocalServer): the admin's face entry. Members found by phone (with whether a
// photo may be entered for them) and the face photo the admin set for each.
package localserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FaceEntryEndpoints {

    /** One member, in the JSON shape of FindUserByPhoneResponse; status 1: a photo may be entered. */
    public static final class Member {
        public long userId;
        public String nickName;
        public String phone;
        public byte status = 1;
        /** The face photo set by the admin (an uploaded image's uri). */
        public transient String photoUri;
    }

    private final LocalServer server;
    private final Map<String, Member> members = new LinkedHashMap<>();

    FaceEntryEndpoints(LocalServer server) {
        this.server = server;
        server.on("/aclink/findUserByPhone", call -> {
            Member member = members.get(call.required("phone"));
            if (member == null) {
                Member unknown = new Member();
                unknown.phone = call.required("phone");
                unknown.status = 0;
                return unknown;
            }
            return member;
        });
        server.on("/aclink/setFacialPhotoByAdmin", call -> {
            Member member = members.get(call.required("phone"));
            if (member == null || member.status != 1) {
                return (byte) 0;
            }
            member.photoUri = call.required("imgUri");
            return (byte) 1;
        });
    }

    public synchronized Member addMember(String nickName, String phone) {
        Member member = new Member();
        member.userId = server.newId();
        member.nickName = nickName;
        member.phone = phone;
        members.put(phone, member);
        return member;
    }
}
