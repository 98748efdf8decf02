/*
 * Shows one door device passed as JSON in the launching intent and lets the user edit or delete it
 * from a bottom menu. onCreate attaches a display observer to the local deviceInfo LiveData and
 * result observers to the view model's updated and deleted LiveData, then parses the intent extra
 * into deviceInfo. Editing goes through DeviceEditDialog; its command is kept in modifiedInfo and
 * sent by DeleteDeviceViewModel. Deleting is handed to DeleteDeviceClickListener. The view model
 * is created lazily and is also reachable through a static accessor.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.DeviceEditDialog;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.DeleteDeviceViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMoredianDeviceBinding;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand;

import java.util.Arrays;

import app.bridetia.moredian.observer.DeleteDeviceClickListener;
import app.bridetia.moredian.observer.DeleteDoorObserver;
import app.bridetia.moredian.observer.DeviceInfoObserver;
import app.bridetia.moredian.observer.DeviceUpdatedObserver;

/** A Moredian (face) device's page: its name, address and description; edit or delete it from the menu. */
public final class MoredianDeviceActivity extends BaseFragmentActivity {

    /**
     * The single instance lets callers write MoredianDeviceActivity.Companion.actionActivity.
     */
    public static final Companion Companion = new Companion();
    private static final String EXTRA_DEVICE = "device";

    public BridetiaActivityMoredianDeviceBinding binding;
    public DoorAccessDTO doorAccess;
    private UpdateDoorAccessCommand modifiedInfo = new UpdateDoorAccessCommand();
    private final MutableLiveData<DoorAccessDTO> deviceInfo = new MutableLiveData<>();
    private DeleteDeviceViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, DoorAccessDTO device) {
            Intent intent = new Intent(context, MoredianDeviceActivity.class);
            // The device travels as a Gson JSON string and is parsed back in onCreate, so this
            // page works on its own parsed copy and not on the caller's object.
            intent.putExtra(EXTRA_DEVICE, new Gson().toJson(device));
            context.startActivity(intent);
        }
    }

    /**
     * Gives classes outside this one the lazily created view model.
     */
    public static DeleteDeviceViewModel _access$getViewModel(MoredianDeviceActivity activity) {
        return activity.getViewModel();
    }

    /**
     * The provider is scoped to this activity, so every call returns the same instance, and that
     * instance also survives configuration changes.
     */
    private DeleteDeviceViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DeleteDeviceViewModel.class);
        }
        return viewModel;
    }

    /** The last edit sent (an empty field was not changed). */
    public UpdateDoorAccessCommand getModifiedInfo() {
        return modifiedInfo;
    }

    /** Asks for a new name, description and address, and sends those typed. */
    private void edit() {
        DeviceEditDialog.show(this, doorAccess.getId(), command -> {
            // The command is stored before it is sent, so getModifiedInfo returns the last command
            // sent whether or not the server accepts it.
            modifiedInfo = command;
            getViewModel().update(modifiedInfo);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityMoredianDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_device_info);
        deviceInfo.observe(this, new DeviceInfoObserver(this));
        getViewModel().getUpdated().observe(this, new DeviceUpdatedObserver(this));
        getViewModel().getDeleted().observe(this, new DeleteDoorObserver(this));
        // If the extra is missing, Gson gets a null string and returns null, so deviceInfo is set
        // to null.
        deviceInfo.setValue(new Gson().fromJson(getIntent().getStringExtra(EXTRA_DEVICE), DoorAccessDTO.class));
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(R.id.menu_bridetia_more, R.string.bridetia_more);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.menu_bridetia_more) {
            // Items are told apart by id: 3 is edit and 1 is delete, shown in warning style. The
            // callback tests only for 3, so every other item goes to the delete listener.
            new BottomDialog(this, Arrays.asList(new BottomDialogItem(3, R.string.bridetia_edit_device),
                    new BottomDialogItem(1, R.string.bridetia_delete_device, BottomDialogItem.STYLE_WARNING)),
                    item -> {
                        if (item.id == 3) {
                            edit();
                        } else {
                            new DeleteDeviceClickListener(this).onClick(item);
                        }
                    }).show();
            // Returning true marks the menu click as handled here; every other id falls through to
            // the base class.
            return true;
        }
        return super.onMenuClick(id);
    }
}
