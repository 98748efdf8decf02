package bridetia.face.status.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment.DeletePhotoClickListener;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment.SupportDoorsClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class FaceUploadedDtoObserver implements Observer {
    public final FaceUploadedFragment fragment;

    public FaceUploadedDtoObserver(FaceUploadedFragment faceuploadedfragment) {
        this.fragment = faceuploadedfragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceRecognitionPhotoDTO it = (FaceRecognitionPhotoDTO) o;
        FaceUploadedFragment.Companion companion = FaceUploadedFragment.Companion;
        FaceUploadedFragment faceuploadedfragment = this.fragment;
        Intrinsics.checkNotNullParameter(faceuploadedfragment, StringFog.decrypt(""));
        if (it == null || it.getId() == null) {
            BridetiaFragmentFaceUploadedBinding binding = faceuploadedfragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvSupportDoors.setVisibility(8);
        }
        else {
            BridetiaFragmentFaceUploadedBinding binding2 = faceuploadedfragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.tvSupportDoors.setVisibility(0);
            BridetiaFragmentFaceUploadedBinding binding3 = faceuploadedfragment.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.tvSupportDoors.setOnClickListener(new SupportDoorsClickListener(faceuploadedfragment, it));
        }
        BridetiaFragmentFaceUploadedBinding binding4 = faceuploadedfragment.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.btnDelete.setOnClickListener(new DeletePhotoClickListener(faceuploadedfragment, it));
    }
}
