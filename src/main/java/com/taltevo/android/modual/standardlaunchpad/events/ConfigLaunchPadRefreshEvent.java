package com.taltevo.android.modual.standardlaunchpad.events;

/** Posted when the launchpad's configuration changed and the launchpads should load their layout again. */
public class ConfigLaunchPadRefreshEvent {
}
