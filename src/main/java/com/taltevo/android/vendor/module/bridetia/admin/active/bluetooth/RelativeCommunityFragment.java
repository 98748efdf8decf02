package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentRelativeCommunityBinding;
import com.taltevo.bridetia.rest.bridetia.BridetiaAlidType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GroupMemberStatus;

import java.util.ArrayList;
import java.util.List;

import bridetia.admin.active.listeners.AlidTypeDialogClickListener;

import org.apache.commons.collections4.CollectionUtils;

public class RelativeCommunityFragment extends BaseFragment {
    public BridetiaFragmentRelativeCommunityBinding binding;
    public long communityId;
    public BottomDialog dialog;

    public static RelativeCommunityFragment newInstance(long communityId,byte isGarage) {
        RelativeCommunityFragment fragment = new RelativeCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(StringFog.decrypt(""), communityId);
        bundle.putByte(StringFog.decrypt(""), isGarage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 22 && data != null) {
            String communityName = data.getStringExtra(StringFog.decrypt(""));
            String spaceName = data.getStringExtra(StringFog.decrypt(""));
            binding.tvSpace.setText(communityName + " " + spaceName);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        communityId = bundle.getLong(StringFog.decrypt(""));
        bundle.getByte(StringFog.decrypt(""));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentRelativeCommunityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.spaceContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Intent intent = new Intent(getContext(), SearchSpaceActivity.class);
                intent.putExtra(StringFog.decrypt(""), communityId);
                startActivityForResult(intent, 22);
                getActivity().overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
            }
        });
        binding.publicAcLevelContainer.setOnClickListener(new PublicAccessLevelClickListener(this));

        List<AddressModel> list = AddressCache.getAddressesByCommunity(communityId);
        if (CollectionUtils.isNotEmpty(list)){
            for (AddressModel dto : list) {
                if (dto != null){
                    if ((dto.getStatus() == GroupMemberStatus.ACTIVE.getCode() && dto.getManagerFlag() == TrueOrFalseFlag.TRUE.getCode())) {
                        binding.tvManageCompany.setText(dto.getDisplayName());
                        break;
                    }else{
                        binding.tvManageCompany.setText(R.string.bridetia_null);
                    }
                }
            }
        }else {
            binding.tvManageCompany.setText(R.string.bridetia_null); //管理公司为空

        }
    }

    /** The public access level row of the community form: a bottom dialog of levels (none, project, building, floor). */
    public static final class PublicAccessLevelClickListener extends MildClickListener {

        public final RelativeCommunityFragment this$0;

        public PublicAccessLevelClickListener(RelativeCommunityFragment fragment) {
            this$0 = fragment;
        }

        @Override
        public void onMildClick(View v) {
            if (this$0.dialog == null) {
                List<BottomDialogItem> items = new ArrayList<>(4);
                items.add(new BottomDialogItem(0, R.string.bridetia_null, 0));
                items.add(new BottomDialogItem(BridetiaAlidType.COMMUNITY.getCode(), R.string.bridetia_project, 0));
                items.add(new BottomDialogItem(BridetiaAlidType.BUILDING.getCode(), R.string.bridetia_building, 0));
                items.add(new BottomDialogItem(BridetiaAlidType.FLOOR.getCode(), R.string.bridetia_floor, 0));
                this$0.dialog = new BottomDialog(this$0.getContext(), items, new AlidTypeDialogClickListener(this));
                this$0.dialog.setMessage(R.string.bridetia_public_access_level);
            }
            this$0.dialog.show();
        }
    }
}
