// Part of the local server stand-in (see LocalServer): meeting rooms and their reservations (the user's own: those the
// user made or is invited to), a reservation's invitations and the attend statuses they can be given, and meeting
// minutes.
package localserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public final class MeetingEndpoints {
    private final LocalServer server;
    private final Map<Long, Map<String, Object>> rooms = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> reservations = new LinkedHashMap<>();
    private final List<Map<String, Object>> invitations = new ArrayList<>();
    private final List<Map<String, Object>> records = new ArrayList<>();

    MeetingEndpoints(LocalServer server) {
        this.server = server;
        server.on("/meeting/listMeetingRooms", call -> {
            long day = Long.parseLong(call.required("day"));
            List<Object> list = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> room : rooms.values()) {
                    List<String> times = new ArrayList<>();
                    for (Map<String, Object> r : active()) {
                        if (r.get("meetingRoomId").equals(room.get("id")) && sameDay((Long) r.get("beginTime"), day)) {
                            times.add(time((Long) r.get("beginTime")) + "-" + time((Long) r.get("endTime")));
                        }
                    }
                    Map<String, Object> item = new LinkedHashMap<>(room);
                    item.put("reservedTimes", times);
                    list.add(item);
                }
            }
            return list;
        });
        server.on("/meeting/listMeetingReservedDays", call -> {
            Calendar month = calendar(Long.parseLong(call.required("day")));
            TreeSet<Long> days = new TreeSet<>();
            synchronized (this) {
                for (Map<String, Object> r : active()) {
                    Calendar c = calendar((Long) r.get("beginTime"));
                    if (c.get(Calendar.YEAR) == month.get(Calendar.YEAR) && c.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                        days.add(c.getTimeInMillis());
                    }
                }
            }
            return new ArrayList<>(days);
        });
        server.on("/meeting/listMyMeetingReservations", call -> {
            synchronized (this) {
                List<Map<String, Object>> mine = active();
                mine.removeIf(r -> !r.get("creatorUid").equals(server.userUid()) && invitations.stream().noneMatch(
                        i -> i.get("meetingReservationId").equals(r.get("id")) && i.get("sourceId").equals(server.userUid())));
                return mine;
            }
        });
        server.on("/meeting/cancelMeetingReservation", call -> {
            synchronized (this) {
                Map<String, Object> r = reservations.get(Long.parseLong(call.required("meetingReservationId")));
                if (r == null || Boolean.TRUE.equals(r.get("cancelled"))) {
                    throw new LocalServer.ApiError(404, "no such reservation");
                }
                r.put("cancelled", true);
            }
            return null;
        });
        server.on("/meeting/listMeetingInvitations", call -> {
            long id = Long.parseLong(call.required("meetingReservationId"));
            Map<String, Object> answer = LocalServer.object();
            List<Object> list = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> i : invitations) {
                    if (i.get("meetingReservationId").equals(id)) {
                        list.add(i);
                    }
                }
            }
            answer.put("invitations", list);
            List<Object> statuses = new ArrayList<>();
            String[] names = {"Attending", "On leave", "Absent"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> status = LocalServer.object();
                status.put("id", (long) i + 1);
                status.put("name", names[i]);
                statuses.add(status);
            }
            answer.put("attendStatuses", statuses);
            return answer;
        });
        server.on("/meeting/listMeetingRecords", call -> {
            synchronized (this) {
                return new ArrayList<>(records);
            }
        });
    }

    public synchronized long addRoom(String name) {
        long id = server.newId();
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("id", id);
        room.put("name", name);
        rooms.put(id, room);
        return id;
    }

    /** A reservation of a room; a sourceRouterURL marks one made as a rental booking (source type 1). */
    public synchronized long addReservation(long roomId, String subject, long beginTime, long endTime, long creatorUid, String sourceRouterURL) {
        long id = server.newId();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("subject", subject);
        r.put("meetingRoomId", roomId);
        r.put("meetingRoomName", rooms.get(roomId).get("name"));
        r.put("beginTime", beginTime);
        r.put("endTime", endTime);
        r.put("creatorUid", creatorUid);
        if (sourceRouterURL != null) {
            r.put("sourceType", (byte) 1);
            r.put("sourceRouterURL", sourceRouterURL);
        }
        reservations.put(id, r);
        return id;
    }

    public synchronized boolean isCancelled(long reservationId) {
        return Boolean.TRUE.equals(reservations.get(reservationId).get("cancelled"));
    }

    public synchronized Map<String, Object> addInvitation(long reservationId, long uid, String name) {
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("id", server.newId());
        i.put("meetingReservationId", reservationId);
        i.put("sourceId", uid);
        i.put("sourceName", name);
        invitations.add(i);
        return i;
    }

    public synchronized long addRecord(String subject) {
        long id = server.newId();
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("meetingRecordId", id);
        record.put("subject", subject);
        records.add(record);
        return id;
    }

    private List<Map<String, Object>> active() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : reservations.values()) {
            if (!Boolean.TRUE.equals(r.get("cancelled"))) {
                list.add(r);
            }
        }
        return list;
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static boolean sameDay(long a, long b) {
        return calendar(a).equals(calendar(b));
    }

    private static String time(long time) {
        return new SimpleDateFormat("HH:mm", Locale.ROOT).format(time);
    }
}
