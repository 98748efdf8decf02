// Part of the local server stand-in (see LocalServer): the enterprises settled in the community's buildings, listed
// by building (id or name), one's detail, the buildings page by page, and whether enterprises open their detail; the
// community map's search of a community's buildings or enterprises, page by page.
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EnterpriseEndpoints {
    private static final int BUILDINGS_PAGE = 10;

    private final LocalServer server;
    /** Buildings: id -> name, in the order added. */
    private final Map<Long, String> buildings = new LinkedHashMap<>();
    /** Buildings: id -> the community they are in. */
    private final Map<Long, Long> communities = new LinkedHashMap<>();
    private final List<Map<String, Object>> enterprises = new ArrayList<>();
    /**
     * Whether a tap on an enterprise opens its detail. The app compares the flag with a hidden string (empty in this
     * build), so an open detail is answered as "".
     */
    public boolean detailsOpen = true;

    EnterpriseEndpoints(LocalServer server) {
        this.server = server;
        server.on("/techpark/entry/getOrganizationDetailFlag", call -> detailsOpen ? "" : "0");
        server.on("/community/listBuildings", this::listBuildings);
        server.on("/techpark/entry/listEnterprisesAbstract", this::listEnterprises);
        server.on("/community_map/searchCommunityMapContents", this::searchMapContents);
        server.on("/techpark/entry/getEnterpriseDetailById", call -> {
            long id = Long.parseLong(call.required("id"));
            for (Map<String, Object> enterprise : enterprises) {
                if (enterprise.get("id").equals(id)) {
                    return enterprise;
                }
            }
            throw new LocalServer.ApiError(404, "no such enterprise");
        });
    }

    public synchronized long addBuilding(long communityId, String name) {
        long id = server.newId();
        buildings.put(id, name);
        communities.put(id, communityId);
        return id;
    }

    /** Settles an enterprise in a building; its initial is the first letter of its name. */
    public synchronized long addEnterprise(long buildingId, String name, String address) {
        Map<String, Object> enterprise = new LinkedHashMap<>();
        long id = server.newId();
        enterprise.put("id", id);
        enterprise.put("enterpriseName", name);
        enterprise.put("initial", name.substring(0, 1).toUpperCase());
        enterprise.put("address", address);
        enterprise.put("buildingId", buildingId);
        enterprises.add(enterprise);
        return id;
    }

    private Object listBuildings(LocalServer.Call call) {
        long anchor = call.longParam("pageAnchor", 0);
        List<Map<String, Object>> page = new ArrayList<>();
        Long next = null;
        for (Map.Entry<Long, String> building : buildings.entrySet()) {
            if (building.getKey() < anchor) {
                continue;
            }
            if (page.size() == BUILDINGS_PAGE) {
                next = building.getKey();
                break;
            }
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("id", building.getKey());
            dto.put("buildingName", building.getValue());
            page.add(dto);
        }
        Map<String, Object> response = LocalServer.object();
        response.put("buildings", page);
        response.put("nextPageAnchor", next);
        return response;
    }

    /** The enterprises of one building (by id, else by name), or of all buildings. */
    private Object listEnterprises(LocalServer.Call call) {
        long buildingId = call.longParam("buildingId", 0);
        String buildingName = call.param("buildingName");
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> enterprise : enterprises) {
            Object building = enterprise.get("buildingId");
            if ((buildingId == 0 || building.equals(buildingId))
                    && (buildingName == null || buildingName.isEmpty() || buildingName.equals(buildings.get(building)))) {
                details.add(enterprise);
            }
        }
        Map<String, Object> response = LocalServer.object();
        response.put("details", details);
        return response;
    }

    /** The community's buildings ("building") or the enterprises in them ("organization"), a page from the anchor;
     *  no shops are held. */
    private Object searchMapContents(LocalServer.Call call) {
        long communityId = call.longParam("communityId", 0);
        String type = call.param("contentType");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<Long, Long> building : communities.entrySet()) {
            if (building.getValue() != communityId) {
                continue;
            }
            Map<String, Object> dto = LocalServer.object();
            dto.put("id", building.getKey());
            dto.put("name", buildings.get(building.getKey()));
            if ("building".equals(type)) {
                found.add(dto);
            }
            for (Map<String, Object> enterprise : enterprises) {
                if ("organization".equals(type) && enterprise.get("buildingId").equals(building.getKey())) {
                    Map<String, Object> organization = LocalServer.object();
                    organization.put("id", enterprise.get("id"));
                    organization.put("name", enterprise.get("enterpriseName"));
                    organization.put("buildings", Collections.singletonList(dto));
                    found.add(organization);
                }
            }
        }
        return LocalServer.page(found, call.longParam("pageAnchor", 0), (int) call.longParam("pageSize", BUILDINGS_PAGE), type + "s");
    }
}
