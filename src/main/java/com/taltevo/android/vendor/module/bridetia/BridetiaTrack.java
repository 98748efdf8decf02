package com.taltevo.android.vendor.module.bridetia;

import timber.log.Timber;

/** Usage tracking of the door-access pages: no analytics service here, a visit is only logged. */
public final class BridetiaTrack {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** A visit of the community's (park's) camera monitor. */
        public void visitParkcameraEvent() {
            Timber.d("visit: park camera monitor");
        }

        /** A visit of the enterprise's camera monitor. */
        public void visitComcameraEvent() {
            Timber.d("visit: enterprise camera monitor");
        }
    }
}
