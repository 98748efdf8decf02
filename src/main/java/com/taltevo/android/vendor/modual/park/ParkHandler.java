package com.taltevo.android.vendor.modual.park;

import android.app.Activity;

import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.ListRentalBriefOrdersRestResponse;
import com.taltevo.parking.rest.parking.ListOwnerCardsRestResponse;
import com.taltevo.parking.rest.parking.OwnerCardCommand;
import com.taltevo.parking.rest.parking.ListParkOrderRecordsCommand;
import com.taltevo.parking.rest.parking.ListParkOrderRecordsRestResponse;
import com.taltevo.parking.rest.parking.ListParkingLotsRestResponse;
import com.taltevo.parking.rest.parking.ListRentalOrdersCommand;
import com.taltevo.parking.rest.parking.RefuseParkingCardRequestCommand;
import com.taltevo.rest.RestResponseBase;

/**
 * The parking module's requests, sent through the host screen; replies come back to the host's onComplete/onError
 * by the request ids the screens test.
 */
public abstract class ParkHandler extends RequestHandler {
    public static final int REFUSE_CARD_REQUEST = 2046;
    public static final int LIST_PARKING_LOTS = 1001;
    public static final int LIST_RENTAL_ORDERS = 1002;
    public static final int LIST_PARK_ORDER_RECORDS = 1003;
    public static final int LIST_OWNER_CARDS = 1004;
    public static final int DELETE_OWNER_CARD = 1005;

    public ParkHandler(Activity activity) {
        super(activity);
    }

    public void refuseCardRequest(long ownerId, long sourceId, String reason) {
        send(REFUSE_CARD_REQUEST, "/parking/refuseParkingCardRequest", new RefuseParkingCardRequestCommand(ownerId, sourceId, reason),
                RestResponseBase.class);
    }

    public void listParkingLots() {
        send(LIST_PARKING_LOTS, "/parking/listParkingLots", null, ListParkingLotsRestResponse.class);
    }

    public void listRentalOrders(Long parkingLotId, Long resourceTypeId, Long pageAnchor, Integer pageSize) {
        send(LIST_RENTAL_ORDERS, "/parking/listRentalOrders", new ListRentalOrdersCommand(parkingLotId, resourceTypeId, pageAnchor, pageSize),
                ListRentalBriefOrdersRestResponse.class);
    }

    public void listParkOrderRecords(Long startTime) {
        send(LIST_PARK_ORDER_RECORDS, "/parking/listParkOrderRecords", new ListParkOrderRecordsCommand(startTime),
                ListParkOrderRecordsRestResponse.class);
    }

    public void listOwnerCards(Long ownerId) {
        send(LIST_OWNER_CARDS, "/parking/listOwnerCards", new OwnerCardCommand(ownerId, null), ListOwnerCardsRestResponse.class);
    }

    public void deleteOwnerCard(Long ownerId, Long id) {
        send(DELETE_OWNER_CARD, "/parking/deleteOwnerCard", new OwnerCardCommand(ownerId, id), RestResponseBase.class);
    }

    public final void send(int id, String api, Object command, Class<? extends RestResponseBase> responseClazz) {
        RestRequestBase request = new RestRequestBase(activity, command);
        request.setApi(api);
        request.setResponseClazz(responseClazz);
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }
}
