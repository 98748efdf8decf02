package bridetia.face.status.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment.DeletePhotoClickListener;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment.SupportDoorsClickListener;

import i.w.c.j_2;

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
        j_2.e(faceuploadedfragment, StringFog.decrypt(""));
        if (it == null || it.getId() == null) {
            BridetiaFragmentFaceUploadedBinding binding = faceuploadedfragment.binding;
            j_2.c(binding);
            binding.tvSupportDoors.setVisibility(8);
        }
        else {
            BridetiaFragmentFaceUploadedBinding binding2 = faceuploadedfragment.binding;
            j_2.c(binding2);
            binding2.tvSupportDoors.setVisibility(0);
            BridetiaFragmentFaceUploadedBinding binding3 = faceuploadedfragment.binding;
            j_2.c(binding3);
            binding3.tvSupportDoors.setOnClickListener(new SupportDoorsClickListener(faceuploadedfragment, it));
        }
        BridetiaFragmentFaceUploadedBinding binding4 = faceuploadedfragment.binding;
        j_2.c(binding4);
        binding4.btnDelete.setOnClickListener(new DeletePhotoClickListener(faceuploadedfragment, it));
    }
}
