package bridetia.face.status.listeners;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;

import app.util.CommonHelper;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class FaceUploadedAvatarObserver implements Observer {
    public final FaceUploadedFragment fragment;

    public FaceUploadedAvatarObserver(FaceUploadedFragment faceuploadedfragment) {
        this.fragment = faceuploadedfragment;
    }

    @Override
    public final void onChanged(Object o) {
        String url = (String) o;
        FaceUploadedFragment.Companion companion = FaceUploadedFragment.Companion;
        FaceUploadedFragment faceuploadedfragment = this.fragment;
        Intrinsics.checkNotNullParameter(faceuploadedfragment, StringFog.decrypt(""));
        int dimensionPixelSize = faceuploadedfragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
        if (url == null) {
            url = "";
        }
        String url2 = WebUrlUtils.addParameter(WebUrlUtils.addParameter(url, StringFog.decrypt(""), String.valueOf(dimensionPixelSize)), StringFog.decrypt(""), String.valueOf(dimensionPixelSize));
        Timber.Forest.i(CommonHelper.appendIntDecrypted("", CommonHelper.newBuilderOf(url2), dimensionPixelSize), new Object[0]);
        // Circular avatar at the avatar size, with the placeholder shown while loading and on error
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(faceuploadedfragment).load(url2);
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> requestOptions = new com.bumptech.glide.request.RequestOptions();
        com.bumptech.glide.RequestBuilder<Drawable> avatarRequest = requestBuilder.apply(requestOptions.placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(dimensionPixelSize).circleCrop().format(com.bumptech.glide.load.DecodeFormat.DEFAULT)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
        BridetiaFragmentFaceUploadedBinding binding = faceuploadedfragment.binding;
        Intrinsics.checkNotNull(binding);
        avatarRequest.into(binding.ivAvatar);
    }
}
