// Part of the local server stand-in (see LocalServer): attendance statistics, records and shift exchanges, computed from the punches that
// PunchEndpoints holds (their punchDate, clockStatus and userId; a punch without userId is the signed-in member's)
// and from the exception requests kept here; a member's punches (with the go-out ones) and requests of a day. A member's day counts as late (1) or left early (2) when one of its
// punches has that status, normal (0) when all are on time, and no punch (3) when a weekday up to today has none; the
// members of a period are those with a day of any of these in it.
package localserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PunchStatisticsEndpoints {
    /** The signed-in member in the stand-in. */
    public static final long ME = 1L;

    /** The organization's members: userId (null: not registered), detailId, contractName. */
    public final List<Map<String, Object>> members = new ArrayList<>();
    /** Exception requests: userId, requestType (0 leave, 1 trip, 2 overtime, 3 go out), flowCaseId, punchDate, description. */
    public final List<Map<String, Object>> exceptionRequests = new ArrayList<>();
    /** The signed-in member's shift exchanges: targetUserId, punchDate, returned. */
    public final List<Map<String, Object>> exchanges = new ArrayList<>();
    private final PunchEndpoints punch;

    PunchStatisticsEndpoints(LocalServer server, PunchEndpoints punch) {
        this.punch = punch;
        members.add(member(ME, 1L, "Me"));
        server.on("/techpark/punch/getPunchStatistics", call -> {
            long[] period = period(call);
            Long userId = userOf(call);
            List<Map<String, Object>> scope = scope(userId);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("memberCount", periodMembers(scope, period).size());
            List<Map<String, Object>> statusItems = new ArrayList<>();
            for (int type = 0; type < 4; type++) {
                List<Map<String, Object>> details = new ArrayList<>();
                for (Map<String, Object> member : scope) {
                    for (long day : statusDays(member, period, type)) {
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("punchDate", day);
                        detail.put("description", member.get("contractName"));
                        details.add(detail);
                    }
                }
                statusItems.add(item(type, details));
            }
            answer.put("statusItems", statusItems);
            List<Map<String, Object>> exceptionItems = new ArrayList<>();
            for (int type = 0; type < 4; type++) {
                exceptionItems.add(item(type, requests(scope, period, type)));
            }
            answer.put("exceptionItems", exceptionItems);
            return answer;
        });
        server.on("/techpark/punch/listPunchStatusMembers", call -> {
            long[] period = period(call);
            int type = (int) call.longParam("itemType", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> member : scope(null)) {
                if (!statusDays(member, period, type).isEmpty()) {
                    found.add(member);
                }
            }
            return membersAnswer(found);
        });
        server.on("/techpark/punch/listExceptionRequestMembers", call -> {
            long[] period = period(call);
            int type = (int) call.longParam("itemType", 0);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> member : scope(null)) {
                if (!requests(java.util.Collections.singletonList(member), period, type).isEmpty()) {
                    found.add(member);
                }
            }
            return membersAnswer(found);
        });
        server.on("/techpark/punch/listPunchMembers", call -> membersAnswer(periodMembers(members, period(call))));
        server.on("/techpark/punch/listPunchLogs", call -> {
            long userId = call.longParam("userId", 0);
            Object owner = userId == 0 ? ME : userId;
            long day = Long.parseLong(call.required("queryDate"));
            List<Map<String, Object>> logs = punchesOf(owner, day);
            for (Map<String, Object> log : punch.goOutPunches) {
                if (owner.equals(ME) && ((Number) log.get("punchDate")).longValue() == day) {
                    logs.add(log);
                }
            }
            logs.sort((a, b) -> Long.compare(((Number) a.get("punchTime")).longValue(), ((Number) b.get("punchTime")).longValue()));
            List<Map<String, Object>> requests = new ArrayList<>();
            for (Map<String, Object> request : exceptionRequests) {
                if (owner.equals(request.get("userId")) && ((Number) request.get("punchDate")).longValue() == day) {
                    requests.add(request);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("punchLogs", logs);
            answer.put("exceptionRequests", requests);
            return answer;
        });
        server.on("/techpark/punch/listExceptionRequests", call -> {
            List<Map<String, Object>> requests = new ArrayList<>();
            for (Map<String, Object> request : exceptionRequests) {
                if (Long.valueOf(ME).equals(request.get("userId"))) {
                    requests.add(request);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("exceptionRequests", requests);
            return answer;
        });
        server.on("/techpark/punch/listExchangeTargets", call -> exchangeTargets(Long.parseLong(call.required("punchDate"))));
        server.on("/techpark/punch/exchangeClass", call -> {
            long day = Long.parseLong(call.required("punchDate"));
            Map<String, Object> exchange = new LinkedHashMap<>();
            exchange.put("targetUserId", Long.parseLong(call.required("targetUserId")));
            exchange.put("punchDate", day);
            exchange.put("returned", false);
            exchanges.add(exchange);
            return exchangeTargets(day);
        });
        server.on("/techpark/punch/listAlsoClassTargets", call -> returnTargets());
        server.on("/techpark/punch/alsoClass", call -> {
            long target = Long.parseLong(call.required("targetUserId"));
            long day = Long.parseLong(call.required("punchDate"));
            for (Map<String, Object> exchange : exchanges) {
                if (exchange.get("targetUserId").equals(target) && exchange.get("punchDate").equals(day)) {
                    exchange.put("returned", true);
                }
            }
            return returnTargets();
        });
        server.on("/techpark/punch/getGoOutPunchLog", call -> {
            long id = Long.parseLong(call.required("id"));
            for (Map<String, Object> log : punch.goOutPunches) {
                if (((Number) log.get("id")).longValue() == id) {
                    return log;
                }
            }
            throw new LocalServer.ApiError(404, "no such go-out punch");
        });
    }

    /** The colleagues who work the day (all registered members but the signed-in one), and the days exchanged. */
    private Map<String, Object> exchangeTargets(long day) {
        List<Map<String, Object>> targets = new ArrayList<>();
        for (Map<String, Object> member : members) {
            if (member.get("userId") != null && !Long.valueOf(ME).equals(member.get("userId"))) {
                targets.add(target(member, day));
            }
        }
        List<Object> exchanged = new ArrayList<>();
        for (Map<String, Object> exchange : exchanges) {
            exchanged.add(exchange.get("punchDate"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("targets", targets);
        answer.put("exchangedDates", exchanged);
        return answer;
    }

    /** The shifts exchanged and not yet returned, as the colleague and the day. */
    private Map<String, Object> returnTargets() {
        List<Map<String, Object>> targets = new ArrayList<>();
        for (Map<String, Object> exchange : exchanges) {
            for (Map<String, Object> member : members) {
                if (!(Boolean) exchange.get("returned") && exchange.get("targetUserId").equals(member.get("userId"))) {
                    targets.add(target(member, (Long) exchange.get("punchDate")));
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("targets", targets);
        return answer;
    }

    private Map<String, Object> target(Map<String, Object> member, long day) {
        Map<String, Object> target = new LinkedHashMap<>(member);
        target.put("punchDate", day);
        target.put("ruleName", punch.rule == null ? null : punch.rule.get("name"));
        return target;
    }

    public static Map<String, Object> member(Long userId, Long detailId, String contractName) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("userId", userId);
        member.put("detailId", detailId);
        member.put("contractName", contractName);
        return member;
    }

    /** userId 0 or none: the signed-in member; the team counts send none and mean everybody. */
    private static Long userOf(LocalServer.Call call) {
        if (call.param("userId") == null) {
            return null;
        }
        long userId = call.longParam("userId", 0);
        return userId == 0 ? ME : userId;
    }

    private List<Map<String, Object>> scope(Long userId) {
        List<Map<String, Object>> scope = new ArrayList<>();
        for (Map<String, Object> member : members) {
            if (userId == null || userId.equals(member.get("userId"))) {
                scope.add(member);
            }
        }
        return scope;
    }

    /** [start, end) of the day of queryTime for report type 1, else of its month. */
    private static long[] period(LocalServer.Call call) throws LocalServer.ApiError {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(call.required("queryTime")));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        boolean day = call.longParam("reportType", 0) == 1;
        if (!day) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        long start = calendar.getTimeInMillis();
        calendar.add(day ? Calendar.DAY_OF_MONTH : Calendar.MONTH, 1);
        return new long[]{start, calendar.getTimeInMillis()};
    }

    /** The members of the scope with a day of any status in the period. */
    private List<Map<String, Object>> periodMembers(List<Map<String, Object>> scope, long[] period) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> member : scope) {
            boolean counted = false;
            for (int type = 0; type < 4; type++) {
                counted |= !statusDays(member, period, type).isEmpty();
            }
            if (counted) {
                found.add(member);
            }
        }
        return found;
    }

    /** The days of the period on which the member's punches have the status type. */
    private List<Long> statusDays(Map<String, Object> member, long[] period, int type) {
        Object userId = member.get("userId");
        List<Long> days = new ArrayList<>();
        long today = punch.today();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(period[0]);
        while (calendar.getTimeInMillis() < period[1] && calendar.getTimeInMillis() <= today) {
            long day = calendar.getTimeInMillis();
            Set<Integer> statuses = new LinkedHashSet<>();
            for (Map<String, Object> log : punchesOf(userId, day)) {
                statuses.add(((Number) log.get("clockStatus")).intValue());
            }
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            boolean workday = weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY;
            boolean counted = type == 3 ? statuses.isEmpty() && workday
                    : type == 0 ? !statuses.isEmpty() && statuses.size() == 1 && statuses.contains(0)
                    : statuses.contains(type);
            if (counted) {
                days.add(day);
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** A member's punches of a day (none for an unregistered member, whose userId is null). */
    private List<Map<String, Object>> punchesOf(Object userId, long day) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> log : punch.punches) {
            Object owner = log.containsKey("userId") ? log.get("userId") : (Object) ME;
            Object date = log.get("punchDate");
            if (userId != null && userId.equals(owner) && date != null && ((Number) date).longValue() == day) {
                found.add(log);
            }
        }
        return found;
    }

    private List<Map<String, Object>> requests(List<Map<String, Object>> scope, long[] period, int type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> request : exceptionRequests) {
            long date = ((Number) request.get("punchDate")).longValue();
            boolean inScope = false;
            for (Map<String, Object> member : scope) {
                inScope |= member.get("userId") != null && member.get("userId").equals(request.get("userId"));
            }
            if (inScope && ((Number) request.get("requestType")).intValue() == type && date >= period[0] && date < period[1]) {
                found.add(request);
            }
        }
        return found;
    }

    private static Map<String, Object> item(int type, List<Map<String, Object>> details) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("itemType", type);
        item.put("num", details.size());
        item.put("details", details);
        return item;
    }

    private static Map<String, Object> membersAnswer(List<Map<String, Object>> found) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("members", found);
        return answer;
    }
}
