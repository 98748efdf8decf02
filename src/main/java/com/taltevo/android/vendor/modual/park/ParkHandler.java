/*
 * Groups the parking endpoints behind one send helper. Each public method packs its arguments into
 * a command object. send then builds a generic request for the api path, tags it with a numeric id
 * and this handler as callback, and hands it to the abstract call. A screen supplies call, cancel,
 * the progress hooks, requestForResult and the reply callbacks in an anonymous subclass. In
 * onComplete it tells replies apart by request.getId(). The response class differs per endpoint,
 * so a reply must be cast to the class that was passed with its id.
 */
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
import com.taltevo.parking.rest.parking.CheckIsMaxRequestCommand;
import com.taltevo.parking.rest.parking.CreateParkingRechargeOrderCommand;
import com.taltevo.parking.rest.parking.GetExpiredRechargeInfoCommand;
import com.taltevo.parking.rest.parking.ListParkingCardsCommand;
import com.taltevo.parking.rest.parking.ListParkingRechargeRatesCommand;
import com.taltevo.parking.rest.parking.OrganizationCommand;
import com.taltevo.parking.rest.parking.ParkingLotCommand;
import com.taltevo.parking.rest.parking.RequestParkingCardCommand;
import com.taltevo.parking.rest.parking.parking.ParkingCheckIsMaxRequestRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeGeneralOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetExpiredRechargeInfoRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCarLockInfoRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCardsRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingRequestCardConfigRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingInvoiceTypesRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingRechargeRatesRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingRequestParkingCardRestResponse;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdRestResponse;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.math.BigDecimal;

/**
 * The parking module's requests, sent through the host screen; replies come back to the host's onComplete/onError
 * by the request ids the screens test.
 */
public abstract class ParkHandler extends RequestHandler {
    /**
     * These are the request ids that have names, for screens to compare against; the other methods
     * use bare literals. Every id in this class is different from the others. A new request needs
     * an unused id, or its reply will be taken for another request's reply.
     */
    public static final int REFUSE_CARD_REQUEST = 2046;
    public static final int LIST_PARKING_LOTS = 1001;
    public static final int LIST_RENTAL_ORDERS = 1002;
    public static final int LIST_PARK_ORDER_RECORDS = 1006;
    public static final int LIST_OWNER_CARDS = 1007;
    public static final int DELETE_OWNER_CARD = 1005;

    public ParkHandler(Activity activity) {
        super(activity);
    }

    /**
     * Posts the owner, the source and the reason. The reply is parsed only as the base response,
     * so it carries no data beyond the base fields.
     */
    public void refuseCardRequest(long ownerId, long sourceId, String reason) {
        send(REFUSE_CARD_REQUEST, "/parking/refuseParkingCardRequest", new RefuseParkingCardRequestCommand(ownerId, sourceId, reason),
                RestResponseBase.class);
    }

    /**
     * Sends a null command: the lot list takes no arguments.
     */
    public void listParkingLots() {
        send(LIST_PARKING_LOTS, "/parking/listParkingLots", null, ListParkingLotsRestResponse.class);
    }

    /**
     * Passes the lot, the resource type, the page anchor and the page size. The reply is parsed
     * with the rental module's brief-order response class, not a parking one.
     */
    public void listRentalOrders(Long parkingLotId, Long resourceTypeId, Long pageAnchor, Integer pageSize) {
        send(LIST_RENTAL_ORDERS, "/parking/listRentalOrders", new ListRentalOrdersCommand(parkingLotId, resourceTypeId, pageAnchor, pageSize),
                ListRentalBriefOrdersRestResponse.class);
    }

    /**
     * Sends only startTime as its argument.
     */
    public void listParkOrderRecords(Long startTime) {
        send(LIST_PARK_ORDER_RECORDS, "/parking/listParkOrderRecords", new ListParkOrderRecordsCommand(startTime),
                ListParkOrderRecordsRestResponse.class);
    }

    /**
     * Builds the owner-card command without a card id. deleteOwnerCard reuses the same command
     * type with the card's id filled in.
     */
    public void listOwnerCards(Long ownerId) {
        send(LIST_OWNER_CARDS, "/parking/listOwnerCards", new OwnerCardCommand(ownerId, null), ListOwnerCardsRestResponse.class);
    }

    public void deleteOwnerCard(Long ownerId, Long id) {
        send(DELETE_OWNER_CARD, "/parking/deleteOwnerCard", new OwnerCardCommand(ownerId, id), RestResponseBase.class);
    }

    /**
     * Id 1003: the recharge rates looked up by lot, card number, plate number, plate colour and
     * owner.
     */
    public void listParkingRechargeRates(Long parkingLotId, String cardNumber, String plateNumber, Byte plateColor, Long ownerId) {
        send(1003, "/parking/listParkingRechargeRates", new ListParkingRechargeRatesCommand(parkingLotId, cardNumber, plateNumber, plateColor, ownerId),
                ParkingListParkingRechargeRatesRestResponse.class);
    }

    /**
     * Id 2005: the expired-recharge info for a plate and card type at the lot.
     */
    public void getExpiredRechargeInfo(Long parkingLotId, String plateNumber, Byte plateColor, String cardTypeId, Long ownerId) {
        send(2005, "/parking/getExpiredRechargeInfo", new GetExpiredRechargeInfoCommand(parkingLotId, plateNumber, plateColor, cardTypeId, ownerId),
                ParkingGetExpiredRechargeInfoRestResponse.class);
    }

    /**
     * This method and the next build the same command from the same thirteen arguments. They
     * differ only in id (1004 here, 2033 below), api and response class, so the caller chooses the
     * endpoint, not the payload.
     */
    public void createParkingRechargeOrder(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, String plateOwnerPhone,
                                           String cardNumber, String rateToken, String rateName, int monthCount, BigDecimal price,
                                           String payerEnterpriseId, Long invoiceType, Long ownerId) {
        send(1004, "/parking/createParkingRechargeOrder", new CreateParkingRechargeOrderCommand(parkingLotId, plateNumber, plateColor,
                plateOwnerName, plateOwnerPhone, cardNumber, rateToken, rateName, monthCount, price, payerEnterpriseId, invoiceType, ownerId),
                ParkingCreateParkingRechargeOrderRestResponse.class);
    }

    public void createParkingRechargeGeneralOrder(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, String plateOwnerPhone,
                                                  String cardNumber, String rateToken, String rateName, int monthCount, BigDecimal price,
                                                  String payerEnterpriseId, Long invoiceType, Long ownerId) {
        send(2033, "/parking/createParkingRechargeGeneralOrder", new CreateParkingRechargeOrderCommand(parkingLotId, plateNumber, plateColor,
                plateOwnerName, plateOwnerPhone, cardNumber, rateToken, rateName, monthCount, price, payerEnterpriseId, invoiceType, ownerId),
                ParkingCreateParkingRechargeGeneralOrderRestResponse.class);
    }

    /**
     * Id 1014: the invoice types, requested by lot and owner.
     */
    public void listParkingInvoiceTypes(Long parkingLotId, Long ownerId) {
        send(1014, "/parking/listParkingInvoiceTypes", new ParkingLotCommand(parkingLotId, ownerId), ParkingListParkingInvoiceTypesRestResponse.class);
    }

    /**
     * Id 2001: the command carries just the lot and the owner.
     */
    public void getParkingRequestCardConfig(Long parkingLotId, Long ignored, Long ownerId) {
        send(2001, "/parking/getParkingRequestCardConfig", new ParkingLotCommand(parkingLotId, ownerId),
                ParkingGetParkingRequestCardConfigRestResponse.class);
    }

    /**
     * Id 2031: asks for the user's organisations. The command carries the app id and the
     * community, with no organisation id.
     */
    public void selectCompany(Long appId, Long communityId) {
        send(2031, "/parking/listUserOrganizations", new OrganizationCommand(appId, null, communityId), ListUserOrganizationsRestResponse.class);
    }

    /**
     * Id 2035: uses the same organisation command as above, with only the community set.
     */
    public void selectFamilyAddresses(Long communityId) {
        send(2035, "/parking/listUserFamilies", new OrganizationCommand(null, null, communityId),
                ListUserFamilyByCommunityIdRestResponse.class);
    }

    /**
     * The id here is 20035, not 2035, which selectFamilyAddresses already uses. The command
     * carries only the organisation id.
     */
    public void findArchivesContact(Long organizationId) {
        send(20035, "/parking/findArchivesContact", new OrganizationCommand(null, organizationId, null), FindArchivesContactRestResponse.class);
    }

    /**
     * Id 2048: checks by lot, plate, plate colour and owner.
     */
    public void checkIsMaxRequest(Long parkingLotId, String plateNumber, Byte plateColor, Long ownerId) {
        send(2048, "/parking/checkIsMaxRequest", new CheckIsMaxRequestCommand(parkingLotId, plateNumber, plateColor, ownerId),
                ParkingCheckIsMaxRequestRestResponse.class);
    }

    /**
     * Id 9999. getParkingCards and getParkingCarLockInfo send the same command type; only the api,
     * the id and the response class differ.
     */
    public void getParkingCards(Long parkingLotId, String plateNumber, Byte plateColor, Long ownerId) {
        send(9999, "/parking/listParkingCards", new ListParkingCardsCommand(parkingLotId, plateNumber, plateColor, ownerId),
                ParkingGetParkingCardsRestResponse.class);
    }

    public void getParkingCarLockInfo(Long parkingLotId, String plateNumber, Byte plateColor, Long ownerId) {
        send(2040, "/parking/getParkingCarLockInfo", new ListParkingCardsCommand(parkingLotId, plateNumber, plateColor, ownerId),
                ParkingGetParkingCarLockInfoRestResponse.class);
    }

    /**
     * Id 2000: the card application. All nineteen arguments go into the command in this order,
     * with plateOwnerPhone last. A new argument has to match the command constructor's position.
     * carBrandId is a primitive long, so it cannot be null.
     */
    public void requestParkingCard(Long parkingLotId, String plateNumber, Byte plateColor, String plateOwnerName, long carBrandId,
                                   String carSerieName, String carBrand, String carColor, String extraInfo, Long organizationId,
                                   String organizationName, Long addressId, String addressName, Long invoiceType, String certificateUris,
                                   String remark, Long ownerId, Long requestId, String plateOwnerPhone) {
        send(2000, "/parking/requestParkingCard", new RequestParkingCardCommand(parkingLotId, plateNumber, plateColor, plateOwnerName,
                carBrandId, carSerieName, carBrand, carColor, extraInfo, organizationId, organizationName, addressId, addressName,
                invoiceType, certificateUris, remark, ownerId, requestId, plateOwnerPhone), ParkingRequestParkingCardRestResponse.class);
    }

    /**
     * Every request in this class goes through here. A plain RestRequestBase takes the command
     * (which may be null) and is given the api, the response class, the id and this handler as
     * callback before it is passed to call. The callback gets back the request carrying that id.
     * Because the method is final, a screen's anonymous subclass cannot change this path.
     */
    public final void send(int id, String api, Object command, Class<? extends RestResponseBase> responseClazz) {
        RestRequestBase request = new RestRequestBase(activity, command);
        request.setApi(api);
        request.setResponseClazz(responseClazz);
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }
}
