package com.taltevo.android.vendor.modual.park.util;

import android.app.Activity;
import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.parking.rest.parking.ParkingExpiredRechargeInfoDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/** Plate numbers, organisations and rates as the parking screens use them. */
public class ParkUtil {
    /** The parking module's app id, asked with the user's organisations (none is set here: all of them). */
    public static Long appId;

    /** A province, a letter, then five or six letters and digits (six: a new-energy plate). */
    public static boolean checkPlateNumber(Context context, String plateNumber) {
        if (plateNumber.matches("[" + KeyboardNumberUtil.PROVINCES + "][A-Z][" + KeyboardNumberUtil.LETTERS + "]{5,6}")) {
            return true;
        }
        TopTip.showTopTip((Activity) context, context.getString(R.string.park_plate_number_invalid));
        return false;
    }

    /** The plate with a dot after its province and letter. */
    public static String getPlateNumberStr(String plateNumber) {
        return plateNumber.length() > 2 ? plateNumber.substring(0, 2) + "·" + plateNumber.substring(2) : plateNumber;
    }

    /** The organisations the user is an active member of. */
    public static List<OrganizationDTO> getAuthenticatedOrganizationList(List<OrganizationDTO> organizations) {
        List<OrganizationDTO> list = new ArrayList<>();
        for (OrganizationDTO organization : organizations) {
            if (Byte.valueOf(GroupMemberStatus.ACTIVE.getCode()).equals(organization.getMemberStatus())) {
                list.add(organization);
            }
        }
        return list;
    }

    /** The rate an expired card is renewed with. */
    public static ParkingRechargeRateDTO getParkingRechargeRateDTOB(ParkingExpiredRechargeInfoDTO info) {
        ParkingRechargeRateDTO rate = new ParkingRechargeRateDTO();
        rate.setRateToken(info.getRateToken());
        rate.setRateName(info.getRateName());
        rate.setMonthCount(info.getMonthCount());
        rate.setPrice(info.getPrice());
        return rate;
    }
}
