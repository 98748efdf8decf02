package com.taltevo.android.pay.ali;

import android.text.TextUtils;

import com.taltevo.android.app.StringFog;

import java.util.Map;

public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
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
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringFog.decrypt(""));
        stringBuilder.append(resultStatus);
        stringBuilder.append("");
        stringBuilder.append(memo);
        stringBuilder.append("");
        stringBuilder.append(result);
        stringBuilder.append("");
        return stringBuilder.toString();
    }
}
