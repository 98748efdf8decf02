package com.taltevo.tool;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the signing key's hider: runs the mixer's steps (which do nothing) and returns a fixed Base64 of a
 * placeholder key. The local server checks no signature.
 */
public class BlutoAccessor {

    public static final String PLACEHOLDER_KEY_BASE64 = "dGFsdGV2by1sb2NhbC1wbGFjZWhvbGRlci1zaWduaW5nLWtleQ==";

    public byte[] get(BlutoMixer mixer) {
        mixer.keyRun();
        return PLACEHOLDER_KEY_BASE64.getBytes(StandardCharsets.US_ASCII);
    }
}
