// Part of the local server stand-in (see LocalServer): rental orders (VIP parking spaces): get one, cancel it, quote
// and renew it by a number of steps (each step lasts timeStep hours at the order's price per step).
// Rental sites (rooms, venues): their items and notes, the booking that holds a slot, the sites of a day (by keyword) with their half-hour slots; booking one for a time range creates an unpaid order priced by
// the hour, refused where an order of the site that is not cancelled already holds part of that range; the booker's
// orders list; comments: a paid booking whose time has ended waits for one, written once (text required), listed by
// page (10 a page, the anchor is the next index) for the user and for the resource (a booking of a site that needs approval waits for it in a workflow case and moves on with it); an order left unpaid 15 minutes after its creation is cancelled.
// Filters of the site list: community, capacity, people type, free over a time range; the communities that have
// sites; the organisations and families the user books as; who booked an order.
package localserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RentalEndpoints {
    public static final byte STATUS_UNPAID = 1;
    public static final byte STATUS_RUNNING = 2;
    public static final byte STATUS_CANCELLED = 3;
    public static final byte STATUS_APPROVING = 4;
    private static final long HOUR = 3600000L;
    private static final long PAY_TIME = 15L * 60 * 1000L;
    /** A site's slots: the half hours from 8:00 to 22:00. */
    private static final int OPEN_HALF_HOUR = 16;
    private static final int CLOSE_HALF_HOUR = 44;
    private static final int PAGE_SIZE = 10;

    private final LocalServer server;
    private final Map<Long, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Price of one step, by order. */
    private final Map<Long, BigDecimal> stepPrices = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> sites = new LinkedHashMap<>();
    /** Site of each booking. */
    private final Map<Long, Long> siteOfOrder = new LinkedHashMap<>();
    /** Comments, by order. */
    private final Map<Long, Map<String, Object>> evaluations = new LinkedHashMap<>();
    /** The organisations and families the user may book as. */
    private final java.util.List<Map<String, Object>> organizations = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> families = new java.util.ArrayList<>();

    RentalEndpoints(LocalServer server) {
        this.server = server;
        server.on("/rental/getRentalOrder", call -> order(call));
        server.on("/rental/cancelRentalBill", call -> {
            Map<String, Object> order = order(call);
            if (!Byte.valueOf(STATUS_UNPAID).equals(order.get("status")) && !Byte.valueOf(STATUS_RUNNING).equals(order.get("status"))) {
                throw new LocalServer.ApiError(409, "the order can not be cancelled");
            }
            order.put("status", STATUS_CANCELLED);
            return null;
        });
        server.on("/rental/findRentalSiteItemsAndAttachments", call -> site(call));
        server.on("/rental/addRentalBill", call -> book((Long) site(call).get("rentalSiteId"),
                Long.parseLong(call.required("startTime")), Long.parseLong(call.required("endTime"))));
        server.on("/rental/findRentalSiteDayRules", call -> dayRules(site(call), Long.parseLong(call.required("ruleDate"))));
        server.on("/rental/getRentalOrderByRuleId", call -> {
            long siteId = Long.parseLong(call.required("rentalSiteId"));
            long begin = Long.parseLong(call.required("beginTime"));
            long end = Long.parseLong(call.required("endTime"));
            Map<String, Object> order = holder(siteId, begin, end);
            if (order == null) {
                throw new LocalServer.ApiError(404, "no booking holds that time");
            }
            return order;
        });
        server.on("/rental/findRentalSites", call -> {
            long day = Long.parseLong(call.required("dayStartTime"));
            String keyword = call.param("keyword");
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (Map<String, Object> site : sites.values()) {
                if ((keyword == null || ((String) site.get("siteName")).contains(keyword)) && matches(site, call)) {
                    list.add(dayRules(site, day));
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("sites", list);
            return page;
        });
        server.on("/rental/findEvaluationByOrderId", call -> evaluation(Long.parseLong(call.required("orderId"))));
        server.on("/rental/addEvaluation", call -> {
            long orderId = Long.parseLong(call.required("orderId"));
            if (!waiting(orderId)) {
                throw new LocalServer.ApiError(409, "the order can not be commented");
            }
            Map<String, Object> evaluation = evaluation(orderId);
            evaluation.put("score", Integer.parseInt(call.required("score")));
            evaluation.put("content", call.required("content"));
            evaluation.put("createTime", System.currentTimeMillis());
            evaluations.put(orderId, evaluation);
            return null;
        });
        server.on("/rental/listWaitingEvaluations", call -> {
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (Long id : siteOfOrder.keySet()) {
                if (waiting(id)) {
                    list.add(evaluation(id));
                }
            }
            return page(list, call);
        });
        server.on("/rental/listMyEvaluations", call -> page(new java.util.ArrayList<>(evaluations.values()), call));
        server.on("/rental/listResourceEvaluations", call -> {
            long resourceId = Long.parseLong(call.required("resourceId"));
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (Map<String, Object> evaluation : evaluations.values()) {
                if (((Long) evaluation.get("resourceId")) == resourceId) {
                    list.add(evaluation);
                }
            }
            return page(list, call);
        });
        server.on("/rental/listRentalBills", call -> {
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (Long id : siteOfOrder.keySet()) {
                list.add(0, expire(orders.get(id)));
            }
            return list;
        });
        server.on("/rental/getRenewRentalOrderInfo", call -> {
            Map<String, Object> order = running(call);
            double count = Double.parseDouble(call.required("renewCount"));
            Map<String, Object> info = LocalServer.object();
            info.put("renewTime", renewTime(order, count));
            info.put("price", stepPrices.get((Long) order.get("rentalBillId")).multiply(BigDecimal.valueOf(count)));
            return info;
        });
        server.on("/rental/renewRentalOrder", call -> {
            Map<String, Object> order = running(call);
            double count = Double.parseDouble(call.required("renewCount"));
            BigDecimal price = stepPrices.get((Long) order.get("rentalBillId")).multiply(BigDecimal.valueOf(count));
            order.put("endTime", renewTime(order, count));
            order.put("payTotalMoney", ((BigDecimal) order.get("payTotalMoney")).add(price));
            return null;
        });
        server.on("/rental/listRentalCommunities", call -> {
            Map<Object, Map<String, Object>> communities = new LinkedHashMap<>();
            for (Map<String, Object> site : sites.values()) {
                if (site.get("communityId") != null) {
                    Map<String, Object> community = new LinkedHashMap<>();
                    community.put("communityId", site.get("communityId"));
                    community.put("communityName", site.get("communityName"));
                    communities.put(site.get("communityId"), community);
                }
            }
            return new java.util.ArrayList<>(communities.values());
        });
        server.on("/organization/listUserOrganizations", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("dtos", organizations);
            return response;
        });
        server.on("/family/listUserFamilies", call -> families);
    }

    /** Puts an order in; returns its bill id. */
    public long addOrder(String siteName, byte status, long createTime, long startTime, long endTime, double timeStep, BigDecimal stepPrice) {
        long id = server.newId();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("rentalBillId", id);
        order.put("siteName", siteName);
        order.put("status", status);
        order.put("createTime", createTime);
        order.put("startTime", startTime);
        order.put("endTime", endTime);
        order.put("rentalType", (byte) 0);
        order.put("timeStep", timeStep);
        order.put("payTotalMoney", stepPrice);
        orders.put(id, order);
        stepPrices.put(id, stepPrice);
        return id;
    }

    /** Puts a rental site in: its price per hour, items and notes, whether a booking waits for approval; returns its id. */
    public long addSite(String siteName, BigDecimal price, java.util.List<String> siteItems, java.util.List<String> attachments,
            boolean needApproval) {
        long id = server.newId();
        Map<String, Object> site = new LinkedHashMap<>();
        site.put("rentalSiteId", id);
        site.put("siteName", siteName);
        site.put("price", price);
        site.put("siteItems", siteItems);
        site.put("attachments", attachments);
        site.put("needApproval", needApproval);
        site.put("introduction", siteName);
        site.put("chargeable", (byte) 1);
        site.put("payOrderFlag", (byte) 0);
        site.put("initiatePrice", price);
        sites.put(id, site);
        return id;
    }

    /** Books a site from start to end: refused where a booking that is not cancelled holds part of that time. */
    public Map<String, Object> book(long siteId, long start, long end) throws LocalServer.ApiError {
        Map<String, Object> site = sites.get(siteId);
        if (end <= start) {
            throw new LocalServer.ApiError(400, "the time range is empty");
        }
        if (booked(siteId, start, end)) {
            throw new LocalServer.ApiError(409, "the time is already booked");
        }
        BigDecimal price = ((BigDecimal) site.get("price")).multiply(BigDecimal.valueOf(end - start))
                .divide(BigDecimal.valueOf(HOUR), 2, BigDecimal.ROUND_HALF_UP);
        long id = addOrder((String) site.get("siteName"), STATUS_UNPAID, System.currentTimeMillis(), start, end, 1.0, price);
        siteOfOrder.put(id, siteId);
        if (Boolean.TRUE.equals(site.get("needApproval"))) {
            orders.get(id).put("status", STATUS_APPROVING);
            orders.get(id).put("flowCaseId", server.workflow.addApprovalCase((String) site.get("siteName")));
        }
        return orders.get(id);
    }

    /**
     * A booking waiting in an approval case moves on with it: approved (finished), it waits for payment of the amount
     * charged (in hundredths) from now; aborted, it is cancelled.
     */
    void caseMoved(long flowCaseId, Object caseStatus, String amount) {
        for (Map<String, Object> order : orders.values()) {
            if (Long.valueOf(flowCaseId).equals(order.get("flowCaseId")) && Byte.valueOf(STATUS_APPROVING).equals(order.get("status"))) {
                if (Byte.valueOf((byte) 2).equals(caseStatus)) { // FlowCaseStatus.FINISHED
                    order.put("status", STATUS_UNPAID);
                    order.put("createTime", System.currentTimeMillis());
                    order.put("payTotalMoney", new BigDecimal(amount).movePointLeft(2));
                } else if (Byte.valueOf((byte) 3).equals(caseStatus)) { // FlowCaseStatus.ABSORTED
                    order.put("status", STATUS_CANCELLED);
                }
            }
        }
    }

    /** The site with its slots of the day: the half hours it opens, each taken one with status 2. */
    private Map<String, Object> dayRules(Map<String, Object> site, long day) {
        java.util.List<Map<String, Object>> rules = new java.util.ArrayList<>();
        BigDecimal price = (BigDecimal) site.get("price");
        for (int i = OPEN_HALF_HOUR; i < CLOSE_HALF_HOUR; i++) {
            long begin = day + i * HOUR / 2;
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("id", (Long) site.get("rentalSiteId") * 100 + i);
            rule.put("beginTime", begin);
            rule.put("endTime", begin + HOUR / 2);
            rule.put("price", price.divide(BigDecimal.valueOf(2)));
            rule.put("workdayPrice", price);
            rule.put("initiatePrice", site.get("initiatePrice"));
            rule.put("priceUnitType", (byte) 1);
            rule.put("counts", 1.0);
            rule.put("status", (byte) (booked((Long) site.get("rentalSiteId"), begin, begin + HOUR / 2) ? 2 : 1));
            rules.add(rule);
        }
        Map<String, Object> answer = new LinkedHashMap<>(site);
        answer.put("rules", rules);
        return answer;
    }

    /** Whether a booking of the site that is not cancelled holds part of [start, end). */
    private boolean booked(long siteId, long start, long end) {
        return holder(siteId, start, end) != null;
    }

    /** The first booking of the site that is not cancelled and holds part of [start, end), or null. */
    private Map<String, Object> holder(long siteId, long start, long end) {
        for (Map.Entry<Long, Long> booked : siteOfOrder.entrySet()) {
            Map<String, Object> order = expire(orders.get(booked.getKey()));
            if (booked.getValue() == siteId && !Byte.valueOf(STATUS_CANCELLED).equals(order.get("status"))
                    && (Long) order.get("startTime") < end && start < (Long) order.get("endTime")) {
                return order;
            }
        }
        return null;
    }

    /**
     * How the site prices: payOrderFlag 1 prices by rule (first half hour at half the workday price, the second too,
     * later ones at half the initiate price), else each half hour at half the price; a full-money-cut-money discount.
     */
    public void setPricing(long siteId, byte payOrderFlag, BigDecimal initiatePrice, byte discountType, double fullMoney, double cutMoney) {
        Map<String, Object> site = sites.get(siteId);
        site.put("payOrderFlag", payOrderFlag);
        site.put("initiatePrice", initiatePrice);
        site.put("discountType", discountType);
        site.put("fullMoney", fullMoney);
        site.put("cutMoney", cutMoney);
    }

    /** A paid booking whose time has ended and that has no comment yet. */
    private boolean waiting(long orderId) {
        Map<String, Object> order = orders.get(orderId);
        return siteOfOrder.containsKey(orderId) && !evaluations.containsKey(orderId)
                && Byte.valueOf(STATUS_RUNNING).equals(order.get("status")) && (Long) order.get("endTime") < System.currentTimeMillis();
    }

    /** The order's comment, or the order as one waiting for it. */
    private Map<String, Object> evaluation(long orderId) throws LocalServer.ApiError {
        if (evaluations.containsKey(orderId)) {
            return evaluations.get(orderId);
        }
        Long siteId = siteOfOrder.get(orderId);
        if (siteId == null) {
            throw new LocalServer.ApiError(404, "no such order");
        }
        Map<String, Object> evaluation = new LinkedHashMap<>();
        evaluation.put("orderId", orderId);
        evaluation.put("resourceId", siteId);
        evaluation.put("resourceName", sites.get(siteId).get("siteName"));
        return evaluation;
    }

    private static Map<String, Object> page(java.util.List<Map<String, Object>> list, LocalServer.Call call) {
        int from = (int) call.longParam("pageAnchor", 0);
        int to = Math.min(list.size(), from + PAGE_SIZE);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("evaluations", list.subList(Math.min(from, to), to));
        page.put("nextPageAnchor", to < list.size() ? (long) to : null);
        return page;
    }

    private Map<String, Object> site(LocalServer.Call call) throws LocalServer.ApiError {
        Map<String, Object> site = sites.get(Long.parseLong(call.required("rentalSiteId")));
        if (site == null) {
            throw new LocalServer.ApiError(404, "no such site");
        }
        return site;
    }

    /** An unpaid booking past its time to pay is cancelled. */
    private Map<String, Object> expire(Map<String, Object> order) {
        if (siteOfOrder.containsKey((Long) order.get("rentalBillId")) && Byte.valueOf(STATUS_UNPAID).equals(order.get("status"))
                && (Long) order.get("createTime") + PAY_TIME < System.currentTimeMillis()) {
            order.put("status", STATUS_CANCELLED);
        }
        return order;
    }

    /** The orders that are no site booking: the VIP parking-space orders. */
    public java.util.List<Map<String, Object>> listVipOrders() {
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (!siteOfOrder.containsKey((Long) order.get("rentalBillId"))) {
                list.add(order);
            }
        }
        return list;
    }

    public Map<String, Object> getOrder(long id) {
        return orders.get(id);
    }

    private Map<String, Object> order(LocalServer.Call call) throws LocalServer.ApiError {
        Map<String, Object> order = orders.get(Long.parseLong(call.required("rentalBillId")));
        if (order == null) {
            throw new LocalServer.ApiError(404, "no such order");
        }
        return expire(order);
    }

    private Map<String, Object> running(LocalServer.Call call) throws LocalServer.ApiError {
        Map<String, Object> order = order(call);
        if (!Byte.valueOf(STATUS_RUNNING).equals(order.get("status"))) {
            throw new LocalServer.ApiError(409, "only a running order can be renewed");
        }
        return order;
    }

    private static long renewTime(Map<String, Object> order, double count) {
        return (Long) order.get("endTime") + (long) (count * (Double) order.get("timeStep") * HOUR);
    }

    /** Puts a site in a community, with the people it holds and the people type (grouping) it is for. */
    public void setSiteFilters(long siteId, long communityId, String communityName, int capacity, String peopleType) {
        Map<String, Object> site = sites.get(siteId);
        site.put("communityId", communityId);
        site.put("communityName", communityName);
        site.put("capacity", capacity);
        site.put("peopleType", peopleType);
    }

    /**
     * Whether a site passes the list's filters: its community (ownerId), room for the least number of people asked
     * (and no more than the most), its people type, and, for a time range, no booking in it.
     */
    private boolean matches(Map<String, Object> site, LocalServer.Call call) {
        long communityId = call.longParam("ownerId", -1);
        int capacity = site.get("capacity") == null ? Integer.MAX_VALUE : (Integer) site.get("capacity");
        long start = call.longParam("startTime", 0);
        long end = call.longParam("endTime", 0);
        String peopleType = call.param("peopleTypes");
        return (communityId < 0 || Long.valueOf(communityId).equals(site.get("communityId")))
                && capacity >= call.longParam("minCapacity", 0) && capacity <= call.longParam("maxCapacity", Integer.MAX_VALUE)
                && (peopleType == null || peopleType.equals(site.get("peopleType")))
                && (start <= 0 || end <= start || !booked((Long) site.get("rentalSiteId"), start, end));
    }

    /** Adds an organisation (its type, "PM" for a property manager) the user may book as; returns its id. */
    public long addOrganization(String name, String organizationType) {
        Map<String, Object> organization = new LinkedHashMap<>();
        organization.put("id", server.newId());
        organization.put("name", name);
        organization.put("organizationType", organizationType);
        organizations.add(organization);
        return (Long) organization.get("id");
    }

    /** Adds a family the user may book as; returns its id. */
    public long addFamily(String name) {
        Map<String, Object> family = new LinkedHashMap<>();
        family.put("id", server.newId());
        family.put("name", name);
        families.add(family);
        return (Long) family.get("id");
    }

    /** Who booked an order: the user, the name shown and the enterprise the user books for. */
    public void setBooker(long orderId, long userId, String userName, Long userEnterpriseId) {
        Map<String, Object> order = orders.get(orderId);
        order.put("userId", userId);
        order.put("userName", userName);
        order.put("userEnterpriseId", userEnterpriseId);
    }
}
