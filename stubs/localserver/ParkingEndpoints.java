// Part of the local server stand-in (see LocalServer): the community's parking lots (name, invoice page, notice,
// functions); the user's VIP parking orders (the rental stand-in's orders that are no site booking); the user's parking
// records since a time (card recharges and VIP orders, newest first); the user's monthly cards by lot owner (delete
// one); parking card
// requests of the lots' owners: an admin refuses one with a reason (a reason is required), which closes it.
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
        server.on("/parking/listOwnerCards", call -> {
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (Map<String, Object> card : ownerCards) {
                if (call.required("ownerId").equals(String.valueOf(card.get("ownerId")))) {
                    list.add(card);
                }
            }
            return list;
        });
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
        card.put("plateColor", "blue");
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
