// Part of the local server stand-in (see LocalServer): the in-app browser's business page (the page the browser opens
// when it is given no url) and the signatures that let business pages know the user (appKey, timestamp, nonce and
// an HMAC-SHA256 of them with the server's secret).
package localserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BrowserEndpoints {
    public static final String APP_KEY = "local-app";
    private static final byte[] SECRET = "local-server-secret".getBytes(StandardCharsets.UTF_8);

    private volatile String businessUrl;
    private volatile String businessRealm;
    private final AtomicInteger nonces = new AtomicInteger();

    BrowserEndpoints(LocalServer server) {
        server.on("/user/listTreasure", call -> {
            Map<String, Object> treasure = LocalServer.object();
            treasure.put("businessUrl", businessUrl);
            treasure.put("businessRealm", businessRealm);
            return treasure;
        });
        server.on("/user/getBizSignature", call -> {
            long timestamp = System.currentTimeMillis();
            int nonce = nonces.incrementAndGet();
            Map<String, Object> signature = LocalServer.object();
            signature.put("appKey", APP_KEY);
            signature.put("timestamp", timestamp);
            signature.put("nonce", nonce);
            signature.put("signature", sign(APP_KEY + timestamp + nonce));
            return signature;
        });
    }

    /** Sets the business page that /user/listTreasure answers (null: none yet). */
    public void setBusinessPage(String url, String realm) {
        businessUrl = url;
        businessRealm = realm;
    }

    /** The signature the server gives for text (hex HMAC-SHA256 with its secret). */
    public static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
