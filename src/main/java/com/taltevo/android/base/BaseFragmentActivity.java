package com.taltevo.android.base;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;

import org.greenrobot.eventbus.EventBusException;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: a navigation bar above the content, a progress dialog, the soft
 * keyboard, and EventBus registration for screens that subscribe.
 */
public class BaseFragmentActivity extends AppCompatActivity {
    protected String title;
    protected String actionBarTitle;
    /** A title a screen keeps in place of the one it would compute (the image viewer's page count). */
    public String customTitle;
    private ZlNavigationBar navigationBar;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // no @Subscribe methods: nothing to register
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        navigationBar = new ZlNavigationBar(this);
        root.addView(navigationBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
        if (getTitle() != null) {
            navigationBar.setTitle(getTitle().toString());
        }
        attachNavigationBar(navigationBar);
    }

    private void attachNavigationBar(ZlNavigationBar navigationBar) {
        navigationBar.setOnHomeBackClickListener(() -> {
            if (!onHomeBackClick()) {
                onBackPressed();
            }
        });
        navigationBar.addOnMenuClickListener(this::onMenuClick);
        setupNavigationBar(navigationBar);
        createNavigationMenu(navigationBar);
    }

    private void createNavigationMenu(ZlNavigationBar navigationBar) {
        onCreateNavigationMenu(navigationBar);
        addNavigationMenu(navigationBar);
        createMenu(navigationBar);
        initNavigationBar(navigationBar);
        addSaveMenu(navigationBar);
    }

    /** The menu hooks (all but {@link #setupNavigationBar}) make the navigation bar's menu anew. */
    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        if (navigationBar != null) {
            navigationBar.clearMenu();
            createNavigationMenu(navigationBar);
        }
    }

    /** Uses the navigation bar of the screen's own layout in place of the one above it; its menu is made anew. */
    public void setNavigationBar(ZlNavigationBar navigationBar) {
        if (navigationBar == null || navigationBar == this.navigationBar) {
            return;
        }
        if (this.navigationBar != null && this.navigationBar.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.navigationBar.getParent()).removeView(this.navigationBar);
        }
        this.navigationBar = navigationBar;
        if (getTitle() != null) {
            navigationBar.setTitle(getTitle().toString());
        }
        attachNavigationBar(navigationBar);
    }

    public ZlNavigationBar getNavigationBar() {
        return navigationBar;
    }

    /** Lets a screen set up its navigation bar once the content is in place. */
    public void setupNavigationBar(ZlNavigationBar navigationBar) {
    }

    /** Lets a screen add its menu items to the navigation bar. */
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
    }

    /** Lets a screen add its menu items to the navigation bar (the same as {@link #onCreateNavigationMenu}). */
    public void addNavigationMenu(ZlNavigationBar navigationBar) {
    }

    /** Lets a screen add its menu items to the navigation bar (the same as {@link #onCreateNavigationMenu}). */
    public void createMenu(ZlNavigationBar navigationBar) {
    }

    /** Lets a screen add its menu items to the navigation bar (the same as {@link #onCreateNavigationMenu}). */
    public void initNavigationBar(ZlNavigationBar navigationBar) {
    }

    /** Lets a screen add its save item to the navigation bar (the same as {@link #onCreateNavigationMenu}). */
    public void addSaveMenu(ZlNavigationBar navigationBar) {
    }

    public boolean onMenuClick(int id) {
        return false;
    }

    public boolean onHomeBackClick() {
        return false;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.title = title == null ? null : title.toString();
        if (navigationBar != null) {
            navigationBar.setTitle(this.title);
        }
    }

    public void setTitle(String title) {
        setTitle((CharSequence) title);
    }

    public void showProgress() {
        showProgress((String) null);
    }

    public void showProgress(int resId) {
        showProgress(getString(resId));
    }

    public void showProgress(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /** A progress dialog without a message, while the screen waits for work in the background. */
    public void showWaitingDialog() {
        showProgress();
    }

    /** Shows a short note to the user. */
    public void showTopTip(String text) {
        ToastManager.show(this, text);
    }

    public void showTopTip(int resId) {
        showTopTip(getString(resId));
    }

    /** Shows a warning (such as the server's error) to the user. */
    public void showWarningTopTip(String text) {
        ToastManager.show(this, text);
    }

    public void showWarningTopTip(int resId) {
        showWarningTopTip(getString(resId));
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideSoftInputFromWindow() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Sends a request built by {@code RestRequestBase.call()}; it is tagged with this screen. */
    public void executeRequest(Request<?> request) {
        RestRequestManager.addRequest(request, this);
    }

    public void executeCancel(Request<?> request) {
        request.cancel();
    }
}
