// Part of the local server stand-in (see LocalServer): what the app fetches for the session after logging in and at
// start: the user's system information (content server, licence state, whether to look for the nearest community)
// and the user's configuration (the smart card and the outside modules' cards).
package localserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SystemEndpoints {
    private final LocalServer server;

    /** The content server the app loads files from (host:port). */
    private String contentServer;
    /** When the licence expires (epoch ms), null: no expiry. */
    private Long licenceExpireDate;
    private boolean autoSearchNearestCommunity;

    private final long smartCardId;
    private String smartCardKey;
    private final List<Map<String, Object>> standaloneCards = new ArrayList<>();

    SystemEndpoints(LocalServer server) {
        this.server = server;
        String base = server.getBase();
        contentServer = base.substring(base.indexOf("//") + 2, base.length() - 1);
        smartCardId = server.newId();
        smartCardKey = "card-" + smartCardId;
        server.on("/user/getUserSystemInfo", call -> systemInfo());
        server.on("/user/getUserConfigAfterStartup", call -> userConfig());
    }

    public synchronized void setContentServer(String contentServer) {
        this.contentServer = contentServer;
    }

    public synchronized void setLicenceExpireDate(Long expireDate) {
        this.licenceExpireDate = expireDate;
    }

    public synchronized void setAutoSearchNearestCommunity(boolean autoSearch) {
        this.autoSearchNearestCommunity = autoSearch;
    }

    public synchronized void setSmartCardKey(String smartCardKey) {
        this.smartCardKey = smartCardKey;
    }

    /** Adds the card of an outside module (its QR code opens routerUrl). */
    public synchronized void addStandaloneCard(long moduleId, long appOriginId, String title, String routerUrl) {
        Map<String, Object> handler = LocalServer.object();
        handler.put("moduleId", moduleId);
        handler.put("appOriginId", appOriginId);
        handler.put("smartCardType", 1);
        handler.put("title", title);
        handler.put("routerUrl", routerUrl);
        standaloneCards.add(handler);
    }

    private synchronized Object systemInfo() {
        Map<String, Object> info = LocalServer.object();
        info.put("contentServer", contentServer);
        boolean expired = licenceExpireDate != null && licenceExpireDate < System.currentTimeMillis();
        info.put("licenseNoticeStatus", expired ? 1 : 0);
        info.put("expireDate", licenceExpireDate);
        info.put("autoSearchNearestCommunityFlag", autoSearchNearestCommunity ? 1 : 0);
        return info;
    }

    private synchronized Object userConfig() {
        Map<String, Object> card = LocalServer.object();
        card.put("smartCardId", smartCardId);
        card.put("smartCardKey", smartCardKey);
        card.put("smartCardHandlers", new ArrayList<>());
        card.put("standaloneHandlers", new ArrayList<>(standaloneCards));
        Map<String, Object> config = LocalServer.object();
        config.put("smartCardInfo", card);
        return config;
    }
}
