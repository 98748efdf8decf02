package bridetia.face.status.listeners;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceProcessingBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceProcessingFragment;

import app.util.CommonHelper;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class FaceProcessingAvatarObserver implements Observer<String> {
    public final FaceProcessingFragment fragment;

    @Override
    public final void onChanged(String str) {
        String url = str;
        FaceProcessingFragment.Companion companion = FaceProcessingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
        // Ask for the avatar at the size it is shown in
        String avatarUrl = WebUrlUtils.addParameter(WebUrlUtils.addParameter(url == null ? "" : url, StringFog.decrypt(""),
                String.valueOf(dimensionPixelSize)), StringFog.decrypt(""), String.valueOf(dimensionPixelSize));
        Timber.Forest.i(CommonHelper.appendIntDecrypted("", CommonHelper.newBuilderOf(avatarUrl), dimensionPixelSize));
        String staticValue = com.bumptech.glide.load.engine.cache.DiskCache.Factory.DEFAULT_DISK_CACHE_DIR;
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(fragment).load(avatarUrl);
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> baseOptions = new com.bumptech.glide.request.RequestOptions();
        int placeholder = R.drawable.bridetia_panel_face_recognition_placeholder;
        com.bumptech.glide.RequestBuilder request = requestBuilder.apply(baseOptions.placeholder(placeholder)
                .error(placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .override(dimensionPixelSize).circleCrop().format(com.bumptech.glide.load.DecodeFormat.DEFAULT)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
        BridetiaFragmentFaceProcessingBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        request.into(binding.ivAvatar);
    }

    public FaceProcessingAvatarObserver(FaceProcessingFragment faceProcessingFragment) {
        this.fragment = faceProcessingFragment;
    }
}
