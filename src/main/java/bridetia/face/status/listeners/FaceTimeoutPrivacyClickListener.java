package bridetia.face.status.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceTimeoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceTimeoutPrivacyClickListener implements View.OnClickListener {
    public final FaceTimeoutFragment fragment;
    public final String url;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        FaceTimeoutFragment.Companion companion = FaceTimeoutFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        UrlHandler.redirect(fragment.getContext(), url);
    }

    public FaceTimeoutPrivacyClickListener(FaceTimeoutFragment faceTimeoutFragment, String url) {
        this.fragment = faceTimeoutFragment;
        this.url = url;
    }
}
