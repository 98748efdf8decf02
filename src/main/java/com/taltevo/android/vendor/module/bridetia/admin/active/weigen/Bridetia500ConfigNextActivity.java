/*
 * Loads the configuration for a checked serial and door through WeigenConfigViewModel and shows
 * its QR codes in a pager. UiProgress shows the loading and error states. The pager adapter is
 * built on qrCodes, and the test button serializes groupQrList when tapped, so each one uses those
 * public lists' contents at that moment. The config and error results go to their observers. The
 * error and network-blocked callbacks both repeat the same config call, and the empty callback
 * does nothing.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter.Bridetia500ConfigQRPagerAdapter;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.WeigenConfigViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigNextBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.DoorGroupQrDTO;
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;

import java.util.ArrayList;
import java.util.List;

import bridetia.weigen.observers.Bridetia500NextErrorObserver;
import bridetia.weigen.observers.ConfigNextResponseObserver;

/** The configuration QR codes of a checked Weigen 500 door, page by page; then test them, or activate the door. */
public final class Bridetia500ConfigNextActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_SN = "sn";
    private static final String EXTRA_DOOR_NO = "doorNo";
    private static final String EXTRA_NAME = "name";

    public BridetiaAdmin500ActivityConfigNextBinding binding;
    public UiProgress uiProgress;
    /**
     * These lists are final, so the references handed to the adapter and observers stay valid
     * while their contents change.
     */
    public final ArrayList<WeigenGroupQrDTO> groupQrList = new ArrayList<>();
    public final ArrayList<String> qrCodes = new ArrayList<>();
    public List<DoorGroupQrDTO> doorGroupQrList = new ArrayList<>();
    public boolean hasGroups;
    public int sn;
    public byte doorNo;
    private WeigenConfigViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, int sn, byte doorNo, String name) {
            Intent intent = new Intent(context, Bridetia500ConfigNextActivity.class);
            intent.putExtra(EXTRA_SN, sn);
            intent.putExtra(EXTRA_DOOR_NO, doorNo);
            intent.putExtra(EXTRA_NAME, name);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sn = getIntent().getIntExtra(EXTRA_SN, 0);
        // Missing extras give serial 0 and door 1.
        doorNo = getIntent().getByteExtra(EXTRA_DOOR_NO, (byte) 1);
        binding = BridetiaAdmin500ActivityConfigNextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_500_title);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.content);
        binding.pager.setAdapter(new Bridetia500ConfigQRPagerAdapter(qrCodes));
        // The groups are written to JSON at click time and passed as an extra; the test page
        // parses them back.
        binding.btnTest.setOnClickListener(v -> Bridetia500ConfigTestActivity.Companion.actionActivity(this, sn, doorNo,
                GsonHelper.toJson(groupQrList)));
        // Skipping the test leads straight to activation for the same serial and door.
        binding.btnNext.setOnClickListener(v -> Bridetia500ActiveActivity.Companion.actionActivity(this, sn, doorNo));
        viewModel = new ViewModelProvider(this).get(WeigenConfigViewModel.class);
        viewModel.getConfig().observe(this, new ConfigNextResponseObserver(this));
        viewModel.getConfigError().observe(this, new Bridetia500NextErrorObserver(this));
        // Loading is shown before the request goes out, so progress stays visible until an
        // observer changes the state.
        uiProgress.loading();
        viewModel.config(sn, doorNo);
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // A retry repeats the same serial and door, and nothing limits how many times it can
        // repeat.
        uiProgress.loading();
        viewModel.config(sn, doorNo);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A blocked network is handled the same way as an error: by retrying.
        todoAfterError();
    }
}
