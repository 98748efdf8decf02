/*
 * Stand-in: Apache HttpClient's default client (org.apache.http.impl.client.DefaultHttpClient), see
 * stubs/org/apache/http/client/HttpClient.java for why. It hands the request to java.net.HttpURLConnection and
 * answers with the served httpcore's BasicHttpResponse holding the status and the whole body.
 */
package org.apache.http.impl.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class DefaultHttpClient implements HttpClient {

    @Override
    public HttpResponse execute(HttpGet request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) request.getURI().toURL().openConnection();
        try {
            int code = connection.getResponseCode();
            // The status line always says HTTP/1.1, unlike the library, which takes the server's
            // version.
            BasicHttpResponse response = new BasicHttpResponse(
                    new BasicStatusLine(HttpVersion.HTTP_1_1, code, connection.getResponseMessage()));
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = stream.read(buf)) != -1) {
                        body.write(buf, 0, len);
                    }
                }
            }
            // The body is read whole into memory, where the library's entity streams from the
            // connection.
            response.setEntity(new ByteArrayEntity(body.toByteArray()));
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
