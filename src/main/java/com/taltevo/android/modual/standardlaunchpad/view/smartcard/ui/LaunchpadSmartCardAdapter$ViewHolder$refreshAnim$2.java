package com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The initializer of a smart-card holder's refresh animation: the refresh button turning round and round. */
final class LaunchpadSmartCardAdapter$ViewHolder$refreshAnim$2 extends Lambda<RotateAnimation> implements Function0<RotateAnimation> {
    public static final LaunchpadSmartCardAdapter$ViewHolder$refreshAnim$2 INSTANCE = new LaunchpadSmartCardAdapter$ViewHolder$refreshAnim$2();

    LaunchpadSmartCardAdapter$ViewHolder$refreshAnim$2() {
        super(0);
    }

    @Override
    public final RotateAnimation invoke() {
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }
}
