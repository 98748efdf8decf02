package com.taltevo.android.pay.base;

import com.taltevo.android.pay.RequestManager;
import com.taltevo.android.pay.v2.dialog.PayVerificationCodeInputDialog;
import com.taltevo.rest.promotion.order.PreOrderDTO;

/**
 * 确认验证码及获取验证码。
 */
public class OnRequestGetVerificationCodeListener implements PayVerificationCodeInputDialog.OnConfirmListener {
    public final ZlPayBaseActivity activity;
    public final PreOrderDTO preOrderDto;

    public OnRequestGetVerificationCodeListener(ZlPayBaseActivity activity, PreOrderDTO preOrderDto) {
        this.activity = activity;
        this.preOrderDto = preOrderDto;
    }

    @Override
    public void onConfirm(String verificationCode) {
        RequestManager.clientConfirmOrderRequest(activity, preOrderDto, verificationCode, activity.requestCallback);
    }

    @Override
    public void onRequestGetVerificationCode() {
        RequestManager.payOrderByEnterpriseRequest(activity, activity.orderInfo, activity.payInfo, activity.requestCallback);
    }
}
