package com.taltevo.android.vendor.main.fragment.container;

/** Tells the opaque launchpad that its content (the lucency launchpad) has loaded a layout, so it restyles its bar. */
public class OpaqueLaunchpadCallback {

    private final OpaqueNavigatorLaunchpadFragment fragment;

    public OpaqueLaunchpadCallback(OpaqueNavigatorLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    public void onLayoutLoaded() {
        if (fragment.getActivity() == null || fragment.getView() == null) {
            return;
        }
        fragment.updateStatusBarAndBackground();
        fragment.applyToolbarStyle(fragment.toolbar, true);
    }
}
