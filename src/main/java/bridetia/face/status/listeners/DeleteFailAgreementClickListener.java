package bridetia.face.status.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;

public final class DeleteFailAgreementClickListener implements View.OnClickListener {
    public final FaceDeleteFailFragment fragment;

    public final String redirectUrl;

    public DeleteFailAgreementClickListener(FaceDeleteFailFragment faceDeleteFailFragment, String str) {
        this.fragment = faceDeleteFailFragment;
        this.redirectUrl = str;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        String str = this.redirectUrl;
        FaceDeleteFailFragment.Companion companion = FaceDeleteFailFragment.Companion;
        UrlHandler.redirect(fragment.getContext(), str);
    }
}
