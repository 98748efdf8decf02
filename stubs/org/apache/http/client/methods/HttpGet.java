/*
 * Stand-in: Apache HttpClient's GET request (org.apache.http.client.methods.HttpGet), see
 * stubs/org/apache/http/client/HttpClient.java for why. Only what the app uses: a GET of a url.
 */
package org.apache.http.client.methods;

import java.net.URI;

public class HttpGet {

    private final URI uri;

    public HttpGet(String uri) {
        this.uri = URI.create(uri);
    }

    public URI getURI() {
        return uri;
    }
}
