/*
 * Hosts one WebViewFragment in a container built in code, handing it the launch intent's extras as
 * arguments. Page features reach the screen through EventBus: a PermissionEvent becomes a runtime
 * permission request, and a grant comes back as a PermissionGrantedEvent with the same code.
 * Results of screens started for the page's JavaScript or its file chooser are posted back as
 * events, and the back key goes to the fragment first.
 */
package com.taltevo.android.browser.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.MyWebChromeClient;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.events.webview.JsCallbackEvent;
import com.taltevo.android.events.webview.WebViewChooseFileResultEvent;
import com.taltevo.android.utils.PermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The in-app browser screen: hosts a {@link WebViewFragment} (its extras are the fragment's arguments), asks for the
 * permissions the page's features need and hands the results of screens they started back to them.
 */
public class WebViewActivity extends BaseFragmentActivity {

    /**
     * Generated once when the class loads, so every instance in the process uses the same id,
     * which lets the fragment manager find the restored fragment under it.
     */
    private static final int CONTAINER_ID = View.generateViewId();

    private WebViewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        // On a recreation the fragment manager restores the fragment itself; it is only looked up
        // so the field points at it again.
        if (savedInstanceState == null) {
            fragment = new WebViewFragment();
            // A screen started without extras still gets an empty, non-null argument bundle.
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            // commitNow attaches the fragment before onCreate returns, so it is in place when
            // later callbacks use the field.
            getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitNow();
        } else {
            fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        }
    }

    public void showNavigationBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    public void hideNavigationBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /** Fades the title bar's background in (255) or out (0) as the page scrolls. */
    public void updateNavigatorByAlpha(int alpha) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A new white drawable on each call; an alpha of 128 gives a half-transparent bar.
            ColorDrawable background = new ColorDrawable(0xffffffff);
            background.setAlpha(alpha);
            actionBar.setBackgroundDrawable(background);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent event) {
        String[] permissions;
        // Only the three known codes map to permission groups; any other code is ignored and
        // nothing is requested.
        switch (event.requestCode) {
            case PermissionUtils.PERMISSION_REQUEST_CODE_LOCATION:
                permissions = PermissionUtils.PERMISSION_LOCATION;
                break;
            case PermissionUtils.PERMISSION_REQUEST_CODE_STORAGE:
                permissions = PermissionUtils.PERMISSION_STORAGE;
                break;
            case PermissionUtils.PERMISSION_REQUEST_CODE_CAMERA:
                permissions = PermissionUtils.PERMISSION_CAMERA;
                break;
            default:
                return;
        }
        PermissionUtils.requestPermissions(this, permissions, event.requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so in a group of several permissions the first one
        // decides; a denial posts nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new PermissionGrantedEvent(requestCode));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are relayed, each as its own event type; results for any
        // other code stop here after the base class has seen them.
        if (requestCode == WebViewFragment.REQUEST_JS) {
            EventBus.getDefault().post(new JsCallbackEvent(requestCode, resultCode, data));
        } else if (requestCode == MyWebChromeClient.CHOOSE_FILE_REQUEST_CODE) {
            EventBus.getDefault().post(new WebViewChooseFileResultEvent(requestCode, resultCode, data));
        }
    }

    @Override
    public void onBackPressed() {
        // canGoBack is consulted only when the fragment did not intercept, and either returning
        // true keeps the screen open.
        if (fragment != null && (fragment.onBackPressedInterceptSupport() || fragment.canGoBack())) {
            return;
        }
        super.onBackPressed();
    }
}
