package com.taltevo.android.pay.ali;

import android.text.TextUtils;

import com.taltevo.android.app.StringFog;

import java.util.Map;

public class AuthResult {
    public String resultStatus;
    public String result;
    public String memo;

    public String alipayOpenId;
    public String authCode;
    public String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringFog.decrypt(""))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringFog.decrypt(""))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringFog.decrypt(""))) {
                memo = rawResult.get(key);
            }
        }

        String[] resultValue = result.split(StringFog.decrypt(""));
        for (String value : resultValue) {
            if (value.startsWith(StringFog.decrypt(""))) {
                alipayOpenId = cleanValue(
                        value.substring(StringFog.decrypt("").length(), value.length()), removeBrackets
                );
                continue;
            }

            if (value.startsWith(StringFog.decrypt(""))) {
                authCode = cleanValue(
                        value.substring(StringFog.decrypt("").length(), value.length()), removeBrackets
                );
                continue;
            }

            if (value.startsWith(StringFog.decrypt(""))) {
                resultCode = cleanValue(
                        value.substring(StringFog.decrypt("").length(), value.length()), removeBrackets
                );
                continue;
            }
        }
    }

    public final String cleanValue(String value, boolean removeBrackets) {
        if (!removeBrackets || TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.startsWith(StringFog.decrypt(""))) {
            value = value.replaceFirst(StringFog.decrypt(""), "");
        }
        if (value.endsWith(StringFog.decrypt(""))) {
            // Drop the trailing character
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringFog.decrypt(""));
        stringBuilder.append(authCode);
        stringBuilder.append("");
        stringBuilder.append(resultStatus);
        stringBuilder.append("");
        stringBuilder.append(memo);
        stringBuilder.append("");
        stringBuilder.append(result);
        stringBuilder.append("");
        return stringBuilder.toString();
    }
}
