/*
 * Receives the lot as JSON in an intent extra, parses it back in onCreate, and fills a vertical
 * list with the owner's cards from listOwnerCards. The anonymous ParkHandler sends through the
 * activity's executeRequest and reacts to replies. The owner-card reply redraws the rows, and any
 * other successful reply starts a new listing, so the rows follow the server.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ListOwnerCardsRestResponse;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.Arrays;
import java.util.List;

import app.park.listener.ChargeCardApplyClickListener;
import app.park.listener.MyChargeCardMenuListener;

/** My monthly cards at a lot: each opens a menu (change plate, delete); with none, the user is offered to apply. */
public class MyChargeCardActivity extends BaseFragmentActivity {
    public ParkingLotDTO parkingLot;
    public ParkHandler handler;
    public LinearLayout cardsView;

    public static void actionActivity(Context context, ParkingLotDTO parkingLot) {
        Intent intent = new Intent(context, MyChargeCardActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(parkingLot));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lot is parsed before the handler is built, because the first request needs the lot's
        // owner id.
        parkingLot = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), ParkingLotDTO.class);
        cardsView = new LinearLayout(this);
        cardsView.setOrientation(LinearLayout.VERTICAL);
        setContentView(cardsView);
        handler = new ParkHandler(this) {
            @Override
            public void call(Request<?> request) {
                // Requests run through the activity's own executeRequest, and cancellation through
                // executeCancel.
                executeRequest(request);
            }

            @Override
            public void cancel(Request<?> request) {
                executeCancel(request);
            }

            // Both progress hooks are empty, so no progress indicator is shown while requests run.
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
                // Only LIST_OWNER_CARDS carries the card list. Any other request that completes
                // leads to a new listing of the owner's cards.
                if (request.getId() == LIST_OWNER_CARDS) {
                    showCards(((ListOwnerCardsRestResponse) response).getResponse());
                } else {
                    handler.listOwnerCards(parkingLot.getOwnerId());
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // An error from any request shows the server's description in a short toast and
                // leaves the rows as they are.
                ToastManager.showToastShort(MyChargeCardActivity.this, errorDescription);
                return true;
            }
        };
        handler.listOwnerCards(parkingLot.getOwnerId());
    }

    public void showCards(List<ParkingOwnerCardDTO> cards) {
        // The old rows are cleared first, so a reload never adds duplicates. With no cards, the
        // page stays empty behind the dialog.
        cardsView.removeAllViews();
        if (cards == null || cards.isEmpty()) {
            // The dialog's positive button hands this lot to ChargeCardApplyClickListener. The
            // negative button only closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.park_no_charge_card)
                    .setPositiveButton(R.string.park_apply_card, new ChargeCardApplyClickListener(this, parkingLot))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }
        for (final ParkingOwnerCardDTO ownerCard : cards) {
            TextView cardView = new TextView(this);
            cardView.setPadding(32, 32, 32, 32);
            // Each row shows only the plate number of the owner card's card.
            cardView.setText(ownerCard.getCard().getPlateNumber());
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu offers item 0, change plate, and item 1, delete in warning style.
                    // The listener is given this row's card, the lot and the owner card.
                    new BottomDialog(MyChargeCardActivity.this, Arrays.asList(
                            new BottomDialogItem(0, R.string.park_change_plate),
                            new BottomDialogItem(1, R.string.delete_charge_card, BottomDialogItem.STYLE_WARNING)),
                            new MyChargeCardMenuListener(MyChargeCardActivity.this, ownerCard.getCard(), parkingLot, ownerCard)).show();
                }
            });
            cardsView.addView(cardView);
        }
    }
}
