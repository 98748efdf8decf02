/*
 * Opens the face device section, which has a start button leading to QRActiveActivity and a notice
 * loaded through Bridetia500ViewModel. onCreate binds the layout and observes the view model's
 * static URL LiveData with ActiveNoticeObserver. It then calls getStaticUrl(true). Because the
 * observer is attached before that call, any value posted afterwards reaches it.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.NoticeClickListener;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityFaceManageBinding;

import app.bridetia.moredian.observer.ActiveNoticeObserver;

/** The face (Moredian) devices' first page: the activation notice, and the way to activate one. */
public final class FaceManageActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    public BridetiaActivityFaceManageBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, FaceManageActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityFaceManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_face_manage);
        binding.btnStart.setOnClickListener(v -> QRActiveActivity.actionActivity(this));
        // Because the ViewModelProvider is scoped to this activity, the same view model instance
        // survives configuration changes.
        Bridetia500ViewModel viewModel = new ViewModelProvider(this).get(Bridetia500ViewModel.class);
        // The observer is tied to this activity's lifecycle, so it receives values only while the
        // activity is started.
        viewModel.getStaticUrl().observe(this, new ActiveNoticeObserver(this));
        viewModel.getStaticUrl(true);
    }

    /** Opens the activation notice of the face devices. */
    public static final class ActivationNoticeClickListener extends NoticeClickListener {

        /**
         * Adds nothing to NoticeClickListener except restricting the activity type it accepts.
         */
        public ActivationNoticeClickListener(FaceManageActivity activity, String notice) {
            super(activity, notice);
        }
    }
}
