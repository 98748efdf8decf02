/*
 * Stand-in: Baidu map SDK's search engine (com.baidu.platform.base.a, not served): sends a search request to the
 * map server (whose address is a setting, com.baidu.platform.domain.c.base), on a worker thread, has the search's
 * parser turn the reply into its result (a failed request gives the parser no reply) and hands the result to the
 * listener on the main thread. The SDK's searches guard their listener with the lock a.
 */
package com.baidu.platform.base;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.platform.domain.c;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class a {

    protected final Lock a = new ReentrantLock();
    private final Handler main = new Handler(Looper.getMainLooper());

    protected boolean a(e_2 request, Object listener, d_2 parser) {
        String address = request.b(new c());
        new Thread(() -> {
            SearchResult result = parser.a(get(address));
            main.post(() -> parser.a(result, listener));
        }).start();
        return true;
    }

    private static String get(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString(StandardCharsets.UTF_8.name());
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
