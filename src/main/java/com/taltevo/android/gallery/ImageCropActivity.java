package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.yalantis.ucrop.UCropActivity;

import f.l.a.h_2;
import f.l.a.i_2;
import f.l.a.j_2;

import java.io.File;

public class ImageCropActivity extends BaseFragmentActivity implements j_2 {
    public h_2 cropFragment;
    public ImageView rotateButton;
    public TextView backButton;
    public TextView applyButton;
    public TextView originalTextButton;
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.img_rotate) {
                originalTextButton.setEnabled(true);
                cropFragment.f_4.l(-90);
                cropFragment.f_4.setImageToWrapCropBounds(true);
            } else if (v.getId() == R.id.button_back) {
                finish();
            } else if (v.getId() == R.id.button_apply) {
                if (cropFragment.isAdded()) {
                    cropFragment.h.setClickable(true);
                    cropFragment.a.loadingProgress(true);
                    cropFragment.f_4.j(cropFragment.i, cropFragment.j, new i_2(cropFragment));
                }
            } else if (v.getId() == R.id.original_text) {
                // reset rotation and scale to the original image
                cropFragment.f_4.l(-cropFragment.f_4.getCurrentAngle());
                cropFragment.f_4.setImageToWrapCropBounds(true);
                cropFragment.f_4.n(cropFragment.f_4.getMinScale());
                cropFragment.f_4.setImageToWrapCropBounds(true);
                new Handler(getMainLooper()).postDelayed(() -> originalTextButton.setEnabled(false), 600L);
            }
        }
    };
    public boolean firstLoad = true;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Intent intent = getIntent();
        Uri sourceUri = intent.getParcelableExtra(StringFog.decrypt(""));
        Uri resultUri = intent.getParcelableExtra(StringFog.decrypt(""));

        f.l.a.a ucrop = new f.l.a.a(sourceUri, resultUri);
        int ratioX = intent.getIntExtra(StringFog.decrypt(""), 0);
        int ratioY = intent.getIntExtra(StringFog.decrypt(""), 0);
        int outWidth = intent.getIntExtra(StringFog.decrypt(""), 0);
        int outHeight = intent.getIntExtra(StringFog.decrypt(""), 0);
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        if (outWidth != 0 && outHeight != 0) {
            if (outWidth < 10) {
                outWidth = 10;
            }
            if (outHeight < 10) {
                outHeight = 10;
            }
            ucrop.b.putInt(f.l.a.a.g, outWidth);
            ucrop.b.putInt(f.l.a.a.h, outHeight);
        }
        if (ratioX != 0 && ratioY != 0) {
            ucrop.b.putFloat(f.l.a.a.e, ratioX);
            ucrop.b.putFloat(f.l.a.a.f_4, ratioY);
        } else {
            ucrop.b.putFloat(f.l.a.a.e, 0f);
            ucrop.b.putFloat(f.l.a.a.f_4, 0f);
        }

        f.l.a.a.a_2 options = new f.l.a.a.a_2();
        options.a_4.putString(f.l.a.a.a_2.b, Bitmap.CompressFormat.JPEG.name());
        options.a_4.putBoolean(f.l.a.a.a_2.d, true);
        options.a_4.putBoolean(f.l.a.a.a_2.e, false);
        options.a_4.putIntArray(f.l.a.a.a_2.c, new int[]{1, 1, 1});
        ucrop.b.putAll(options.a_4);
        setupFragment(ucrop);

        rotateButton = (ImageView) findViewById(R.id.img_rotate);
        rotateButton.setOnClickListener(clickListener);

        backButton = (TextView) findViewById(R.id.button_back);
        applyButton = (TextView) findViewById(R.id.button_apply);
        backButton.setOnClickListener(clickListener);
        applyButton.setOnClickListener(clickListener);

        originalTextButton = (TextView) findViewById(R.id.original_text);
        originalTextButton.setOnClickListener(clickListener);
        originalTextButton.setEnabled(false);
    }

    @Override
    public void onCropFinish(h_2.c result) {
        Intent data;
        switch (result.a) {
            case Activity.RESULT_OK:
                data = result.b;
                final Uri resultUri = data.getParcelableExtra(f.l.a.a.c);
                if (null != resultUri) {
                    StringFog.decrypt("");
                    resultUri.getPath();
                    data.putExtra(StringFog.decrypt(""), new File(resultUri.getPath()).getAbsolutePath());
                    data.putExtra(StringFog.decrypt(""), false);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            case 96:
                data = result.b;
                final Throwable cropError = (Throwable) data.getSerializableExtra(f.l.a.a.d);
                if (null != cropError) {
                    StringFog.decrypt("");
                    StringFog.decrypt("");
                }
                break;
        }
    }

    /**
     * Remove fragment from View.
     */
    public void removeFragmentFromScreen() {
        getSupportFragmentManager().beginTransaction()
                .remove(cropFragment)
                .commitAllowingStateLoss();
    }

    public void setupFragment(f.l.a.a ucrop) {
        ucrop.a_4.setClass(this, UCropActivity.class);
        ucrop.a_4.putExtras(ucrop.b);
        ucrop.b = ucrop.a_4.getExtras();

        cropFragment = new h_2();
        cropFragment.setArguments(ucrop.b);
        // any change made on the crop view allows going back to the original image
        cropFragment.m = () -> originalTextButton.setEnabled(true);

        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, cropFragment, StringFog.decrypt("")).commitAllowingStateLoss();

        ucrop.a_4.setClass(this, UCropActivity.class);
        ucrop.a_4.putExtras(ucrop.b);
        setupViews(ucrop.a_4.getExtras());
    }

    @Override
    public void loadingProgress(boolean showLoader) {

    }

    public void setupViews(Bundle argsBundle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.hide();
        }
    }
}
