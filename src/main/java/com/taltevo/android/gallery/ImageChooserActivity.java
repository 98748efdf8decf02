package com.taltevo.android.gallery;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Host of the album picker: an empty screen with its title, opened with the number of pictures to pick. Without a
 * picked picture it answers nothing (the caller sees RESULT_CANCELED when it is closed).
 */
public class ImageChooserActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.picture_album);
        setContentView(new FrameLayout(this));
    }
}
