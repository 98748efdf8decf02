package com.taltevo.android.modual.standardlaunchpad.events;

/** Posted when the appearance style (theme) of the widgets of one launchpad layout changes. */
public class UpdateLaunchPadAppearanceStyleEvent {
    public Long layoutId;
    public int appearanceStyle;
}
