// Part of the local server stand-in (see LocalServer): attendance. The user's rule (one interval, on and off duty
// times, the WiFi networks administrators uploaded), today's punches kept in memory, the next punch computed from
// them, and punching now (on duty first, then off duty; off duty before the rule's time is recorded as leaving early).
package localserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PunchEndpoints {
    private static final long HOUR = 3600_000L;

    /** The rule (null: the user has none); its times are ms after midnight. */
    public Map<String, Object> rule = newRule("Office hours", "Punch within the office area.", 9 * HOUR, 18 * HOUR);
    /** The punches of today, in order, with the fields the app reads. */
    public final List<Map<String, Object>> punches = new ArrayList<>();
    /** The go-out punches received, with the place and photo sent. */
    public final List<Map<String, Object>> goOutPunches = new ArrayList<>();
    /** The punch locations (once there is one, punches must be within 500 m of one) and WiFi networks that
     *  administrators uploaded. */
    public final List<Map<String, Object>> punchPoints = new ArrayList<>();
    public final List<Map<String, Object>> punchWifis = new ArrayList<>();
    /** The server's clock (ms since the epoch); 0 reads the real clock. */
    public long now;

    PunchEndpoints(LocalServer server) {
        server.on("/techpark/punch/getPunchDayStatus", call -> {
            Map<String, Object> status = new LinkedHashMap<>();
            if (rule != null) {
                rule.put("wifis", punchWifis); // with any network uploaded, the rule punches by WiFi
            }
            status.put("punchRule", rule);
            status.put("punchLog", rule == null ? null : nextPunch());
            return status;
        });
        server.on("/techpark/punch/punchClock", call -> {
            if (rule == null) {
                throw new LocalServer.ApiError(400, "no attendance rule");
            }
            if (!punchPoints.isEmpty() && !nearAPunchPoint(call.param("latitude"), call.param("longitude"))) {
                throw new LocalServer.ApiError(400, "You are not within the punch range.");
            }
            Map<String, Object> punch = nextPunch();
            if (((Number) punch.get("punchType")).intValue() == 3) {
                punch.put("punchType", 1);
            }
            punch.put("id", (long) punches.size() + 1);
            punch.put("punchTime", timeOfDay());
            punch.put("latitude", call.param("latitude"));
            punch.put("longitude", call.param("longitude"));
            punches.add(punch);
            return punch;
        });
        server.on("/techpark/punch/addPunchPoint", call -> {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("latitude", Double.valueOf(call.required("latitude")));
            point.put("longitude", Double.valueOf(call.required("longitude")));
            punchPoints.add(point);
            return point;
        });
        server.on("/techpark/punch/addPunchWifi", call -> {
            Map<String, Object> wifi = new LinkedHashMap<>();
            wifi.put("ssid", call.required("ssid"));
            wifi.put("macAddress", call.required("macAddress"));
            punchWifis.removeIf(known -> known.get("macAddress").equals(wifi.get("macAddress")));
            punchWifis.add(wifi);
            return wifi;
        });
        server.on("/techpark/punch/punchGoOut", call -> {
            Map<String, Object> punch = new LinkedHashMap<>();
            punch.put("id", (long) goOutPunches.size() + 1);
            punch.put("punchType", 8);
            punch.put("punchDate", midnight());
            punch.put("punchTime", timeOfDay());
            punch.put("address", call.param("address"));
            punch.put("imgUri", call.required("imgUri"));
            goOutPunches.add(punch);
            return punch;
        });
    }

    public static Map<String, Object> newRule(String name, String description, long onDuty, long offDuty) {
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("name", name);
        rule.put("description", description);
        rule.put("punchTimes", Arrays.asList(onDuty, offDuty));
        return rule;
    }

    /** The punch to do now: on duty until one is done, then off duty (with the last off-duty time, if any). */
    private Map<String, Object> nextPunch() {
        boolean onDutyDone = false;
        Long onDutyTime = null;
        Object lastOffDuty = null;
        boolean finished = false;
        boolean anyToday = false;
        for (Map<String, Object> punch : punches) {
            Object date = punch.get("punchDate");
            Object owner = punch.get("userId");
            if (date != null && ((Number) date).longValue() != midnight()
                    || owner != null && ((Number) owner).longValue() != PunchStatisticsEndpoints.ME) {
                continue;
            }
            anyToday = true;
            if (((Number) punch.get("punchType")).intValue() == 0) {
                onDutyDone = true;
                onDutyTime = ((Number) punch.get("punchTime")).longValue();
            } else {
                lastOffDuty = punch.get("punchTime");
                finished = ((Number) punch.get("clockStatus")).intValue() == 0;
            }
        }
        @SuppressWarnings("unchecked")
        List<Long> times = (List<Long>) rule.get("punchTimes");
        // flexible hours: coming late within the flex time is on time, and moves the off-duty time as much
        long flex = rule.get("flexMinutes") == null ? 0 : ((Number) rule.get("flexMinutes")).longValue() * 60_000L;
        long normalTime = times.get(onDutyDone ? 1 : 0);
        if (onDutyDone && onDutyTime != null) {
            normalTime += Math.min(flex, Math.max(0, onDutyTime - times.get(0)));
        }
        long time = timeOfDay();
        boolean signIn = Boolean.TRUE.equals(rule.get("signIn"));
        Map<String, Object> punch = new LinkedHashMap<>();
        // off duty on time closes the day (FINISH); punching again still records an off-duty punch.
        // A sign-in rule has a sign-in (6) first, then sign-backs (7).
        punch.put("punchType", signIn ? (anyToday ? 7 : 6) : finished ? 3 : onDutyDone ? 1 : 0);
        punch.put("punchDate", midnight());
        punch.put("punchNormalTime", normalTime);
        punch.put("punchTime", lastOffDuty);
        punch.put("punchIntervalNo", 1);
        int status = signIn ? 0 : onDutyDone ? (time < normalTime ? 2 : 0) : (time > normalTime + flex ? 1 : 0);
        punch.put("clockStatus", status);
        return punch;
    }

    /** Whether the position is within 500 m of a punch location that administrators uploaded. */
    private boolean nearAPunchPoint(String latitude, String longitude) {
        if (latitude == null || longitude == null) {
            return false;
        }
        double lat = Double.parseDouble(latitude);
        double lng = Double.parseDouble(longitude);
        for (Map<String, Object> point : punchPoints) {
            double dLat = Math.toRadians(lat - (Double) point.get("latitude"));
            double dLng = Math.toRadians(lng - (Double) point.get("longitude")) * Math.cos(Math.toRadians(lat));
            if (6_371_000 * Math.hypot(dLat, dLng) <= 500) {
                return true;
            }
        }
        return false;
    }

    /** Today at midnight, by the server's clock. */
    public long today() {
        return midnight();
    }

    private long clock() {
        return now != 0 ? now : System.currentTimeMillis();
    }

    private long midnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clock());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private long timeOfDay() {
        return clock() - midnight();
    }
}
