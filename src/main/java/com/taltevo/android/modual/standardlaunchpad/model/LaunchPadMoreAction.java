package com.taltevo.android.modual.standardlaunchpad.model;

/** The "more" action of a launchpad widget (held by LaunchPadBaseView). */
public class LaunchPadMoreAction {
}
