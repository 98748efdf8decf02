/*
 * Builds one REST request for each rental call and passes it to the host through call(). Each
 * public method fills a command object and ends in send(), which tags the request with an int id,
 * an API path and the response class the reply is read into. Subclasses implement call() and the
 * other host hooks, and their onComplete/onError tell replies apart only by that id.
 * findMonthDayRules is the one method that sends a batch: one request for each day of a month, all
 * under the same id.
 */
package com.taltevo.android.vendor.module.rental;

import android.app.Activity;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.AddEvaluationCommand;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.ListEvaluationsCommand;
import com.taltevo.customsp.rest.rentalv2.ListEvaluationsRestResponse;
import com.taltevo.customsp.rest.rentalv2.ListRentalCommunitiesRestResponse;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderRestResponse;
import com.taltevo.customsp.rest.rentalv2.ListRentalBillsRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetRenewRentalOrderInfoRestResponse;
import com.taltevo.customsp.rest.rentalv2.RenewRentalOrderCommand;
import com.taltevo.customsp.rest.rentalv2.RentalBillIdCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.ListUserFamiliesRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

/**
 * The rental module's requests, sent through the host screen; replies come back to the host's
 * onComplete/onError by the request ids below.
 */
public abstract class RentalHandler extends RequestHandler {
    /**
     * Each id from 1 to 17 is used by exactly one path, so a reply's getId() names the call that
     * caused it. The one exception is findRentalSiteDayRules, whose replies all share id 8, so
     * callers cannot tell those days apart by id. A new id must not reuse any of these numbers.
     */
    public static final int GET_RENTAL_ORDER = 1;
    public static final int CANCEL_RENTAL_BILL = 2;
    public static final int GET_RENEW_RENTAL_ORDER_INFO = 3;
    public static final int RENEW_RENTAL_ORDER = 4;
    public static final int FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS = 5;
    public static final int ADD_RENTAL_BILL = 6;
    public static final int LIST_RENTAL_BILLS = 7;
    public static final int FIND_RENTAL_SITE_DAY_RULES = 8;
    public static final int LIST_WAITING_EVALUATIONS = 9;
    public static final int LIST_MY_EVALUATIONS = 10;
    public static final int LIST_RESOURCE_EVALUATIONS = 11;
    public static final int ADD_EVALUATION = 12;
    public static final int FIND_RENTAL_SITES = 13;
    public static final int GET_RENTAL_ORDER_BY_RULE_ID = 14;
    public static final int LIST_RENTAL_COMMUNITIES = 15;
    public static final int LIST_USER_ORGANIZATIONS = 16;
    public static final int LIST_USER_FAMILIES = 17;

    public RentalHandler(Activity activity) {
        super(activity);
    }

    /**
     * Sends only the bill id. The reply is parsed as GetRentalOrderRestResponse, the same type
     * that getRentalOrderByRuleId uses.
     */
    public void getRentalOrder(Long rentalBillId) {
        RentalBillIdCommand command = new RentalBillIdCommand();
        command.setRentalBillId(rentalBillId);
        send(GET_RENTAL_ORDER, "/rental/getRentalOrder", command, GetRentalOrderRestResponse.class);
    }

    /**
     * Uses the same command type as getRentalOrder, with preferenceValue added. It is a primitive
     * long, so it is always sent. The reply is a bare RestResponseBase, so handlers must not cast
     * it to an order response.
     */
    public void cancelRentalBill(Long rentalBillId, long preferenceValue) {
        RentalBillIdCommand command = new RentalBillIdCommand();
        command.setRentalBillId(rentalBillId);
        command.setPreferenceValue(preferenceValue);
        send(CANCEL_RENTAL_BILL, "/rental/cancelRentalBill", command, RestResponseBase.class);
    }

    /**
     * Uses the same command type as renewRentalOrder but leaves renewTime and price null, so it
     * asks for renewal info without renewing.
     */
    public void getRenewRentalOrderInfo(Long rentalBillId, Byte rentalType, Double timeStep, Double renewCount) {
        send(GET_RENEW_RENTAL_ORDER_INFO, "/rental/getRenewRentalOrderInfo",
                new RenewRentalOrderCommand(rentalBillId, rentalType, timeStep, renewCount, null, null),
                GetRenewRentalOrderInfoRestResponse.class);
    }

    /**
     * Sends all six command fields, including the renewTime and price that the info call leaves
     * null.
     */
    public void renewRentalOrder(Long rentalBillId, Byte rentalType, Double timeStep, Double renewCount, Long renewTime, BigDecimal price) {
        send(RENEW_RENTAL_ORDER, "/rental/renewRentalOrder",
                new RenewRentalOrderCommand(rentalBillId, rentalType, timeStep, renewCount, renewTime, price),
                RestResponseBase.class);
    }

    /**
     * Sends the site and rental type. OrderConfirmActivity uses this reply to fill the site name,
     * items and attachments.
     */
    public void findRentalSiteItemsAndAttachments(Long rentalSiteId, Byte rentalType) {
        send(FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS, "/rental/findRentalSiteItemsAndAttachments",
                new FindRentalSiteItemsAndAttachmentsCommand(rentalSiteId, rentalType),
                FindRentalSiteItemsAndAttachmentsRestResponse.class);
    }

    /**
     * Only the site, type and the two times are sent. An item chosen on the confirm screen is not
     * part of this command.
     */
    public void addRentalBill(Long rentalSiteId, Byte rentalType, Long startTime, Long endTime) {
        send(ADD_RENTAL_BILL, "/rental/addRentalBill", new AddRentalBillCommand(rentalSiteId, rentalType, startTime, endTime),
                AddRentalBillRestResponse.class);
    }

    /**
     * Passes no command object, so only the API path identifies what is asked for.
     */
    public void listRentalBills() {
        send(LIST_RENTAL_BILLS, "/rental/listRentalBills", null, ListRentalBillsRestResponse.class);
    }

    /**
     * One request per day. findMonthDayRules calls this once for each day of a month, so several
     * replies can arrive under this id.
     */
    public void findRentalSiteDayRules(Long rentalSiteId, Long ruleDate) {
        send(FIND_RENTAL_SITE_DAY_RULES, "/rental/findRentalSiteDayRules", new FindRentalSiteDayRulesCommand(rentalSiteId, ruleDate),
                FindRentalSiteDayRulesRestResponse.class);
    }

    /** Asks for the day rules of each day of the month of time; returns how many days were asked for. */
    public int findMonthDayRules(Long rentalSiteId, long time) {
        // Built from the default time zone and locale; the day boundaries below follow them.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(DateUtils.getDayMinTimes(time));
        // Number of days in that month, for example 30 for April or 28 for February in a non-leap
        // year.
        int max = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Only the day of month changes in each pass, so every request keeps the time of day that
        // getDayMinTimes returned. For an April date this sends 30 requests, for days 1 through
        // 30.
        for (int i = 1; i <= max; i++) {
            day.set(Calendar.DAY_OF_MONTH, i);
            findRentalSiteDayRules(rentalSiteId, day.getTimeInMillis());
        }
        // Callers get the number of requests sent, which lets them count the day-rule replies that
        // share one id.
        return max;
    }

    /**
     * Waiting and own evaluations send a null resource id. A null pageAnchor asks for the first
     * page, as ResourceCommentsActivity does on its first load.
     */
    public void listWaitingEvaluations(Long pageAnchor) {
        send(LIST_WAITING_EVALUATIONS, "/rental/listWaitingEvaluations", new ListEvaluationsCommand(null, pageAnchor),
                ListEvaluationsRestResponse.class);
    }

    public void listMyEvaluations(Long pageAnchor) {
        send(LIST_MY_EVALUATIONS, "/rental/listMyEvaluations", new ListEvaluationsCommand(null, pageAnchor),
                ListEvaluationsRestResponse.class);
    }

    /**
     * Same command as the two calls above, with the resource id filled in.
     */
    public void listResourceEvaluations(Long resourceId, Long pageAnchor) {
        send(LIST_RESOURCE_EVALUATIONS, "/rental/listResourceEvaluations", new ListEvaluationsCommand(resourceId, pageAnchor),
                ListEvaluationsRestResponse.class);
    }

    /**
     * The score is an Integer. CommentActivity passes the rental bill id as orderId.
     */
    public void addEvaluation(Long orderId, Integer score, String content) {
        send(ADD_EVALUATION, "/rental/addEvaluation", new AddEvaluationCommand(orderId, score, content), RestResponseBase.class);
    }

    public void findRentalSites(Long ownerId, Long resourceTypeId, Byte rentalType, Long startTime, Long endTime,
            Byte startHalfDayPeriod, Byte endHalfDayPeriod, Integer minCapacity, Integer maxCapacity, List<String> equipments,
            Long dayStartTime, Long dayEndTime, String keyword, Long pageAnchor, int pageSize, String resourceType) {
        // Copies the sixteen arguments into a command in the same order and delegates to the
        // overload below.
        findRentalSites(new FindRentalSitesCommand(ownerId, resourceTypeId, rentalType, startTime, endTime, startHalfDayPeriod,
                endHalfDayPeriod, minCapacity, maxCapacity, equipments, dayStartTime, dayEndTime, keyword, pageAnchor, pageSize,
                resourceType));
    }

    /**
     * Callers that already hold a FindRentalSitesCommand can send it directly.
     */
    public void findRentalSites(FindRentalSitesCommand command) {
        send(FIND_RENTAL_SITES, "/rental/findRentalSites", command, FindRentalSitesRestResponse.class);
    }

    /** The communities that have bookable resources. */
    public void listRentalCommunities() {
        send(LIST_RENTAL_COMMUNITIES, "/rental/listRentalCommunities", null, ListRentalCommunitiesRestResponse.class);
    }

    /** The organisations the user may book as. */
    public void listUserOrganizations() {
        send(LIST_USER_ORGANIZATIONS, "/organization/listUserOrganizations", null, ListUserOrganizationsRestResponse.class);
    }

    /** The families the user may book as. */
    public void listUserFamilies() {
        send(LIST_USER_FAMILIES, "/family/listUserFamilies", null, ListUserFamiliesRestResponse.class);
    }

    /** The booking that holds a slot (ruleId) of a resource from beginTime to endTime. */
    public void getRentalOrderByRuleId(Long ruleId, Long resourceId, Long beginTime, Long endTime) {
        // Reuses the items-and-attachments command with a null rental type, and withTime adds the
        // rule id and time range. The reply is the same order type that getRentalOrder gets.
        send(GET_RENTAL_ORDER_BY_RULE_ID, "/rental/getRentalOrderByRuleId",
                new FindRentalSiteItemsAndAttachmentsCommand(resourceId, null).withTime(ruleId, beginTime, endTime),
                GetRentalOrderRestResponse.class);
    }

    /**
     * Every request goes through here. It is final, so subclasses change only where the built
     * request is executed, through call(), and never how it is built.
     */
    public final void send(int id, String api, Object command, Class<? extends RestResponseBase> responseClazz) {
        RestRequestBase request = new RestRequestBase(activity, command);
        request.setApi(api);
        request.setResponseClazz(responseClazz);
        request.setId(id);
        // This handler is the request's callback, which is how replies reach the subclass's
        // onComplete/onError.
        request.setRestCallback(this);
        // request.call() produces the Request that is handed to the subclass's call(), for example
        // executeRequest in OrderConfirmActivity.
        call(request.call());
    }
}
