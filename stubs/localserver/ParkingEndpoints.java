// Part of the local server stand-in (see LocalServer): parking card requests of the parking lots' owners; an admin
// refuses one with a reason (a reason is required), which closes it.
package localserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParkingEndpoints {
    public static final byte REQUEST_QUEUEING = 1;
    public static final byte REQUEST_REFUSED = 4;

    private final LocalServer server;
    private final Map<Long, Map<String, Object>> cardRequests = new LinkedHashMap<>();

    ParkingEndpoints(LocalServer server) {
        this.server = server;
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
