// Part of the local server stand-in (see LocalServer): the community's parking lots (name, invoice page, notice,
// functions); the user's VIP parking orders (the rental stand-in's orders that are no site booking); the user's parking
// records since a time (card recharges and VIP orders, newest first); the user's monthly cards by lot owner (delete
// one); parking card
// requests of the lots' owners: an admin refuses one with a reason (a reason is required), which closes it.
// Monthly cards by lot and plate; a lot's renewal rates, an expired card's renewal (whole months from its end to now
// at the lot's monthly price); renewal orders (made unpaid; the rate and price must be the lot's or the expired card's);
// invoice kinds and card application settings of a lot; the user's organisations, families and archived contact;
// card applications: a plate with an open one at the lot is refused, the plate, applicant and phone are required, the
// queue position counts the lot's open applications.
package localserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParkingEndpoints {
    public static final byte REQUEST_QUEUEING = 1;
    public static final byte REQUEST_REFUSED = 4;

    private final LocalServer server;
    private final Map<Long, Map<String, Object>> cardRequests = new LinkedHashMap<>();
    private final java.util.List<Map<String, Object>> lots = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> recharges = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> ownerCards = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> cards = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> rates = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> invoiceTypes = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> organizations = new java.util.ArrayList<>();
    private final java.util.List<Map<String, Object>> families = new java.util.ArrayList<>();
    /** Renewal orders by order number. */
    public final Map<String, Map<String, Object>> rechargeOrders = new LinkedHashMap<>();

    ParkingEndpoints(LocalServer server) {
        this.server = server;
        server.on("/parking/listParkingLots", call -> lots);
        server.on("/parking/listRentalOrders", call -> server.rental.listVipOrders());
        server.on("/parking/listParkOrderRecords", call -> {
            long since = Long.parseLong(call.required("startTime"));
            java.util.List<Map<String, Object>> records = new java.util.ArrayList<>();
            for (Map<String, Object> recharge : recharges) {
                if ((Long) recharge.get("rechargeTime") >= since) {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("rechargeOrderDTO", recharge);
                    record.put("time", recharge.get("rechargeTime"));
                    records.add(record);
                }
            }
            for (Map<String, Object> order : server.rental.listVipOrders()) {
                if ((Long) order.get("createTime") >= since) {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("briefOrderDTO", order);
                    record.put("time", order.get("createTime"));
                    records.add(record);
                }
            }
            records.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
            return records;
        });
        server.on("/parking/listOwnerCards", call -> where(ownerCards, call, "ownerId"));
        server.on("/parking/deleteOwnerCard", call -> {
            long id = Long.parseLong(call.required("id"));
            if (!ownerCards.removeIf(card -> (Long) card.get("id") == id)) {
                throw new LocalServer.ApiError(404, "no such card");
            }
            return null;
        });
        server.on("/parking/refuseParkingCardRequest", call -> {
            Map<String, Object> request = cardRequests.get(Long.parseLong(call.required("id")));
            if (request == null || !call.required("ownerId").equals(String.valueOf(request.get("ownerId")))) {
                throw new LocalServer.ApiError(404, "no such card request");
            }
            request.put("status", REQUEST_REFUSED);
            request.put("reason", call.required("reason"));
            return null;
        });

        server.on("/parking/listParkingCards", call -> cardsOf(call));
        server.on("/parking/getParkingCarLockInfo", call -> {
            Map<String, Object> lock = new LinkedHashMap<>();
            lock.put("flowCaseUrl", server.getBase() + "parking/carLockFlowCase?parkingLotId=" + call.required("parkingLotId")
                    + "&plateNumber=" + call.required("plateNumber"));
            return lock;
        });
        server.on("/parking/listParkingRechargeRates", call -> ratesOf(Long.parseLong(call.required("parkingLotId"))));
        server.on("/parking/getExpiredRechargeInfo", call -> expiredRate(call));
        server.on("/parking/createParkingRechargeOrder", call -> createRechargeOrder(call));
        server.on("/parking/createParkingRechargeGeneralOrder", call -> {
            Map<String, Object> order = createRechargeOrder(call);
            Map<String, Object> general = new LinkedHashMap<>();
            general.put("payUrl", server.getBase() + "parking/payRechargeOrder?orderNo=" + order.get("orderNo"));
            return general;
        });
        server.on("/parking/listParkingInvoiceTypes", call -> where(invoiceTypes, call, "parkingLotId"));
        server.on("/parking/getParkingRequestCardConfig", call -> {
            Map<String, Object> lot = lot(Long.parseLong(call.required("parkingLotId")));
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("cardRequestTipFlag", lot.get("cardRequestTip") == null ? (byte) 0 : (byte) 1);
            config.put("cardRequestTip", lot.get("cardRequestTip"));
            return config;
        });
        server.on("/parking/listUserOrganizations", call -> {
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("dtos", organizations);
            return response;
        });
        server.on("/parking/listUserFamilies", call -> {
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("dtos", where(families, call, "communityId"));
            return response;
        });
        server.on("/parking/findArchivesContact", call -> {
            for (Map<String, Object> organization : organizations) {
                if (call.required("organizationId").equals(String.valueOf(organization.get("id")))) {
                    return organization.get("contact");
                }
            }
            throw new LocalServer.ApiError(404, "no such organization");
        });
        server.on("/parking/checkIsMaxRequest", call -> {
            Map<String, Object> maxRequest = new LinkedHashMap<>();
            maxRequest.put("isMax", openRequest(call.required("parkingLotId"), call.required("plateNumber")) == null ? (byte) 1 : (byte) 0);
            return maxRequest;
        });
        server.on("/parking/requestParkingCard", call -> {
            String lotId = call.required("parkingLotId");
            String plateNumber = call.required("plateNumber");
            if (openRequest(lotId, plateNumber) != null) {
                throw new LocalServer.ApiError(400, plateNumber + " has applied already");
            }
            int ranking = 1;
            for (Map<String, Object> request : cardRequests.values()) {
                if (lotId.equals(String.valueOf(request.get("parkingLotId"))) && REQUEST_QUEUEING == (Byte) request.get("status")) {
                    ranking++;
                }
            }
            long id = addCardRequest(Long.parseLong(call.required("ownerId")), plateNumber);
            Map<String, Object> request = cardRequests.get(id);
            request.put("parkingLotId", Long.parseLong(lotId));
            request.put("plateOwnerName", call.required("plateOwnerName"));
            request.put("plateOwnerPhone", call.required("plateOwnerPhone"));
            request.put("organizationName", call.param("organizationName"));
            request.put("ranking", ranking);
            request.put("flowCaseId", server.newId());
            return request;
        });
    }

    private Map<String, Object> openRequest(String lotId, String plateNumber) {
        for (Map<String, Object> request : cardRequests.values()) {
            if (lotId.equals(String.valueOf(request.get("parkingLotId"))) && plateNumber.equals(request.get("plateNumber"))
                    && REQUEST_QUEUEING == (Byte) request.get("status")) {
                return request;
            }
        }
        return null;
    }

    /** The entries whose value under the key reads as the call's parameter of that name (required once there is an entry). */
    private static java.util.List<Map<String, Object>> where(java.util.List<Map<String, Object>> entries, LocalServer.Call call, String key)
            throws LocalServer.ApiError {
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Map<String, Object> entry : entries) {
            if (call.required(key).equals(String.valueOf(entry.get(key)))) {
                list.add(entry);
            }
        }
        return list;
    }

    private java.util.List<Map<String, Object>> cardsOf(LocalServer.Call call) throws LocalServer.ApiError {
        return where(where(cards, call, "parkingLotId"), call, "plateNumber");
    }

    private java.util.List<Map<String, Object>> ratesOf(long lotId) {
        java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Map<String, Object> rate : rates) {
            if (rate.get("parkingLotId").equals(lotId)) {
                list.add(rate);
            }
        }
        return list;
    }

    /** An expired card renews from its end to now, in whole months (at least one), at the lot's first rate's monthly price. */
    private Map<String, Object> expiredRate(LocalServer.Call call) throws LocalServer.ApiError {
        java.util.List<Map<String, Object>> found = cardsOf(call);
        java.util.List<Map<String, Object>> lotRates = ratesOf(Long.parseLong(call.required("parkingLotId")));
        if (found.isEmpty() || lotRates.isEmpty()) {
            return null;
        }
        Map<String, Object> card = found.get(0);
        long days = (System.currentTimeMillis() - (Long) card.get("endTime")) / 86400000L;
        int months = (int) Math.max(1, (days + 29) / 30);
        Map<String, Object> rate = lotRates.get(0);
        java.math.BigDecimal monthly = ((java.math.BigDecimal) rate.get("price"))
                .divide(java.math.BigDecimal.valueOf((Integer) rate.get("monthCount")), 2, java.math.RoundingMode.HALF_UP);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("rateToken", "expired-" + card.get("cardNumber") + "-" + months);
        info.put("rateName", months + " month(s)");
        info.put("monthCount", months);
        info.put("price", monthly.multiply(java.math.BigDecimal.valueOf(months)));
        return info;
    }

    /** A renewal order, unpaid: the rate token and price must be one the server offered for the card. */
    private Map<String, Object> createRechargeOrder(LocalServer.Call call) throws LocalServer.ApiError {
        String token = call.required("rateToken");
        java.math.BigDecimal price = new java.math.BigDecimal(call.required("price"));
        java.math.BigDecimal offered = null;
        for (Map<String, Object> rate : ratesOf(Long.parseLong(call.required("parkingLotId")))) {
            if (token.equals(rate.get("rateToken"))) {
                offered = (java.math.BigDecimal) rate.get("price");
            }
        }
        if (token.startsWith("expired-")) {
            Map<String, Object> info = expiredRate(call);
            offered = info != null && token.equals(info.get("rateToken")) ? (java.math.BigDecimal) info.get("price") : null;
        }
        if (offered == null || offered.compareTo(price) != 0) {
            throw new LocalServer.ApiError(400, "no such rate");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        String orderNo = String.valueOf(server.newId());
        order.put("orderType", "parking");
        order.put("subject", call.required("plateNumber") + " " + call.required("rateName"));
        order.put("body", call.param("cardNumber"));
        order.put("totalFee", price);
        order.put("orderNo", orderNo);
        order.put("timestamp", System.currentTimeMillis());
        rechargeOrders.put(orderNo, order);
        return order;
    }

    /** Gives a plate a monthly card at a lot, ending at endTime (expired: renewed by the months since); returns its number. */
    public String addCard(long lotId, String plateNumber, long endTime, boolean expired) {
        Map<String, Object> card = new LinkedHashMap<>();
        String cardNumber = "C" + server.newId();
        card.put("parkingLotId", lotId);
        card.put("ownerId", lot(lotId).get("ownerId"));
        card.put("plateNumber", plateNumber);
        card.put("plateColor", (byte) 1);
        card.put("cardNumber", cardNumber);
        card.put("cardType", "Monthly");
        card.put("endTime", endTime);
        card.put("isSupportOnlinePaid", (byte) 1);
        card.put("expiredRechargeRuleType", expired ? (byte) 1 : (byte) 0);
        cards.add(card);
        return cardNumber;
    }

    /** A renewal rate of a lot. */
    public void addRate(long lotId, String name, int monthCount, java.math.BigDecimal price) {
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("parkingLotId", lotId);
        rate.put("rateToken", "rate-" + server.newId());
        rate.put("rateName", name);
        rate.put("monthCount", monthCount);
        rate.put("price", price);
        rates.add(rate);
    }

    /** An organisation the user is an active member of, with their contact in its archives; returns its id. */
    public long addOrganization(String name, String contactName, String contactToken) {
        long id = server.newId();
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("contactName", contactName);
        contact.put("contactToken", contactToken);
        Map<String, Object> organization = new LinkedHashMap<>();
        organization.put("id", id);
        organization.put("name", name);
        organization.put("memberStatus", (byte) 3);
        organization.put("contact", contact);
        organizations.add(organization);
        return id;
    }

    /** A family of the user in a community, at an address; returns its id. */
    public long addFamily(long communityId, String name, long addressId) {
        long id = server.newId();
        Map<String, Object> family = new LinkedHashMap<>();
        family.put("id", id);
        family.put("communityId", communityId);
        family.put("name", name);
        family.put("addressId", addressId);
        families.add(family);
        return id;
    }

    /** A lot as the server keeps it, to set more of its settings (flowMode, province, city, employeeRequestFlag...). */
    public Map<String, Object> lot(long id) {
        for (Map<String, Object> lot : lots) {
            if (lot.get("id").equals(id)) {
                return lot;
            }
        }
        return null;
    }

    public java.util.Collection<Map<String, Object>> cardRequests() {
        return cardRequests.values();
    }

    /** Puts a parking lot in, with its function codes; returns its id. */
    public long addLot(long ownerId, String name, String invoiceUrl, String summary, String noticeContact, java.util.List<Byte> functions) {
        long id = server.newId();
        Map<String, Object> lot = new LinkedHashMap<>();
        lot.put("id", id);
        lot.put("ownerId", ownerId);
        lot.put("name", name);
        lot.put("invoiceUrl", invoiceUrl);
        lot.put("summary", summary);
        lot.put("noticeContact", noticeContact);
        lot.put("functions", functions);
        lots.add(lot);
        return id;
    }

    /** Puts a monthly card recharge in; returns its id. */
    public long addRecharge(String plateNumber, int monthCount, java.math.BigDecimal price, long rechargeTime) {
        long id = server.newId();
        Map<String, Object> recharge = new LinkedHashMap<>();
        recharge.put("id", id);
        recharge.put("plateNumber", plateNumber);
        recharge.put("monthCount", monthCount);
        recharge.put("price", price);
        recharge.put("rechargeTime", rechargeTime);
        recharges.add(recharge);
        return id;
    }

    /** Gives the user a monthly card at the lot owner's; returns its id. */
    public long addOwnerCard(long ownerId, String plateNumber, long endTime) {
        long id = server.newId();
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("plateNumber", plateNumber);
        card.put("plateColor", (byte) 1);
        card.put("endTime", endTime);
        Map<String, Object> ownerCard = new LinkedHashMap<>();
        ownerCard.put("id", id);
        ownerCard.put("ownerId", ownerId);
        ownerCard.put("card", card);
        ownerCards.add(ownerCard);
        return id;
    }

    public int ownerCardCount() {
        return ownerCards.size();
    }

    /** Puts a card request in for a plate; returns its id. */
    public long addCardRequest(long ownerId, String plateNumber) {
        long id = server.newId();
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("id", id);
        request.put("ownerId", ownerId);
        request.put("plateNumber", plateNumber);
        request.put("status", REQUEST_QUEUEING);
        cardRequests.put(id, request);
        return id;
    }

    public Map<String, Object> getCardRequest(long id) {
        return cardRequests.get(id);
    }
}
