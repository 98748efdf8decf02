package com.taltevo.android.pay.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.events.user.AuthChangedEvent;
import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Logger;
import com.taltevo.android.utils.OSUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.AuthorizationState;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class BaseFragmentActivity extends AppCompatActivity {
    public static final String TAG = BaseFragmentActivity.class.getSimpleName();

    public static final String extraKey = StringFog.decrypt("");
    public static final String codeKey = StringFog.decrypt("");
    public static final String descKey = StringFog.decrypt("");

    public ProgressDialog progressDialog;
    public Fragment pendingFragment;

    public boolean homeAsUpEnabled = true;

    public Handler messageHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        AuthorizationState.fromCode(bundle.getInt(codeKey));
                        String desc = bundle.getString(descKey);
                        showToast(desc);
                    }
                    messageHandler.removeMessages(1);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OSUtils.isTranslucentOrFloating(this)) {
                boolean isFixed = OSUtils.fixOrientation(this);
                Logger.i(TAG, StringFog.decrypt("") + isFixed);
            }
        }
        super.onCreate(savedInstanceState);
        {
            getIntent().getStringExtra(extraKey);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        progressDialog = null;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (messageHandler != null) {
            messageHandler.removeMessages(1);
        }
        RestRequestManager.cancelAll(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setConnectMessageClientOnResume(boolean connect) {
    }

    @Override
    public void onPause() {
        hideProgressDialog();
        super.onPause();
    }

    public void setDisconnectMessageClientOnPause(boolean disconnect) {
    }

    public void setTitle(String title) {
        if (getSupportActionBar() != null) {
            if (!TextUtils.isEmpty(title)) {
                getSupportActionBar().setTitle(title);
            }
        }
    }

    /**
     * 在子类中调用executeRequest执行request
     *
     * @param request
     */
    public void executeRequest(Request request) {
        RestRequestManager.addRequest(request, this);
    }

    public final void showToast(String message) {
        ToastManager.show(this, message);
    }

    public void showProgress() {
        showProgress(getString(R.string.waiting));
    }

    public void showProgress(String message) {
        if (message != null) {
            if (!isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this, 3);
                }
                progressDialog.setMessage(message);
                progressDialog.setCanceledOnTouchOutside(false);

                progressDialog.setOnKeyListener(progressKeyListener);
                progressDialog.show();
            }
        }
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        pendingFragment = fragment;
        super.startActivityForResult(intent, requestCode);
    }

    public boolean onOptionsItemMildSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (homeAsUpEnabled) {
                    finish();
                    return true;
                }
            default:
                long gap;
                long currClickTime = System.currentTimeMillis();
                gap = currClickTime - ((!lastClickTimes.containsKey(item.getItemId())
                        || lastClickTimes.get(item.getItemId()) == null) ? 0 : (lastClickTimes.get(item.getItemId())));
                if (gap > MildClickListener.RESPONSE_GAP_TIME) {
                    lastClickTimes.put(item.getItemId(), currClickTime);
                    return onOptionsItemMildSelected(item);
                }
        }

        return super.onOptionsItemSelected(item);
    }

    public Map<Integer, Long> lastClickTimes = new HashMap<Integer, Long>();

    public DialogInterface.OnKeyListener progressKeyListener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    };

    // Hide the ProgressDialog
    public void hideProgress() {
        hideProgressDialog();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            if (!isFinishing()) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        }
    }

    public void hideSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(StringFog.decrypt(""));
        if (null != imm) {
            View view = getCurrentFocus();
            if (null != view) {
                IBinder iBinder = view.getWindowToken();
                if (null != iBinder) {
                    imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    public void showSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(StringFog.decrypt(""));
        if (null != imm) {
            View view = getCurrentFocus();
            if (null != view) {
                IBinder iBinder = view.getWindowToken();
                if (null != iBinder) {
                    imm.showSoftInputFromInputMethod(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pendingFragment != null) {
            pendingFragment.onActivityResult(requestCode, resultCode, data);
            pendingFragment = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    // Keep the font scale fixed at 1.0 regardless of system settings
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (resources.getConfiguration().fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
            }
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            if (resources.getConfiguration().fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }

        return resources;
    }

    /* get status of auth */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthStatusChangedEvent(AuthChangedEvent event) {
        if (event == null) {
            return;
        }

        try {
            final AuthorizationState state = AuthorizationState.fromCode(event.status);

            if (messageHandler != null) {
                Bundle bundle = new Bundle();
                bundle.putInt(codeKey, state.code);
                bundle.putString(descKey, event.desc);

                android.os.Message message = new android.os.Message();
                message.what = 1;
                message.setData(bundle);

                if (null != messageHandler) {
                    messageHandler.removeMessages(1);
                    messageHandler.sendMessageDelayed(message, 200);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OSUtils.isTranslucentOrFloating(this)) {
                Logger.i(TAG, StringFog.decrypt(""));
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
