// Part of the local server stand-in (see LocalServer): the communities (names, ids, positions), search by name,
// the nearest community to a position, the address page's list mode, and the user's common (visited) communities.
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AddressEndpoints {

    /** Within this distance (degrees) a community counts as nearby. */
    private static final double NEARBY_DEGREES = 0.05;

    private final LocalServer server;
    private final Map<Long, Map<String, Object>> communities = new LinkedHashMap<>();
    private final Map<Long, double[]> positions = new LinkedHashMap<>();
    /** Visited community ids, the latest first. */
    private final List<Long> visits = new ArrayList<>();
    private int addressMode;

    AddressEndpoints(LocalServer server) {
        this.server = server;
        server.on("/address/listAllCommunities", call -> {
            String keyword = call.param("keyword");
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> community : communities.values()) {
                if (keyword == null || keyword.isEmpty() || String.valueOf(community.get("name")).contains(keyword)) {
                    result.add(community);
                }
            }
            return result;
        });
        server.on("/address/listCommonAddresses", call -> {
            List<Object> result = new ArrayList<>();
            for (Long id : visits) {
                result.add(communities.get(id));
            }
            return result;
        });
        server.on("/address/setUserVisit", call -> {
            long id = call.longParam("communityId", 0);
            if (!communities.containsKey(id)) {
                throw new LocalServer.ApiError(404, "no such community");
            }
            visits.remove(Long.valueOf(id));
            visits.add(0, id);
            return null;
        });
        server.on("/portal/getAddressMode", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("addressMode", addressMode);
            return response;
        });
        server.on("/aggregation/person/findNearbyMixCommunityWithAggregation", call -> {
            double latitude = Double.parseDouble(call.required("latitude"));
            double longitude = Double.parseDouble(call.required("longitude"));
            Long nearest = null;
            double best = NEARBY_DEGREES * NEARBY_DEGREES;
            for (Map.Entry<Long, double[]> entry : positions.entrySet()) {
                double dLat = entry.getValue()[0] - latitude;
                double dLng = entry.getValue()[1] - longitude;
                double distance = dLat * dLat + dLng * dLng;
                if (distance <= best) {
                    best = distance;
                    nearest = entry.getKey();
                }
            }
            return nearest == null ? null : communities.get(nearest);
        });
    }

    /** Adds a community at a position; returns its id. */
    public synchronized long addCommunity(String name, double latitude, double longitude) {
        long id = server.newId();
        Map<String, Object> community = LocalServer.object();
        community.put("id", id);
        community.put("name", name);
        community.put("capitalPinyin", name.substring(0, 1).toUpperCase());
        community.put("fullPinyin", name.toLowerCase());
        communities.put(id, community);
        positions.put(id, new double[]{latitude, longitude});
        return id;
    }

    /** The address page's list mode: 0 list, 1 grid. */
    public synchronized void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    /** The visited community ids, the latest first. */
    public synchronized List<Long> visits() {
        return new ArrayList<>(visits);
    }
}
