package bridetia.face.status.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;

public final class DeleteSuccessAgreementClickListener implements View.OnClickListener {
    public final FaceDeleteSuccessFragment fragment;

    public final String redirectUrl;

    public DeleteSuccessAgreementClickListener(FaceDeleteSuccessFragment faceDeleteSuccessFragment, String str) {
        this.fragment = faceDeleteSuccessFragment;
        this.redirectUrl = str;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        String str = this.redirectUrl;
        FaceDeleteSuccessFragment.Companion companion = FaceDeleteSuccessFragment.Companion;
        UrlHandler.redirect(fragment.getContext(), str);
    }
}
