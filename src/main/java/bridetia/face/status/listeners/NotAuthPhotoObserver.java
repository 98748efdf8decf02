package bridetia.face.status.listeners;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceNotAuthBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;

import app.util.CommonHelper;
import timber.log.Timber;

public final class NotAuthPhotoObserver implements Observer {

    public final FaceNotAuthFragment fragment;

    public NotAuthPhotoObserver(FaceNotAuthFragment faceNotAuthFragment) {
        this.fragment = faceNotAuthFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceNotAuthFragment faceNotAuthFragment = this.fragment;
        String str2 = (String) o;
        FaceNotAuthFragment.Companion companion = FaceNotAuthFragment.Companion;
        if (!Utils.isNullString(str2)) {
            int dimensionPixelSize = faceNotAuthFragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
            String addParameter = WebUrlUtils.addParameter(WebUrlUtils.addParameter(str2 == null ? "" : str2, StringFog.decrypt(""), String.valueOf(dimensionPixelSize)), StringFog.decrypt(""), String.valueOf(dimensionPixelSize));
            Timber.Forest.i(CommonHelper.appendIntDecrypted("", CommonHelper.newBuilderOf(addParameter), dimensionPixelSize));
            // Circular avatar at the requested size, with the placeholder shown while loading and on error
            com.bumptech.glide.RequestBuilder<Drawable> glideRequest = com.bumptech.glide.Glide.with(faceNotAuthFragment).load(addParameter).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(dimensionPixelSize).circleCrop().format(com.bumptech.glide.load.DecodeFormat.DEFAULT)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            BridetiaFragmentFaceNotAuthBinding bridetiaFragmentFaceNotAuthBinding = faceNotAuthFragment.g;
            glideRequest.into(bridetiaFragmentFaceNotAuthBinding.ivAvatar);
        }
    }
}
