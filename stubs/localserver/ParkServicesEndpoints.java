// Part of the local server stand-in (see LocalServer): the park's services. Files kept in memory and
// served as they were stored (attachments to download).
package localserver;

import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ParkServicesEndpoints {
    private final LocalServer server;
    /** Files: path under /files/ -> content. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    ParkServicesEndpoints(LocalServer server) {
        this.server = server;
        server.serve("/files/", exchange -> {
            byte[] content;
            synchronized (this) {
                content = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            }
            if (content == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, content.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(content);
                }
            }
            exchange.close();
        });
    }

    /** Keeps a file; returns the url it is downloaded from. */
    public synchronized String addFile(String name, byte[] content) {
        String path = server.newId() + "/" + name;
        files.put(path, content);
        return server.getBase() + "files/" + path;
    }
}
