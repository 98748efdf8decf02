package bridetia.face.status.listeners;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFacePhotoDeleteFailBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;

import app.util.CommonHelper;
import timber.log.Timber;

public final class DeleteFailPhotoObserver implements Observer {

    public final FaceDeleteFailFragment fragment;

    public DeleteFailPhotoObserver(FaceDeleteFailFragment faceDeleteFailFragment) {
        this.fragment = faceDeleteFailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceDeleteFailFragment faceDeleteFailFragment = this.fragment;
        String str2 = (String) o;
        FaceDeleteFailFragment.Companion companion = FaceDeleteFailFragment.Companion;
        if (!Utils.isNullString(str2)) {
            int dimensionPixelSize = faceDeleteFailFragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
            String addParameter = WebUrlUtils.addParameter(WebUrlUtils.addParameter(str2 == null ? "" : str2, StringFog.decrypt(""), String.valueOf(dimensionPixelSize)), StringFog.decrypt(""), String.valueOf(dimensionPixelSize));
            Timber.Forest.i(CommonHelper.appendIntDecrypted("", CommonHelper.newBuilderOf(addParameter), dimensionPixelSize));
            // Circular avatar at the requested size, with the placeholder shown while loading and on error
            com.bumptech.glide.RequestBuilder<Drawable> glideRequest = com.bumptech.glide.Glide.with(faceDeleteFailFragment).load(addParameter).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(dimensionPixelSize).circleCrop().format(com.bumptech.glide.load.DecodeFormat.DEFAULT)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            BridetiaFragmentFacePhotoDeleteFailBinding bridetiaFragmentFacePhotoDeleteFailBinding = faceDeleteFailFragment.g;
            glideRequest.into(bridetiaFragmentFacePhotoDeleteFailBinding.ivAvatar);
        }
    }
}
