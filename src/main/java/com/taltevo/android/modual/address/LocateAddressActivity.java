/*
 * Lets the user pick a named place with coordinates. onCreate fills the name and address from the
 * intent, then either shows coordinates passed in or asks MapHelper for the device's location. The
 * done menu item posts an Address on the EventBus and closes the screen. The latitude and
 * longitude fields are shared by the location callback and the menu handler, and a value of 0 in
 * either counts as not located. The MapHelper is created only when locating and is stopped in
 * onDestroy.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Chooses a place: the device is located (unless the place already has coordinates) and the user names the place;
 * the chosen {@link Address} is posted on the EventBus for the screen that asked.
 */
public class LocateAddressActivity extends BaseFragmentActivity {

    private static final String KEY_ADDRESS = "address";
    private static final String KEY_NAME = "name";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final int MENU_DONE = 0;

    private EditText nameInput;
    private TextView locationText;
    private MapHelper mapHelper;
    private String address;
    private double latitude;
    private double longitude;

    /**
     * Extras for a place without coordinates; the screen then locates the device.
     */
    public static Bundle buildBundle(String address, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ADDRESS, address);
        bundle.putString(KEY_NAME, name);
        return bundle;
    }

    /**
     * Extras for a place that is already located. If either coordinate is 0, the screen still
     * locates the device, because onCreate treats 0 as missing.
     */
    public static Bundle buildBundle(String address, String name, double latitude, double longitude) {
        Bundle bundle = buildBundle(address, name);
        bundle.putDouble(KEY_LATITUDE, latitude);
        bundle.putDouble(KEY_LONGITUDE, longitude);
        return bundle;
    }

    /** Opens the screen with the place of the bundle (see buildBundle); every present caller passes false as flag. */
    public static void actionActivity(Context context, Bundle bundle, boolean flag) {
        Intent intent = new Intent(context, LocateAddressActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locate_address);
        setTitle(R.string.locate_address_title);
        nameInput = findViewById(R.id.et_place_name);
        locationText = findViewById(R.id.tv_location);
        Intent intent = getIntent();
        address = intent.getStringExtra(KEY_ADDRESS);
        nameInput.setText(intent.getStringExtra(KEY_NAME));
        latitude = intent.getDoubleExtra(KEY_LATITUDE, 0d);
        longitude = intent.getDoubleExtra(KEY_LONGITUDE, 0d);
        // Both coordinates must be non-zero to skip locating. For example, latitude 31.2 with
        // longitude 0 still starts a location request.
        if (latitude != 0d && longitude != 0d) {
            showLocation();
        } else {
            locationText.setText(R.string.locate_address_locating);
            mapHelper = new MapHelper(this);
            mapHelper.locate(msg -> {
                // Only GPS and network fixes are accepted. Any other result type leaves the
                // coordinates at 0 and shows the failure text, so done will then refuse.
                if (msg.getLocateType() == BDLocation.TypeGpsLocation || msg.getLocateType() == BDLocation.TypeNetWorkLocation) {
                    latitude = msg.getLatitude();
                    longitude = msg.getLongitude();
                    showLocation();
                } else {
                    locationText.setText(R.string.locate_address_failed);
                }
            });
        }
    }

    private void showLocation() {
        locationText.setText(getString(R.string.locate_address_position, latitude, longitude));
    }

    @Override
    public void addNavigationMenu(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.addTextMenuView(MENU_DONE, R.string.locate_address_done);
    }

    /** The place is chosen once it is named and located. */
    @Override
    public boolean onMenuClick(int id) {
        if (id != MENU_DONE) {
            return super.onMenuClick(id);
        }
        String name = nameInput.getText().toString().trim();
        // Done is refused while the trimmed name is empty or either coordinate is still 0, for
        // example while locating is still in progress. Returning true marks the click as handled
        // in both cases.
        if (TextUtils.isEmpty(name) || latitude == 0d || longitude == 0d) {
            showWarningTopTip(R.string.locate_address_incomplete);
            return true;
        }
        Address chosen = new Address();
        chosen.setName(name);
        // With no address passed in, the name is also used as the address.
        chosen.setAddress(TextUtils.isEmpty(address) ? name : address);
        chosen.setLatitude(latitude);
        chosen.setLongitude(longitude);
        // The chosen place reaches the asking screen only through this EventBus post, so that
        // screen must already be subscribed to Address when it is posted.
        EventBus.getDefault().post(chosen);
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // mapHelper is null when coordinates came with the intent, because locating was skipped.
        if (mapHelper != null) {
            mapHelper.onStop();
        }
        super.onDestroy();
    }
}
