/*
 * Shows one e-card key that arrives as JSON together with its list position. The key's mode flags
 * decide whether the QR and Bluetooth tools appear, and each part of the screen goes to its own
 * observer class through a LiveData that is seeded once in onCreate. When the key has a usable QR
 * code, a main-thread handler runs tick: it stamps refreshTrigger with the current time and
 * reposts itself every minute until onDestroy removes it. The refresh button writes the key's QR
 * code straight into qrCode. Both Bluetooth buttons check Bluetooth and then hand the hardware id
 * to BluetoothHelper, and the lock result is shown as a top tip.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityEcardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.LockViewModel;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.ScanViewModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.key.KeyModeDTO;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bridetia.ecard.listeners.KeyDetailToolObserver;
import bridetia.ecard.listeners.MyKeyDetailButtonsObserver;
import bridetia.ecard.listeners.MyKeyDetailDoorsObserver;
import bridetia.ecard.listeners.MyKeyDetailOpenMethodObserver;
import bridetia.ecard.listeners.MyKeyDetailQrCodeObserver;
import bridetia.ecard.listeners.QrVisibilityObserver;
import bridetia.ecard.listeners.RefreshTriggerObserver;
import kotlin.Pair;

/**
 * An e-card key: its card (coloured by its place in the list), its QR code refreshed every minute (a screenshot is
 * warned of), its Bluetooth open, how it opens and the doors it opens.
 */
public class MyKeyDetailActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    /**
     * Intent extra keys written by Companion.actionActivity and read back in onCreate, so both
     * sides must use these same constants.
     */
    private static final String EXTRA_JSON = "json";
    private static final String EXTRA_INDEX = "index";
    /**
     * 60_000 ms, so tick fires once a minute after its first, immediate run.
     */
    private static final long QR_REFRESH_MS = 60_000L;

    public BridetiaActivityEcardKeyDetailBinding binding;
    /**
     * Never null once onCreate has run, because an empty UserKeyDTO is used when the JSON extra
     * gives null.
     */
    public UserKeyDTO userKeyDTO;
    /**
     * Arrays.asList gives a fixed-size list, so these four entries can be replaced but not added
     * to or removed.
     */
    public final List<Integer> bgSelected = Arrays.asList(R.drawable.shape_bg_top_rectangle_gradient_blue,
            R.drawable.shape_bg_top_rectangle_gradient_red, R.drawable.shape_bg_top_rectangle_gradient_brown,
            R.drawable.bridetia_shape_bg_top_rectangle_gradient_blackish_green);
    /**
     * This list and the two below are the same object as bgSelected, so every group yields the
     * same four backgrounds in the same order.
     */
    public final List<Integer> bgUnselected = bgSelected;
    public final List<Integer> bgGroup2Selected = bgSelected;
    public final List<Integer> bgGroup2Unselected = bgSelected;
    /**
     * Holds the time of the latest tick, and RefreshTriggerObserver receives each new value.
     */
    private final MutableLiveData<Long> refreshTrigger = new MutableLiveData<>();
    /**
     * Pairs a Boolean with the key's QR code string; the refresh button always sends false as the
     * first part.
     */
    private final MutableLiveData<Pair<Boolean, String>> qrCode = new MutableLiveData<>();
    /**
     * Bound to the main looper so that tick's setValue runs on the main thread, which
     * LiveData.setValue requires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The value is set before the repost, so the first handler.post in onCreate refreshes
            // at once and later runs follow every QR_REFRESH_MS.
            refreshTrigger.setValue(System.currentTimeMillis());
            handler.postDelayed(this, QR_REFRESH_MS);
        }
    };
    /**
     * Created lazily by getScreenshotDetector; onDestroy stops it only if it was created.
     */
    private ScreenshotDetector screenshotDetector;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The index is the key's row position, and onCreate passes it to KeyDetailToolObserver,
         * defaulting to 0 when the extra is missing.
         */
        public void actionActivity(Context context, String json, int index) {
            context.startActivity(new Intent(context, MyKeyDetailActivity.class)
                    .putExtra(EXTRA_JSON, json).putExtra(EXTRA_INDEX, index));
        }
    }

    public ScreenshotDetector getScreenshotDetector() {
        if (screenshotDetector == null) {
            screenshotDetector = ScreenshotDetector.newInstance(this);
        }
        return screenshotDetector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityEcardKeyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_ecard_keys);
        userKeyDTO = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_JSON), UserKeyDTO.class);
        if (userKeyDTO == null) {
            userKeyDTO = new UserKeyDTO();
        }
        // An empty KeyModeDTO makes every flag check below compare against null and come out
        // false, so a key without a mode shows no tools.
        KeyModeDTO mode = userKeyDTO.getMode() != null ? userKeyDTO.getMode() : new KeyModeDTO();
        binding.tvName.setText(userKeyDTO.getDoorName());
        // QR counts only when its flag is TRUE and a code exists; for example, a TRUE flag with a
        // null getQrCode gives false, so there is no tick and refresh does nothing.
        boolean qr = TrueOrFalseFlag.TRUE.getCode().equals(mode.getQr()) && mode.getQrCode() != null;
        boolean bt = TrueOrFalseFlag.TRUE.getCode().equals(mode.getBt());

        // Each of these LiveData objects is new and seeded with its value, so its observer runs
        // once the activity is started and never again.
        new MutableLiveData<>(qr || bt).observe(this,
                new KeyDetailToolObserver(this, getIntent().getIntExtra(EXTRA_INDEX, 0)));
        new MutableLiveData<>(qr ? TrueOrFalseFlag.TRUE.getCode() : TrueOrFalseFlag.FALSE.getCode())
                .observe(this, new QrVisibilityObserver(this));
        new MutableLiveData<>(mode.getBt()).observe(this, new MyKeyDetailButtonsObserver(this));
        new MutableLiveData<>(openMethods(mode)).observe(this, new MyKeyDetailOpenMethodObserver(this));
        new MutableLiveData<>(userKeyDTO.getDoors()).observe(this, new MyKeyDetailDoorsObserver(this));
        qrCode.observe(this, new MyKeyDetailQrCodeObserver(this));
        refreshTrigger.observe(this, new RefreshTriggerObserver(this));
        // The listener captures qr and mode from onCreate, so a key without a usable code ignores
        // the tap.
        binding.toolLayout.refreshContainer.setOnClickListener(v -> {
            if (qr) {
                qrCode.setValue(new Pair<>(false, mode.getQrCode()));
            }
        });
        // The "know" button only hides the screenshot tip.
        binding.toolLayout.btnKnow.setOnClickListener(v -> binding.toolLayout.layoutScreenshotTip.setVisibility(android.view.View.GONE));

        // ViewModelProvider(this) scopes both view models to this activity, so the lock result
        // observed below comes from the open started here.
        ScanViewModel scanViewModel = new ViewModelProvider(this).get(ScanViewModel.class);
        LockViewModel lockViewModel = new ViewModelProvider(this).get(LockViewModel.class);
        BluetoothHelper bluetoothHelper = new BluetoothHelper(this);
        // The raw lock code is mapped through OpenDoorResult to the text shown.
        lockViewModel.getOpenResult().observe(this, code -> showTopTip(OpenDoorResult.Companion.fromCode(code).getResult()));
        android.view.View.OnClickListener openByBluetooth = v -> {
            // The door is opened only when checkBluetoothStatus(true) returns true; otherwise the
            // tap has no further effect.
            if (bluetoothHelper.checkBluetoothStatus(true)) {
                bluetoothHelper.openDoor(userKeyDTO.getHardwareId(), scanViewModel, lockViewModel);
            }
        };
        binding.toolLayout.btnBt.setOnClickListener(openByBluetooth);
        binding.toolLayout.btnBt1.setOnClickListener(openByBluetooth);
        // The refresh loop starts only for keys whose QR is usable.
        if (qr) {
            handler.post(tick);
        }
    }

    /** The ways the key opens, one after the other. */
    private String openMethods(KeyModeDTO mode) {
        // Methods are added in a fixed order: remote, Bluetooth, QR, password. For example, remote
        // and QR set with no pwdInfo give the remote and QR titles joined by " / ", and nothing
        // set gives an empty string.
        List<String> methods = new ArrayList<>();
        if (TrueOrFalseFlag.TRUE.getCode().equals(mode.getRemote())) {
            methods.add(getString(R.string.bridetia_title_remote));
        }
        if (TrueOrFalseFlag.TRUE.getCode().equals(mode.getBt())) {
            methods.add(getString(R.string.bridetia_title_bluetooth));
        }
        if (TrueOrFalseFlag.TRUE.getCode().equals(mode.getQr())) {
            methods.add(getString(R.string.bridetia_title_qr));
        }
        // Password is decided by whether pwdInfo is present, not by a TRUE/FALSE flag like the
        // others.
        if (mode.getPwdInfo() != null) {
            methods.add(getString(R.string.bridetia_title_password));
        }
        return TextUtils.join(" / ", methods);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, tick would keep reposting itself on the main looper after the activity is
        // gone.
        handler.removeCallbacks(tick);
        if (screenshotDetector != null) {
            screenshotDetector.stopListen();
        }
    }

    /** "The doors": lists the doors the key opens. */
    public static final class ShowDoorsClickListener implements View.OnClickListener {
        /**
         * A raw List; each entry is shown through String.valueOf, so a null entry appears as
         * "null".
         */
        private final List doors;
        private final MyKeyDetailActivity activity;

        public ShowDoorsClickListener(List doors, MyKeyDetailActivity activity) {
            this.doors = doors;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            CharSequence[] names = new CharSequence[doors.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = String.valueOf(doors.get(i));
            }
            // With a null item listener, tapping a door just closes the dialog.
            new AlertDialog.Builder(activity).setTitle(R.string.bridetia_key_doors).setItems(names, null).show();
        }
    }
}
