package bridetia.face.status.listeners;

import android.view.View;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UrlRedirectClickListener implements View.OnClickListener {

    public final FaceUnqualifiedWithOldFragment fragment;
    public final String url;

    public UrlRedirectClickListener(FaceUnqualifiedWithOldFragment faceunqualifiedwitholdfragment, String str) {
        this.fragment = faceunqualifiedwitholdfragment;
        this.url = str;
    }

    @Override
    public final void onClick(View it) {
        FaceUnqualifiedWithOldFragment.Companion companion = FaceUnqualifiedWithOldFragment.Companion;
        FaceUnqualifiedWithOldFragment faceunqualifiedwitholdfragment = this.fragment;
        Intrinsics.checkNotNullParameter(faceunqualifiedwitholdfragment, StringFog.decrypt(""));
        UrlHandler.redirect(faceunqualifiedwitholdfragment.getContext(), this.url);
    }
}
