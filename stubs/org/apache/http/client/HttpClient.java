/*
 * Stand-in: Apache HttpClient's client interface (org.apache.http.client.HttpClient), which Android's platform
 * once carried and the SDK 35 android-all jar does not. The served httpclient jar is not used because the app's
 * NTLMEngineImpl stand-in (stubs/org/apache/http/impl/auth) takes a class name of its package. Only the member the
 * app calls: execute a GET.
 */
package org.apache.http.client;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

public interface HttpClient {

    HttpResponse execute(HttpGet request) throws IOException;
}
