package com.taltevo.tool;

/**
 * Stand-in for the signing key's hider: the key is not assembled from these steps, so each step does nothing.
 * {@link BlutoAccessor} hands out a fixed placeholder key; the local server checks no signature.
 */
public abstract class BlutoMixer {

    public abstract void keyRun();

    public void AtazmCxA() {
    }

    public void bpcYSnXe() {
    }

    public void lbw82Zp0() {
    }

    public void mHw3Q5Dk() {
    }

    public void mrpGu414() {
    }

    public void mssooUYb() {
    }

    public void qZRTHhNg() {
    }

    public void xjGpVroQ() {
    }
}
