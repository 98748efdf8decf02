package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.vendor.module.bridetia.R;

import java.util.List;

/** "The doors": lists the doors the key opens. */
public final class MyKeyDetailActivity$onCreate$13$1 implements View.OnClickListener {
    private final List doors;
    private final MyKeyDetailActivity activity;

    public MyKeyDetailActivity$onCreate$13$1(List doors, MyKeyDetailActivity activity) {
        this.doors = doors;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CharSequence[] names = new CharSequence[doors.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(doors.get(i));
        }
        new AlertDialog.Builder(activity).setTitle(R.string.bridetia_key_doors).setItems(names, null).show();
    }
}
