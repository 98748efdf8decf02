/*
 * Stand-in for the iData handheld (PDA) barcode scanner interface: on an iData device it drives the built-in
 * scan service through system broadcasts. There is no such device here: every command is accepted and does
 * nothing, and no scan result ever comes.
 */
package com.taltevo.android.vendor.modual.idata;

import android.content.Context;

public class ScannerInerface {

    private static ScannerInerface instance;

    public static synchronized ScannerInerface getInstance(Context context) {
        if (instance == null) {
            instance = new ScannerInerface();
        }
        return instance;
    }

    public void ShowUI() {
    }

    public void open() {
    }

    public void close() {
    }

    public void scan_start() {
    }

    public void scan_stop() {
    }

    public void lockScanKey() {
    }

    public void unlockScanKey() {
    }

    public void setCharSetMode(int mode) {
    }

    public void setOutputMode(int mode) {
    }

    public void enablePlayBeep(boolean enable) {
    }

    public void enableFailurePlayBeep(boolean enable) {
    }

    public void enablePlayVibrate(boolean enable) {
    }

    public void enablePower(boolean enable) {
    }

    public void enableAddKeyValue(int value) {
    }

    public void enablShowNoticeIcon(boolean enable) {
    }

    public void enablShowAPPIcon(boolean enable) {
    }

    public void addPrefix(String prefix) {
    }

    public void addSuffix(String suffix) {
    }

    public void interceptTrimleft(int count) {
    }

    public void interceptTrimright(int count) {
    }

    public void lightSet(boolean on) {
    }

    public void timeOutSet(int seconds) {
    }

    public void filterCharacter(String characters) {
    }

    public void continceScan(boolean enable) {
    }

    public void intervalSet(int millis) {
    }

    public void SetErrorBroadCast(boolean enable) {
    }

    public void resultScan() {
    }

    public void scanKeySet(int key, int value) {
    }
}
