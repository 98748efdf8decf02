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
        FaceProcessingFragment fragment = this.fragment;
        String url = str;
        FaceProcessingFragment.Companion companion = FaceProcessingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
        // Ask for the avatar at the size it is shown in
        String avatarUrl = WebUrlUtils.addParameter(WebUrlUtils.addParameter(url == null ? "" : url, StringFog.decrypt(""),
                String.valueOf(dimensionPixelSize)), StringFog.decrypt(""), String.valueOf(dimensionPixelSize));
        Timber.Forest.i(CommonHelper.appendIntDecrypted("", CommonHelper.newBuilderOf(avatarUrl), dimensionPixelSize));
        String staticValue = f.b.a.c.j;
        f.b.a.j_2<Drawable> requestBuilder = f.b.a.c.e(fragment.getContext()).h(fragment).load_4(avatarUrl);
        f.b.a.t.a<f.b.a.t.h_2> baseOptions = new f.b.a.t.h_2();
        int placeholder = R.drawable.bridetia_panel_face_recognition_placeholder;
        f.b.a.j_2 request = requestBuilder.apply(((f.b.a.t.h_2) baseOptions.placeholder(placeholder)
                .error(placeholder).diskCacheStrategy(f.b.a.p.s.k_2.d)
                .override(dimensionPixelSize).circleCrop()).format(f.b.a.p.b.b)).transition(f.b.a.p.u.e.c.b());
        BridetiaFragmentFaceProcessingBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        request.into(binding.ivAvatar);
    }

    public FaceProcessingAvatarObserver(FaceProcessingFragment faceProcessingFragment) {
        this.fragment = faceProcessingFragment;
    }
}
