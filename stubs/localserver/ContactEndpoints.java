// Part of the local server stand-in (see LocalServer): the organizations' super admins (contact phone to name),
// added and handed over by the contact pages.
package localserver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContactEndpoints {
    private final Map<Long, Map<String, String>> superAdmins = new LinkedHashMap<>();

    ContactEndpoints(LocalServer server) {
        server.on("/admin/createOrganizationSuperAdmins", call -> {
            // each command's fields end in contactToken / contactName
            superAdmins(Long.parseLong(call.required("organizationId")))
                    .putAll(call.listed("", "contactToken", "contactName"));
            return null;
        });
        server.on("/admin/transferOrganizationSuperAdmin", call -> {
            Map<String, String> admins = superAdmins(Long.parseLong(call.required("organizationId")));
            String original = call.required("originalContactToken");
            if (!admins.containsKey(original)) {
                throw new LocalServer.ApiError(403, "not a super admin of the organization");
            }
            admins.remove(original);
            admins.put(call.required("newContactToken"), call.param("newContactName"));
            return null;
        });
    }

    /** The super admins of an organization, phone to name (made empty on first use). */
    public synchronized Map<String, String> superAdmins(long organizationId) {
        return superAdmins.computeIfAbsent(organizationId, id -> new LinkedHashMap<>());
    }
}
