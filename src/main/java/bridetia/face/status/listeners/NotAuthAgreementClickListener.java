package bridetia.face.status.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;

public final class NotAuthAgreementClickListener implements View.OnClickListener {
    public final FaceNotAuthFragment fragment;

    public final String redirectUrl;

    public NotAuthAgreementClickListener(FaceNotAuthFragment faceNotAuthFragment, String str) {
        this.fragment = faceNotAuthFragment;
        this.redirectUrl = str;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        String str = this.redirectUrl;
        FaceNotAuthFragment.Companion companion = FaceNotAuthFragment.Companion;
        UrlHandler.redirect(fragment.getContext(), str);
    }
}
