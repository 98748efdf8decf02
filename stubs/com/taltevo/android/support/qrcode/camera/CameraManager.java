// Stand-in for the QR scanner's camera (no camera here): a setting holds the text of the code "in front of the
// camera"; each preview frame decodes to that text, or to nothing when no code is set.
package com.taltevo.android.support.qrcode.camera;

public final class CameraManager {

    private static volatile String codeInView;

    private CameraManager() {
    }

    /** Puts a code with this text in front of the camera (null: nothing to scan). */
    public static void setCodeInView(String text) {
        codeInView = text;
    }

    /** Decodes the current preview frame: the text of the code in view, or null. */
    public static String decodeFrame() {
        return codeInView;
    }
}
