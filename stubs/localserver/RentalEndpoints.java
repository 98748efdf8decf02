// Part of the local server stand-in (see LocalServer): rental orders (VIP parking spaces): get one, cancel it, quote
// and renew it by a number of steps (each step lasts timeStep hours at the order's price per step).
package localserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RentalEndpoints {
    public static final byte STATUS_UNPAID = 1;
    public static final byte STATUS_RUNNING = 2;
    public static final byte STATUS_CANCELLED = 3;
    private static final long HOUR = 3600000L;

    private final LocalServer server;
    private final Map<Long, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Price of one step, by order. */
    private final Map<Long, BigDecimal> stepPrices = new LinkedHashMap<>();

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

    public Map<String, Object> getOrder(long id) {
        return orders.get(id);
    }

    private Map<String, Object> order(LocalServer.Call call) throws LocalServer.ApiError {
        Map<String, Object> order = orders.get(Long.parseLong(call.required("rentalBillId")));
        if (order == null) {
            throw new LocalServer.ApiError(404, "no such order");
        }
        return order;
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
}
