package com.taltevo.android.user.account;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.utils.manager.ToastManager;

public class LoginUtils {

    /** 默认区号：中国大陆 */
    private static final int DEFAULT_REGION_CODE = 86;

    public static int getRegionCode(Integer code) {
        return code == null ? DEFAULT_REGION_CODE : code;
    }

    /**
     * Whether the shown region code (such as "+86", or "86") is mainland China's; an empty code
     * means the default region, which is China.
     */
    public static boolean isChinaRegion(String regionCodeText) {
        if (regionCodeText == null) {
            return true;
        }
        String code = regionCodeText.replace("+", "").trim();
        return code.isEmpty() || String.valueOf(DEFAULT_REGION_CODE).equals(code);
    }

    /** The region code as shown: the region's own text when it has one, else "+" and the code. */
    public static String getRegionCodeDisplay(String regionCode, Integer code) {
        if (!TextUtils.isEmpty(regionCode)) {
            return regionCode;
        }
        return "+" + getRegionCode(code);
    }

    /** The phone as a message names it: with its region code where foreign phones are supported. */
    public static String getPhoneWithRegionCode(String regionCode, Integer code, String phone,
            boolean supportForeignPhone) {
        if (!supportForeignPhone) {
            return phone;
        }
        return getRegionCodeDisplay(regionCode, code) + " " + phone;
    }

    /** A mainland China mobile number has 11 digits and starts with 1; otherwise the user is told. */
    public static boolean checkPhone(EditText phoneView, Activity activity) {
        String phone = phoneView.getText().toString().trim();
        if (phone.matches("1\\d{10}")) {
            return true;
        }
        ToastManager.show(activity, R.string.sign_up_phone_invalid);
        return false;
    }

    /** The region picker is shown (and the phone icon hidden) only where foreign phones are supported. */
    public static void configRegionPickerVisible(View regionPicker, View phoneIcon, boolean supportForeignPhone) {
        regionPicker.setVisibility(supportForeignPhone ? View.VISIBLE : View.GONE);
        phoneIcon.setVisibility(supportForeignPhone ? View.GONE : View.VISIBLE);
    }
}
