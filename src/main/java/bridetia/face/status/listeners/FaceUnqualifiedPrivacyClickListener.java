package bridetia.face.status.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaceUnqualifiedPrivacyClickListener implements View.OnClickListener {
    public final FaceUnqualifiedFragment fragment;
    public final String url;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        FaceUnqualifiedFragment.Companion companion = FaceUnqualifiedFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        UrlHandler.redirect(fragment.getContext(), url);
    }

    public FaceUnqualifiedPrivacyClickListener(FaceUnqualifiedFragment faceUnqualifiedFragment, String url) {
        this.fragment = faceUnqualifiedFragment;
        this.url = url;
    }
}
