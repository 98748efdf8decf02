package bridetia.face.status.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceProcessingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceProcessingPrivacyClickListener implements View.OnClickListener {
    public final FaceProcessingFragment fragment;
    public final String url;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        FaceProcessingFragment.Companion companion = FaceProcessingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        UrlHandler.redirect(fragment.getContext(), url);
    }

    public FaceProcessingPrivacyClickListener(FaceProcessingFragment faceProcessingFragment, String url) {
        this.fragment = faceProcessingFragment;
        this.url = url;
    }
}
