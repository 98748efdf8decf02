package com.taltevo.android.volley.framwork;

/**
 * A response read from the network ({@code data}, {@code headers}, {@code statusCode}, {@code networkTimeMs}).
 */
public class NetworkResponse extends com.android.volley.NetworkResponse {

    public NetworkResponse(com.android.volley.NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs,
                response.allHeaders);
    }
}
