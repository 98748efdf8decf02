/*
 * Stand-in: Apache HttpClient's NTLM engine (org.apache.http.impl.auth.NTLMEngineImpl). The android-all
 * jar carries only a few org.apache.http classes, not this one, and in the served httpclient the
 * member the app calls is package-private. Only that member: rotintlft, the left bit rotation the MD4
 * rounds use.
 */
package org.apache.http.impl.auth;

public final class NTLMEngineImpl {

    private NTLMEngineImpl() {
    }

    public static int rotintlft(int val, int numbits) {
        return (val << numbits) | (val >>> (32 - numbits));
    }
}
