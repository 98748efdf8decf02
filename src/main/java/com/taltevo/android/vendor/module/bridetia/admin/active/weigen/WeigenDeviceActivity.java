/*
 * Shows one door access device passed in as JSON, loads its Weigen configuration, and offers edit,
 * reset and delete from a bottom menu. The device travels as a Gson string in the intent and is
 * parsed back in onCreate. Its hardware id is parsed as the integer serial number for both the
 * configuration request and the reset screen. Edits and deletes go through a DeleteDeviceViewModel
 * whose results reach the page through ModifiedObserver and DeleteSuccessObserver. The
 * configuration arrives through WeigenGroupObserver.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.DeviceEditDialog;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.DeleteDeviceViewModel;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.WeigenConfigViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityWeigenDeviceBinding;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand;
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;

import java.util.ArrayList;
import java.util.Arrays;

import bridetia.weigen.observers.DeleteSuccessObserver;
import bridetia.weigen.observers.ModifiedObserver;
import bridetia.weigen.observers.WeigenGroupObserver;

/** A Weigen 500 device's page: its name, address and description; edit, reset or delete it from the menu. */
public final class WeigenDeviceActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_DEVICE = "device";

    public BridetiaActivityWeigenDeviceBinding binding;
    /**
     * Set in onCreate from the JSON extra; the menu actions read its id, hardware id and door
     * number.
     */
    public DoorAccessDTO doorAccess;
    /** The door-opening QR codes of the door and of its groups. */
    public final ArrayList<WeigenGroupQrDTO> groupQrList = new ArrayList<>();
    /**
     * Starts as an empty command and is replaced by each edit confirmed in the dialog.
     */
    private UpdateDoorAccessCommand modifiedInfo = new UpdateDoorAccessCommand();
    private DeleteDeviceViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, DoorAccessDTO device) {
            Intent intent = new Intent(context, WeigenDeviceActivity.class);
            // Serialized with Gson instead of a Parcelable, so onCreate must parse the string back
            // into the same class.
            intent.putExtra(EXTRA_DEVICE, new Gson().toJson(device));
            context.startActivity(intent);
        }
    }

    /**
     * Created on first use so the observers in onCreate and the menu actions share one instance
     * from the same provider.
     */
    private DeleteDeviceViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DeleteDeviceViewModel.class);
        }
        return viewModel;
    }

    /** The last edit sent (an empty field was not changed). */
    public UpdateDoorAccessCommand getDeviceInfo() {
        return modifiedInfo;
    }

    /** Asks for a new name, description and address, and sends those typed. */
    private void edit() {
        // The command is stored before update is called, so getDeviceInfo already returns it when
        // the update result comes back.
        DeviceEditDialog.show(this, doorAccess.getId(), command -> {
            modifiedInfo = command;
            getViewModel().update(modifiedInfo);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityWeigenDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_device_info);
        getViewModel().getUpdated().observe(this, new ModifiedObserver(this));
        getViewModel().getDeleted().observe(this, new DeleteSuccessObserver(this));
        doorAccess = new Gson().fromJson(getIntent().getStringExtra(EXTRA_DEVICE), DoorAccessDTO.class);
        WeigenConfigViewModel config = new ViewModelProvider(this).get(WeigenConfigViewModel.class);
        config.getConfig().observe(this, new WeigenGroupObserver(this));
        // getHardwareId is a string; Integer.parseInt throws NumberFormatException if it is not a
        // decimal integer, which would end onCreate here.
        config.config(Integer.parseInt(doorAccess.getHardwareId()), doorAccess.getDoorNo());
        binding.tvName.setText(doorAccess.getName());
        binding.tvAddress.setText(doorAccess.getAddress());
        binding.tvDescription.setText(doorAccess.getDescription());
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(R.id.menu_bridetia_more, R.string.bridetia_more);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.menu_bridetia_more) {
            // Item ids are matched in the callback: 3 edits, 2 opens the reset screen and 1
            // deletes. The list order only sets the display order.
            new BottomDialog(this, Arrays.asList(new BottomDialogItem(3, R.string.bridetia_edit_device),
                    new BottomDialogItem(2, R.string.bridetia_500_reset),
                    new BottomDialogItem(1, R.string.bridetia_delete_device, BottomDialogItem.STYLE_WARNING)),
                    item -> {
                        if (item.id == 1) {
                            // The delete is sent as soon as the item is picked; its result comes
                            // back through the deleted LiveData.
                            getViewModel().delete(doorAccess.getId());
                        } else if (item.id == 3) {
                            edit();
                        } else if (item.id == 2) {
                            Bridetia500ResetActivity.Companion.actionActivity(this, Integer.parseInt(doorAccess.getHardwareId()), doorAccess.getDoorNo());
                        }
                    }).show();
            // Returning true marks the menu click as handled, so the base class does not process
            // it too.
            return true;
        }
        return super.onMenuClick(id);
    }
}
