package bridetia.face.status.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;

public final class UploadedAgreementClickListener implements View.OnClickListener {
    public final FaceUploadedFragment fragment;

    public final String redirectUrl;

    public UploadedAgreementClickListener(FaceUploadedFragment faceUploadedFragment, String str) {
        this.fragment = faceUploadedFragment;
        this.redirectUrl = str;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        String str = this.redirectUrl;
        FaceUploadedFragment.Companion companion = FaceUploadedFragment.Companion;
        UrlHandler.redirect(fragment.getContext(), str);
    }
}
