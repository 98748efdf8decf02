package bridetia.face.status.listeners;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadErrorByUserBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;

import app.util.CommonHelper;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class FaceUnqualifiedAvatarObserver2 implements Observer {

    public final FaceUnqualifiedWithOldFragment fragment;

    public FaceUnqualifiedAvatarObserver2(FaceUnqualifiedWithOldFragment faceunqualifiedwitholdfragment) {
        this.fragment = faceunqualifiedwitholdfragment;
    }

    @Override
    public final void onChanged(Object o) {
        String it = (String) o;
        FaceUnqualifiedWithOldFragment.Companion companion = FaceUnqualifiedWithOldFragment.Companion;
        FaceUnqualifiedWithOldFragment faceunqualifiedwitholdfragment = this.fragment;
        Intrinsics.checkNotNullParameter(faceunqualifiedwitholdfragment, StringFog.decrypt(""));
        int size = faceunqualifiedwitholdfragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
        if (it == null) {
            it = "";
        }
        String url = WebUrlUtils.addParameter(WebUrlUtils.addParameter(it, StringFog.decrypt(""), String.valueOf(size)), StringFog.decrypt(""), String.valueOf(size));
        Timber.Forest.i(CommonHelper.appendIntDecrypted("", CommonHelper.newBuilderOf(url), size), new Object[0]);
        // Circular avatar at the avatar size, with the placeholder shown while loading and on error
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(faceunqualifiedwitholdfragment).load(url);
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> requestOptions = new com.bumptech.glide.request.RequestOptions();
        com.bumptech.glide.RequestBuilder<Drawable> avatarRequest = requestBuilder.apply(requestOptions.placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(size).circleCrop().format(com.bumptech.glide.load.DecodeFormat.DEFAULT)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
        BridetiaFragmentFaceUploadErrorByUserBinding binding = faceunqualifiedwitholdfragment.binding;
        Intrinsics.checkNotNull(binding);
        avatarRequest.into(binding.ivAvatar);
    }
}
