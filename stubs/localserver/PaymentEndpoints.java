// Part of the local server stand-in (see LocalServer): paying an order by the enterprise. The pay request makes the
// order's pre-order and "sends" the payer a new verification code (kept here, as the message would carry it); the
// confirmation answers the pre-order when the code is the last one sent, and refuses it otherwise.
package localserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class PaymentEndpoints {
    private final Random random = new Random();
    /** Pre-orders by order number. */
    private final Map<String, Map<String, Object>> preOrders = new LinkedHashMap<>();
    /** The last code sent, by order id. */
    private final Map<Long, String> codes = new HashMap<>();

    PaymentEndpoints(LocalServer server) {
        server.on("/payment/payOrderByEnterprise", call -> {
            String orderNo = call.required("orderNo");
            Map<String, Object> preOrder = preOrders.computeIfAbsent(orderNo, no -> {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("orderId", server.newId());
                order.put("orderNo", no);
                return order;
            });
            codes.put((Long) preOrder.get("orderId"), String.format("%06d", random.nextInt(1000000)));
            return preOrder;
        });
        server.on("/payment/clientConfirmOrder", call -> {
            long orderId = Long.parseLong(call.required("orderId"));
            if (!call.required("verificationCode").equals(codes.get(orderId))) {
                throw new LocalServer.ApiError(400, "wrong verification code");
            }
            for (Map<String, Object> preOrder : preOrders.values()) {
                if (preOrder.get("orderId").equals(orderId)) {
                    return preOrder;
                }
            }
            throw new LocalServer.ApiError(404, "no such order");
        });
    }

    /** The verification code last sent for the order of that number (what the payer's message says). */
    public synchronized String codeSentFor(String orderNo) {
        Map<String, Object> preOrder = preOrders.get(orderNo);
        return preOrder == null ? null : codes.get((Long) preOrder.get("orderId"));
    }
}
