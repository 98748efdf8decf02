/*
 * Shows one QR code per group in a ViewPager2 so each can be tried at the reader, then moves on to
 * activation. The groups arrive as JSON in the intent and are parsed into groupQrList before the
 * adapter is set. loadGroups then asks WeigenConfigViewModel for the groups again, and
 * TestGroupListObserver and ConfigTestErrorObserver handle those results. The selected page index
 * is kept in the public currentPosition.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.WeigenConfigViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigTestBinding;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;

import java.util.ArrayList;
import java.util.List;

import bridetia.weigen.observers.ConfigTestErrorObserver;
import bridetia.weigen.observers.PagePeekTransformer;
import bridetia.weigen.observers.TestGroupListObserver;

/** The door-opening QR codes of the configured door and its groups, to test at the reader before activating. */
public final class Bridetia500ConfigTestActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_SN = "sn";
    private static final String EXTRA_DOOR_NO = "doorNo";
    private static final String EXTRA_GROUPS = "groups";

    public BridetiaAdmin500ActivityConfigTestBinding binding;
    public final ArrayList<WeigenGroupQrDTO> groupQrList = new ArrayList<>();
    /**
     * Starts at 0 and follows the page the user settles on.
     */
    public int currentPosition;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, int sn, byte doorNo, String groupsJson) {
            Intent intent = new Intent(context, Bridetia500ConfigTestActivity.class);
            intent.putExtra(EXTRA_SN, sn);
            intent.putExtra(EXTRA_DOOR_NO, doorNo);
            intent.putExtra(EXTRA_GROUPS, groupsJson);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sn = getIntent().getIntExtra(EXTRA_SN, 0);
        byte doorNo = getIntent().getByteExtra(EXTRA_DOOR_NO, (byte) 1);
        // The JSON list type needs a TypeToken, because a plain List class would lose the element
        // type.
        List<WeigenGroupQrDTO> groups = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_GROUPS),
                new TypeToken<List<WeigenGroupQrDTO>>() { }.getType());
        // A null parse result leaves the list empty, and the pager then starts with no pages.
        if (groups != null) {
            groupQrList.addAll(groups);
        }
        binding = BridetiaAdmin500ActivityConfigTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_500_test);
        binding.pager.setAdapter(new GroupAdapter());
        // Both offsets are given in dp and converted to pixels for the screen density.
        binding.pager.setPageTransformer(new PagePeekTransformer(DensityUtils.dp2px(this, 24), DensityUtils.dp2px(this, 8)));
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        binding.btnNext.setOnClickListener(v -> Bridetia500ActiveActivity.Companion.actionActivity(this, sn, doorNo));
        WeigenConfigViewModel viewModel = new ViewModelProvider(this).get(WeigenConfigViewModel.class);
        viewModel.getGroups().observe(this, new TestGroupListObserver(this));
        viewModel.getGroupsError().observe(this, new ConfigTestErrorObserver(this));
        // The request goes out on every onCreate.
        viewModel.loadGroups(sn, doorNo);
    }

    /** One group's name and opening QR code a page. */
    private final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bridetia_admin_500_item_qr, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position runs from 0 to one less than the list size, as set by getItemCount.
            WeigenGroupQrDTO group = groupQrList.get(position);
            View view = holder.itemView;
            // The QR image is drawn from the group's code, and the tv_valid view shows the group
            // name.
            QRCodeUtil.displayQRImage((ImageView) view.findViewById(R.id.iv_qr), group.getQrCode());
            ((TextView) view.findViewById(R.id.tv_valid)).setText(group.getGroupName());
        }

        @Override
        public int getItemCount() {
            return groupQrList.size();
        }
    }
}
