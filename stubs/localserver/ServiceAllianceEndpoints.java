// Part of the local server stand-in (see LocalServer): the service alliance's categories (each under a parent) and
// providers, the request form templates of the providers' apply buttons, and the events reported to providers.
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceAllianceEndpoints {
    private final LocalServer server;
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> providers = new ArrayList<>();
    private final Map<String, Map<String, Object>> templates = new LinkedHashMap<>();
    /** The events received, as sent (title, time, participants, providerId, mail...). */
    public final List<Map<String, String>> events = new ArrayList<>();

    ServiceAllianceEndpoints(LocalServer server) {
        this.server = server;
        server.on("/yellowPage/listServiceAllianceCategories", call -> {
            return with(categories, "parentId", call.longParam("parentId", 0));
        });
        server.on("/yellowPage/getServiceAllianceEnterpriseList", call -> {
            long categoryId = Long.parseLong(call.required("categoryId"));
            Map<String, Object> response = LocalServer.object();
            response.put("skipType", category(categoryId).get("skipType"));
            response.put("dtos", with(providers, "categoryId", categoryId));
            return response;
        });
        server.on("/yellowPage/listServiceAllianceProviders", call -> {
            Map<String, Object> response = LocalServer.object();
            response.put("providers", with(providers, "ownerId", call.longParam("ownerId", 0)));
            return response;
        });
        server.on("/yellowPage/addServiceAllianceEvent", call -> {
            call.required("title");
            call.required("participants");
            events.add(new LinkedHashMap<>(call.params));
            return null;
        });
        server.on("/user/getCustomRequestTemplate", call -> {
            Map<String, Object> template = templates.get(call.required("templateType"));
            if (template == null) {
                throw new LocalServer.ApiError(404, "no such template");
            }
            return template;
        });
    }

    /** A category under a parent (0: the top); with skip type 1 a single provider opens directly. */
    public synchronized long addCategory(long parentId, String name, int skipType) {
        Map<String, Object> category = LocalServer.object();
        long id = server.newId();
        category.put("id", id);
        category.put("parentId", parentId);
        category.put("name", name);
        category.put("skipType", skipType);
        categories.add(category);
        return id;
    }

    /** A provider of a category; its other fields (detailUrl, contactMobile, jumpType, templateType...) as given. */
    public synchronized Map<String, Object> addProvider(long categoryId, String name) {
        Map<String, Object> provider = LocalServer.object();
        provider.put("id", server.newId());
        provider.put("categoryId", categoryId);
        provider.put("name", name);
        providers.add(provider);
        return provider;
    }

    /** A request form template: fields are {fieldName, fieldDisplayName, fieldContentType, fieldType, requiredFlag}. */
    public synchronized void addTemplate(String templateType, String buttonTitle, List<Map<String, Object>> fields) {
        Map<String, Object> template = LocalServer.object();
        template.put("buttonTitle", buttonTitle);
        template.put("dtos", fields);
        templates.put(templateType, template);
    }

    /** The categories or providers whose value under the key is the id. */
    private static List<Map<String, Object>> with(List<Map<String, Object>> entries, String key, long id) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            if (Long.valueOf(id).equals(entry.get(key))) {
                found.add(entry);
            }
        }
        return found;
    }

    private Map<String, Object> category(long id) throws LocalServer.ApiError {
        for (Map<String, Object> category : categories) {
            if (category.get("id").equals(id)) {
                return category;
            }
        }
        throw new LocalServer.ApiError(404, "no such category");
    }
}
