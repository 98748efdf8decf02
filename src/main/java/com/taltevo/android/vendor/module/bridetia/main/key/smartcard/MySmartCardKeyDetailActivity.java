/*
 * Shows one of the user's keys and the ways to use it. Companion.actionActivity packs the key's
 * JSON, its list position and an optional nearby lock into the intent. onCreate decodes them,
 * rebuilds the lock, registers one observer per KeyViewModel LiveData to fill the screen, and last
 * hands the key to that view model. A Bluetooth open goes ahead only with both a lock and loaded
 * key info, and the lock's answers come back through the BridetiaControlCallback methods; remote
 * opens go through RemoteViewModel and its result observer. The three view models and the
 * screenshot detector are fetched on first use and cached; on each pause the QR flag goes through
 * BrightnessApplyObserver, and on destroy the detector is stopped.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import com.taltevo.android.vendor.module.bridetia.main.face.FaceActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.KeyViewModel;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.LiveDataTimerViewModel;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeDetailViewModel;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteViewModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bluetooth.device.BridetiaDevice;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;

import bridetia.smartcard.listeners.AuthorizeInfoObserver;
import bridetia.smartcard.listeners.BrightnessApplyObserver;
import bridetia.smartcard.listeners.BrightnessObserver;
import bridetia.smartcard.listeners.CountTextObserver;
import bridetia.smartcard.listeners.CountVisibilityObserver;
import bridetia.smartcard.listeners.ExtraKeyAuthInfoObserver;
import bridetia.smartcard.listeners.FaceRecognitionObserver;
import bridetia.smartcard.listeners.HotlineDialogClickListener;
import bridetia.smartcard.listeners.HotlineObserver;
import bridetia.smartcard.listeners.KeyInfoObserver;
import bridetia.smartcard.listeners.LoadStateObserver;
import bridetia.smartcard.listeners.NameObserver;
import bridetia.smartcard.listeners.OpenDoorObserver;
import bridetia.smartcard.listeners.PasswordVisibilityObserver;
import bridetia.smartcard.listeners.RemoteOpenObserver;
import bridetia.smartcard.listeners.TempAuthTipConfirmListener;
import bridetia.smartcard.listeners.TempAuthVisibilityObserver;
import bridetia.smartcard.listeners.TempAuthVisibilityObserver2;
import f.c.c.d.c;
import bridetia.smartcard.listeners.TempAuthorizeObserver;
import bridetia.smartcard.listeners.ToolVisibilityObserver;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One of my keys: the refreshing QR key (full brightness, screenshot warning), open by Bluetooth or remotely, the
 * use count and expiry, the hotline, the authorisation info and authorising a visitor.
 */
public class MySmartCardKeyDetailActivity extends BaseFragmentActivity implements BridetiaController.BridetiaControlCallback {

    /**
     * The single Companion instance; its constructor is private, so callers start this screen
     * through Companion.actionActivity.
     */
    public static final Companion Companion = new Companion();
    private static final String EXTRA_JSON = "json";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_DEVICE = "device";

    /**
     * Set in onCreate; the nested click listeners reach their views through it, so it is null
     * before onCreate runs.
     */
    public BridetiaActivityMySmartCardKeyDetailBinding binding;
    public UiProgress uiProgress;
    /** The system brightness before the QR key raised it (-1: not read). */
    public float systemBrightness = -1.0F;
    public boolean tempAuthTipShown;
    public DoorAuthLiteDTO doorAuth;
    public BridetiaDevice device;
    public int position;
    /**
     * Shared by the tool buttons; onToolClick tells them apart by view identity.
     */
    public final View.OnClickListener onClickListener = this::onToolClick;
    /**
     * Created on first get() from this activity's ViewModelProvider, so it is the same instance
     * across the activity's configuration changes.
     */
    public final Lazy<LiveDataTimerViewModel> timerViewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(LiveDataTimerViewModel.class));
    private ScreenshotDetector screenshotDetector;
    private KeyViewModel viewModel;
    private QRCodeDetailViewModel qrViewModel;
    private RemoteViewModel remoteViewModel;

    public static final class Companion {
        private Companion() {
        }

        /**
         * With a null lock none of the device extras are written, and onCreate then leaves device
         * null.
         */
        public void actionActivity(Context context, String json, int position, BridetiaDevice bleDevice) {
            Intent intent = new Intent(context, MySmartCardKeyDetailActivity.class);
            intent.putExtra(EXTRA_JSON, json);
            intent.putExtra(EXTRA_POSITION, position);
            if (bleDevice != null) {
                // the lock found nearby, by its parts (the FastBle device is not Parcelable)
                intent.putExtra(EXTRA_DEVICE, bleDevice.getDevice());
                // Each further field goes under the device key plus a suffix; onCreate reads them
                // back with the same suffixes, so a suffix renamed on one side drops that field to
                // its default.
                intent.putExtra(EXTRA_DEVICE + ".rssi", bleDevice.d);
                intent.putExtra(EXTRA_DEVICE + ".record", bleDevice.b);
                intent.putExtra(EXTRA_DEVICE + ".name", bleDevice.e);
                intent.putExtra(EXTRA_DEVICE + ".firmware", bleDevice.f);
                intent.putExtra(EXTRA_DEVICE + ".v2", bleDevice.g);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Static route to the private remote view model getter for code outside this class; like the
     * getter, it creates the view model on first use.
     */
    public static RemoteViewModel _access$getRemoteViewModel(MySmartCardKeyDetailActivity activity) {
        return activity.getRemoteViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before uiProgress attaches, since attach takes its root and
        // scroll content.
        binding = BridetiaActivityMySmartCardKeyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_key_detail);
        uiProgress = new UiProgress(this, null);
        uiProgress.attach(binding.getRoot(), binding.scrollContent);

        // Decoded once here and kept in doorAuth for the remote open and the password screen.
        doorAuth = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_JSON), DoorAuthLiteDTO.class);
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Present only when the launcher passed a lock; otherwise device stays null and a
        // Bluetooth tap shows the connect-failed warning without trying.
        BluetoothDevice bluetoothDevice = getIntent().getParcelableExtra(EXTRA_DEVICE);
        if (bluetoothDevice != null) {
            // A missing rssi extra gives 0, and a missing .v2 flag gives false.
            c bleDevice = new c(bluetoothDevice, getIntent().getIntExtra(EXTRA_DEVICE + ".rssi", 0),
                    getIntent().getByteArrayExtra(EXTRA_DEVICE + ".record"));
            bleDevice.e = getIntent().getStringExtra(EXTRA_DEVICE + ".name");
            bleDevice.f = getIntent().getStringExtra(EXTRA_DEVICE + ".firmware");
            bleDevice.g = getIntent().getBooleanExtra(EXTRA_DEVICE + ".v2", false);
            device = new BridetiaDevice(bleDevice);
        }

        // Each LiveData of the key view model drives one observer bound to this activity; all are
        // registered before the key is handed over at the end of onCreate.
        KeyViewModel keys = getViewModel();
        keys.getDoorName().observe(this, new NameObserver(this));
        KotlinResults.of(keys.getRestResult()).observe(this, new LoadStateObserver(this));
        keys.isSupport().observe(this, new ToolVisibilityObserver(this));
        keys.getQrInfo().observe(this, new KeyInfoObserver(this));
        keys.isAuthByCount().observe(this, new CountVisibilityObserver(this));
        keys.getOpenRemainCount().observe(this, new CountTextObserver(this));
        keys.getExtraActions().observe(this, new HotlineObserver(this));
        keys.isSupportTempAuth().observe(this, new TempAuthVisibilityObserver(this));
        keys.getAuthType().observe(this, new TempAuthVisibilityObserver2(this));
        keys.isSupportFaceOpen().observe(this, new FaceRecognitionObserver(this));
        keys.isSupportCodeOpen().observe(this, new PasswordVisibilityObserver(this));
        keys.isSupportQR().observe(this, new BrightnessObserver(this));
        keys.getAuthInfo().observe(this, ExtraKeyAuthInfoObserver.INSTANCE);
        keys.getExtraModel().observe(this, model -> { }); // kept up to date for the authorisation info's tap

        // Reads the extra model's value at tap time, which is null until the view model has posted
        // one.
        binding.tvAuthInfo.setOnClickListener(v -> new AuthorizeInfoObserver(this).onChanged(keys.getExtraModel().getValue()));
        binding.faceRecognitionContainer.setOnClickListener(v -> FaceActivity.actionActivity(this, null));
        // The first tap shows a tip whose confirm button goes through TempAuthTipConfirmListener;
        // once tempAuthTipShown is true, taps go straight to continueAfterTempAuthTip.
        binding.tvTempAuthTo.setOnClickListener(v -> {
            if (tempAuthTipShown) {
                continueAfterTempAuthTip();
            } else {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.bridetia_temp_auth_tip)
                        .setPositiveButton(R.string.confirm, new TempAuthTipConfirmListener(this))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });
        // The hotline text is fetched from the view model on each tap, so the dialog shows the
        // latest value.
        binding.hotlineContainer.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(keys.getHotline())
                .setPositiveButton(R.string.bridetia_call, new HotlineDialogClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show());

        // Each remote-open result ends its progress and is shown as a plain top tip, whatever its
        // message.
        getRemoteViewModel().getRemoteOpenResult().observe(this, message -> {
            hideProgress();
            showTopTip(message);
        });

        // Loading is shown first; the view model gets the key last, after every observer above is
        // registered.
        uiProgress.loading();
        keys.setDoorAuthLiteDTO(doorAuth);
    }

    /**
     * Both Bluetooth buttons share this path: no lock gives the connect-failed warning, a lock
     * with key info not yet loaded (null) does nothing, and otherwise OpenDoorObserver gets the
     * info.
     */
    private void onToolClick(View v) {
        if (v == binding.toolLayout.btnBt || v == binding.toolLayout.btnBt1) {
            GetUserKeyInfoResponse info = getViewModel().getUserKeyInfo();
            if (device == null) {
                showWarningTopTip(OpenDoorResult.CONNECT_FAILED.getResult());
            } else if (info != null) {
                new OpenDoorObserver(this).onChanged(info);
            }
        } else if (v == binding.toolLayout.btnRemote) {
            // Uses the door id of the intent's key; the result arrives through the observer set up
            // in onCreate.
            new RemoteOpenObserver(this).onChanged(doorAuth.getDoorId());
        } else if (v == binding.toolLayout.btnKnow) {
            // The acknowledge button only hides the screenshot tip.
            binding.toolLayout.layoutScreenshotTip.setVisibility(View.GONE);
        }
    }

    /** The lock's answer to a Bluetooth open. */
    @Override
    public void bridetiaControl(BridetiaDevice lock, byte cmd, int result, String content) {
        // A V2 lock's result is cast to a byte and looked up as a code, so 300 becomes 44. An
        // older lock's 0 maps to SUCCESS_OLD_LOCK and any other value to FAILED. A code fromCode
        // does not know gives null and is treated as FAILED.
        hideProgress();
        OpenDoorResult openResult = OpenDoorResult.Companion.fromCode(lock.isV2() ? (byte) result
                : result == 0 ? OpenDoorResult.SUCCESS_OLD_LOCK.getCode() : OpenDoorResult.FAILED.getCode());
        if (openResult == null) {
            openResult = OpenDoorResult.FAILED;
        }
        // Both success kinds get a plain tip; every other result gets a warning tip.
        if (openResult == OpenDoorResult.SUCCESS || openResult == OpenDoorResult.SUCCESS_OLD_LOCK) {
            showTopTip(openResult.getResult());
        } else {
            showWarningTopTip(openResult.getResult());
        }
    }

    /**
     * Connecting shows nothing; the outcome arrives through bridetiaControl or onConnectFail.
     */
    @Override
    public void onConnectSuccess(BridetiaDevice lock, int cmd) {
    }

    @Override
    public void onConnectFail() {
        // Ends the progress and shows the same warning as a tap with no lock nearby.
        hideProgress();
        showWarningTopTip(OpenDoorResult.CONNECT_FAILED.getResult());
    }

    @Override
    public void onDisConnected(boolean initiative, BridetiaDevice lock, int cmd) {
    }

    /** After the temp-auth tip: on to authorising a visitor with this key's rules and fields. */
    public void continueAfterTempAuthTip() {
        // Without loaded key info (null) nothing happens, as on the Bluetooth path.
        GetUserKeyInfoResponse info = getViewModel().getUserKeyInfo();
        if (info != null) {
            new TempAuthorizeObserver(this).onChanged(info);
        }
    }

    /**
     * Created on first call and cached; ViewModelProvider gives this activity the same instance,
     * so the observers and click handlers share one KeyViewModel.
     */
    public KeyViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(KeyViewModel.class);
        }
        return viewModel;
    }

    /**
     * Returns the same instance as getViewModel.
     */
    public KeyViewModel getKeyViewModel() {
        return getViewModel();
    }

    public QRCodeDetailViewModel getQrViewModel() {
        if (qrViewModel == null) {
            qrViewModel = new ViewModelProvider(this).get(QRCodeDetailViewModel.class);
        }
        return qrViewModel;
    }

    private RemoteViewModel getRemoteViewModel() {
        if (remoteViewModel == null) {
            remoteViewModel = new ViewModelProvider(this).get(RemoteViewModel.class);
        }
        return remoteViewModel;
    }

    /**
     * Created on first call; onDestroy stops it only if it was created.
     */
    public ScreenshotDetector getScreenshotDetector() {
        if (screenshotDetector == null) {
            screenshotDetector = ScreenshotDetector.newInstance(this);
        }
        return screenshotDetector;
    }

    /** Sets this window's brightness (0..255; negative: the system's). */
    public void applyBrightness(float brightness) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 255 gives 1.0 (full) and 128 about 0.5; any negative value, such as the -1 default of
        // systemBrightness, hands control back to the system setting.
        params.screenBrightness = brightness < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : brightness / 255.0F;
        // The changed attributes take effect only once they are set back on the window.
        getWindow().setAttributes(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On every pause the QR flag's current value is run once through BrightnessApplyObserver,
        // outside LiveData delivery.
        new BrightnessApplyObserver(this).onChanged(getViewModel().getIsSupportQR());
    }

    @Override
    protected void onDestroy() {
        // Null when nothing ever fetched the detector.
        if (screenshotDetector != null) {
            screenshotDetector.stopListen();
        }
        super.onDestroy();
    }

    /** The QR key's refresh button: spins its icon and asks for a fresh key. */
    public static final class QrRefreshClickListener implements View.OnClickListener {
        public final MySmartCardKeyDetailActivity this$0;

        public QrRefreshClickListener(MySmartCardKeyDetailActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public final void onClick(View v) {
            // Adds 720 degrees over 1000 ms at constant speed, two full turns a second.
            this$0.binding.toolLayout.ivRefresh.animate().rotationBy(720.0F).setDuration(1000L)
                    .setInterpolator(new LinearInterpolator()).start();
            // The refresh is requested at once, alongside the animation.
            this$0.getQrViewModel().refresh(true);
        }
    }

    /** The IC-card entry of a key: opens the IC-card screen of the door-access module. */
    public static final class IcCardClickListener implements View.OnClickListener {
        public final MySmartCardKeyDetailActivity this$0;

        public IcCardClickListener(MySmartCardKeyDetailActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public final void onClick(View v) {
            // Starts the IC-card screen with no extras.
            this$0.startActivity(new Intent(this$0, ICCardAuthActivity.class));
        }
    }

    /** The door-password entry of a key: opens the password screen of the key. */
    public static final class DoorPasswordClickListener implements View.OnClickListener {
        public final MySmartCardKeyDetailActivity this$0;

        public DoorPasswordClickListener(MySmartCardKeyDetailActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public final void onClick(View v) {
            // Passes 0 and the key decoded in onCreate, serialized back to JSON.
            PasswordDetailActivity.actionActivity(this$0, 0, GsonHelper.toJson(this$0.doorAuth));
        }
    }
}
