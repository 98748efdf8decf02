/*
 * Builds the door-access screen as a FragmentTabHost with four tabs, each showing one fragment in
 * real_tab_content, plus a navigation bar with three text menu items that open other screens.
 * onCreate sets up the tab host before adding tabs, registers a TabChangeListener built on this
 * activity, and sets the first tab's title because that tab shows first. onMenuClick routes each
 * of the three menu ids to its screen and passes any other id to the base class. Callers open the
 * screen through either actionActivity, the static one or Companion's, which start it from the
 * given context.
 */
package com.taltevo.android.vendor.module.bridetia.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTabHost;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.setting.BridetiaSettingActivity;
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeListFragment;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment;

import app.bridetia.main.TabChangeListener;

/** Door access: the tabs that open doors (Bluetooth nearby, remote, QR, door passwords); the screen's title is the tab's. */
public class BridetiaMainActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    public FragmentTabHost tabHost;

    /**
     * Holder for the static entry point; its private constructor leaves the Companion field as its
     * one instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, BridetiaMainActivity.class));
        }
    }

    public static void actionActivity(Context context) {
        Companion.actionActivity(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_main);
        tabHost = findViewById(R.id.tab_host);
        // setup must come before any addTab: it gives the host the fragment manager and the
        // container id that the tab fragments go into.
        tabHost.setup(this, getSupportFragmentManager(), R.id.real_tab_content);
        tabHost.setOnTabChangedListener(new TabChangeListener(this));
        String bluetooth = getString(R.string.bridetia_title_bluetooth);
        String remote = getString(R.string.bridetia_title_remote);
        // Each tab's tag is its localized title, the same text as its indicator; tabs are added in
        // the order Bluetooth, remote, QR, password.
        tabHost.addTab(tabHost.newTabSpec(bluetooth).setIndicator(bluetooth), BluetoothFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec(remote).setIndicator(remote), RemoteFragment.class, null);
        String qr = getString(R.string.bridetia_title_qr);
        tabHost.addTab(tabHost.newTabSpec(qr).setIndicator(qr), QRCodeListFragment.class, null);
        String password = getString(R.string.bridetia_title_password);
        tabHost.addTab(tabHost.newTabSpec(password).setIndicator(password), PasswordFragment.class, null);
        // The Bluetooth tab was added first, so it is the one shown at start, and the title is set
        // to match it.
        setTitle(bluetooth);
    }

    /** The menu: my keys, e-card keys, settings. */
    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(R.id.menu_my_keys, R.string.bridetia_my_keys);
        navigationBar.addTextMenuView(R.id.menu_ecard_keys, R.string.bridetia_ecard_keys);
        navigationBar.addTextMenuView(R.id.menu_bridetia_setting, R.string.bridetia_setting);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.menu_my_keys) {
            // by name: the key screens are built apart from this host
            startActivity(new Intent().setClassName(this,
                    "com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity"));
            return true;
        }
        if (id == R.id.menu_ecard_keys) {
            MyKeysActivity.Companion.actionActivity(this);
            return true;
        }
        if (id == R.id.menu_bridetia_setting) {
            BridetiaSettingActivity.actionActivity(this);
            return true;
        }
        // Ids other than the three menu items are left to the base class.
        return super.onMenuClick(id);
    }
}
