/*
 * Lets the user type a plate on a keyboard view and run one of a lot's further functions on it.
 * actionActivity packs the function code and the lot into the intent as a JSON array; onCreate
 * unpacks them, titles the page and wires the keyboard views. The query button is switched on or
 * off through onCodeFinishComplete as characters are typed. query then checks the plate, stores it
 * with its colour, and either asks the server through handler or shows the vehicle manager dialog.
 * Replies come back to handler.onComplete, which opens card renewal, offers to apply for a card,
 * or shows the car lock dialog.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingFunctionEnum;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCarLockInfoRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCardsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import app.park.listener.ParkMoreApplyCardClickListener;
import app.park.listener.ParkMoreCarLockClickListener;
import app.park.listener.ParkMoreKeyboardLoadEndListener;
import app.park.listener.ParkMoreKeyboardTouchHideListener;
import app.park.listener.ParkMoreKeyboardTouchListener;
import app.park.listener.ParkMoreVehicleManagerClickListener;

/**
 * The plate keyboard page of one of a lot's further functions: the user types a plate (the last one is restored) and
 * queries it. A monthly card's plate opens its renewal, or offers to apply for a card; a car lock's opens its flow case;
 * the vehicle manager is offered for the plate.
 */
public class ParkMoreActivity extends BaseFragmentActivity implements KeyboardNumberUtil.OnCodeFinishListener {
    public ParkingLotDTO z;
    public Byte code;
    public VerificationCodeView u;
    public AppCompatCheckBox v;
    public KeyboardNumberUtil x;
    public NumberKeyboardView y;
    public SubmitMaterialButton queryButton;

    /**
     * Order matters: index 0 of the JSON array is the function code and index 1 the lot, and
     * onCreate reads them back by these positions.
     */
    public static void actionActivity(Context context, Byte code, ParkingLotDTO parkingLot, List<Byte> functions) {
        Intent intent = new Intent(context, ParkMoreActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(new Object[]{code, parkingLot}));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be the two-element array written by actionActivity; the code is read as a
        // byte, and the lot is parsed again from its own JSON text.
        com.google.gson.JsonArray extra = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), com.google.gson.JsonArray.class);
        code = extra.get(0).getAsByte();
        z = GsonHelper.fromJson(extra.get(1).toString(), ParkingLotDTO.class);
        String[] titles = getResources().getStringArray(R.array.park_function_titles);
        // The title is taken from the string array at the enum constant's ordinal, so
        // park_function_titles must follow the declaration order of ParkingFunctionEnum; a code
        // with no matching constant gives an empty title.
        ParkingFunctionEnum function = ParkingFunctionEnum.fromCode(code);
        setTitle(function == null ? "" : titles[function.ordinal()]);
        setContentView(R.layout.park_activity_park_more);
        ((TextView) findViewById(R.id.tv_park_name)).setText(z.getName());
        u = findViewById(R.id.verification_code_view);
        v = findViewById(R.id.cb_yellow_plate_car);
        y = findViewById(R.id.keyboard_number_view);
        queryButton = findViewById(R.id.btn_confirm);
        // Each keyboard listener gets this activity, so it can reach the activity's views and
        // state; touches on the page and on the lot name get different listeners.
        u.setOnEtLoadEndListener(new ParkMoreKeyboardLoadEndListener(this));
        findViewById(R.id.ll_park_more).setOnTouchListener(new ParkMoreKeyboardTouchListener(this));
        findViewById(R.id.tv_park_name).setOnTouchListener(new ParkMoreKeyboardTouchHideListener(this));
        queryButton.setOnClickListener(view -> query());
    }

    /** The query button: 1 enabled (a whole plate is typed), 0 not. */
    public void m(int state) {
        queryButton.updateState(state);
    }

    @Override
    public void onCodeFinishComplete(String code) {
        // Seven or more characters count as a whole plate: a seven-character plate gives state 1
        // and a six-character one gives 0, so deleting a character switches the button off again.
        m(code.length() >= 7 ? 1 : 0);
    }

    /**
     * The yellow-plate checkbox wins over everything else. Otherwise the code view's new-energy
     * mode picks green and any other plate is blue, so a new-energy plate with the box ticked is
     * still sent as yellow.
     */
    public Byte plateColor() {
        if (v.isChecked()) {
            return ParkingPlateColor.YELLOW.getCode();
        }
        return u.isNewEnergyResources() ? ParkingPlateColor.GREEN.getCode() : ParkingPlateColor.BLUE.getCode();
    }

    public void query() {
        String plateNumber = x.toString();
        // ParkUtil.checkPlateNumber gets this activity as well as the plate, and the query stops
        // when it returns false.
        if (!ParkUtil.checkPlateNumber(this, plateNumber)) {
            return;
        }
        x.hideKeyboard();
        Byte plateColor = plateColor();
        // The plate and its colour are saved before any request is sent, so they are kept even
        // when the request then fails.
        ParkHelper.putString(StringFog.decrypt(""), plateNumber);
        ParkHelper.putInt(StringFog.decrypt(""), plateColor);
        ParkingFunctionEnum function = ParkingFunctionEnum.fromCode(code);
        // Only car lock and vehicle manager are handled apart. Every other function, including a
        // code with no matching constant, asks for the plate's parking cards.
        if (function == ParkingFunctionEnum.CAR_LOCK) {
            handler.getParkingCarLockInfo(z.getId(), plateNumber, plateColor, z.getOwnerId());
        } else if (function == ParkingFunctionEnum.VEHICLE_MANAGER) {
            // The vehicle manager sends no request: the dialog names the plate, and its positive
            // button hands over to ParkMoreVehicleManagerClickListener.
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.park_vehicle_manager_tip, plateNumber))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.park_vehicle_manager, new ParkMoreVehicleManagerClickListener(this))
                    .show();
        } else {
            handler.getParkingCards(z.getId(), plateNumber, plateColor, z.getOwnerId());
        }
    }

    /**
     * Created with the field, before onCreate runs. Requests go through the activity's
     * executeRequest and executeCancel, and the progress and result hooks do nothing here.
     */
    public ParkHandler handler = new ParkHandler(this) {
        @Override
        public void call(Request<?> request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request<?> request) {
            executeCancel(request);
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Replies are told apart only by request id: 9999 is read as the card list and any
            // other id as the car lock reply, so a new request type here needs its own branch.
            if (request.getId() == 9999) {
                List<ParkingCardDTO> cards = ((ParkingGetParkingCardsRestResponse) response).getResponse();
                // With no card for the plate, the dialog offers to apply for one instead.
                if (cards == null || cards.isEmpty()) {
                    new AlertDialog.Builder(ParkMoreActivity.this)
                            .setMessage(R.string.park_no_charge_card)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.park_apply_card, new ParkMoreApplyCardClickListener(ParkMoreActivity.this))
                            .show();
                } else {
                    // When the plate has several cards, only the first is renewed; the lot's
                    // invoice flag and the lot itself go along.
                    CardRenewalActivity.actionActivity(ParkMoreActivity.this, cards.get(0), z.getInvoiceTypeFlag(), z);
                }
            } else {
                new AlertDialog.Builder(ParkMoreActivity.this)
                        .setMessage(R.string.park_car_lock_tip)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new ParkMoreCarLockClickListener(ParkMoreActivity.this,
                                ((ParkingGetParkingCarLockInfoRestResponse) response).getResponse()))
                        .show();
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Any error shows the server's description as a short toast, and the method returns
            // true.
            ToastManager.showToastShort(ParkMoreActivity.this, errorDescription);
            return true;
        }
    };
}
