package com.taltevo.android.vendor.module.bridetia.main.face;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.util.CommonHelper;

public final class FaceActivity extends BaseFragmentActivity {

    public BridetiaFragmentFaceBinding binding;

    public static final void actionActivity(Context context, String title) {
        Companion.actionActivity(context, title);
    }

    public static final Companion Companion = new Companion();

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        String stringExtra = getIntent().getStringExtra(StringFog.decrypt(""));
        if (stringExtra == null) {
            stringExtra = getString(R.string.bridetia_title_face_photo);
        }
        if (!(stringExtra.length() > 0)) {
            return;
        }
        ZlNavigationBar navigationBar = getNavigationBar();
        if (navigationBar != null) {
            navigationBar.setTitle(stringExtra);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridetiaFragmentFaceBinding inflate = BridetiaFragmentFaceBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.root);
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();
        ZlNavigationBar navigationBar = getNavigationBar();
        if (navigationBar != null) {
            navigationBar.setShowDivider(false);
        }
        FragmentTransaction commitChecked = CommonHelper.beginTransactionChecked("", getSupportFragmentManager());
        commitChecked.replace(R.id.content, FaceFragment.Companion.newInstance());
        commitChecked.commitAllowingStateLoss();
    }

    public static final class Companion {
        public Companion() {
        }

        public final void actionActivity(Context context, String str) {
            Intent createStartIntent = CommonHelper.createStartIntent("", context, context, FaceActivity.class);
            CommonHelper.putExtraAndStart("", createStartIntent, str, context, createStartIntent);
        }
    }
}
