/*
 * Runs each Volley request on OkHttp. Every call derives a client whose connect, read and write
 * timeouts equal the request's current timeout. It then copies the headers, maps the method and
 * body, executes the call synchronously, and turns the status, headers and fully read body into
 * Volley's HttpResponse. The per-call clients come from newBuilder, so they share the base
 * client's connection pool and dispatcher.
 */
package com.taltevo.android.volley.framwork.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Volley's HTTP stack over OkHttp.
 */
public class OkHttpStack extends BaseHttpStack {

    /**
     * One shared base client for all stacks; each per-request client is derived from it, not built
     * fresh.
     */
    public static final OkHttpClient client = new OkHttpClient();

    public OkHttpStack() {
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Volley reports the retry policy's current timeout here, so the value grows with the
        // backoff factor on each retry.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient okHttpClient = client.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        Map<String, String> headers = new HashMap<String, String>();
        headers.putAll(request.getHeaders());
        // Added last, so an additional header replaces a request header with the same name.
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Entries with null or empty names and null values are skipped, because OkHttp's
            // addHeader rejects them with an exception.
            if (header.getKey() != null && header.getKey().length() > 0 && header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        setMethodAndBody(builder, request);

        // Blocks the calling thread until the response headers arrive.
        okhttp3.Response response = okHttpClient.newCall(builder.build()).execute();
        try {
            List<Header> responseHeaders = new ArrayList<Header>();
            for (int i = 0; i < response.headers().size(); i++) {
                responseHeaders.add(new Header(response.headers().name(i), response.headers().value(i)));
            }
            ResponseBody body = response.body();
            // The whole body is read into memory; a missing body becomes an empty array.
            byte[] content = body == null ? new byte[0] : body.bytes();
            return new HttpResponse(response.code(), responseHeaders, content);
        } finally {
            // Closing in finally releases the connection even when reading the headers or the body
            // throws.
            response.close();
        }
    }

    private static void setMethodAndBody(okhttp3.Request.Builder builder, Request<?> request) throws AuthFailureError {
        // GET, HEAD, OPTIONS and TRACE go out without a body, while DELETE, POST, PUT and PATCH
        // always carry one. Any other method value, including Volley's deprecated GET-or-POST
        // (-1), reaches the default branch and throws.
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete(body(request));
                break;
            case Request.Method.POST:
                builder.post(body(request));
                break;
            case Request.Method.PUT:
                builder.put(body(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(body(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody body(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        // A null body becomes an empty one, because OkHttp requires a body object for POST, PUT
        // and PATCH.
        if (body == null) {
            body = new byte[0];
        }
        // The media type is parsed from the request's content type, which for a plain Volley
        // request is form-encoded UTF-8.
        return RequestBody.create(body, MediaType.parse(request.getBodyContentType()));
    }
}
