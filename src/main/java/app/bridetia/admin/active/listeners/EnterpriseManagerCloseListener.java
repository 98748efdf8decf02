package app.bridetia.admin.active.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.EnterpriseManagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseManagerCloseListener implements View.OnClickListener {

    public final EnterpriseManagerFragment fragment;

    public EnterpriseManagerCloseListener(EnterpriseManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        EnterpriseManagerFragment.Companion companion = EnterpriseManagerFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        fragment.requireActivity().finish();
    }
}
