package com.taltevo.android.browser.jssdk;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.pay.PayByPwdParams;
import com.taltevo.android.pay.PayConstant;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayInputPasswordActivity;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.promotion.order.PreOrderDTO;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentApi extends ApiWrapper {

    public HashMap<String,JsContext> pendingContexts = new HashMap<>();

    public PaymentApi(FeatureProxy featureProxy) {
        super(featureProxy);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if(pendingContexts.size() > 0){
            for(Map.Entry<String,JsContext> entry : pendingContexts.entrySet()){
                entry.getValue().error(null,null,true);
            }
            pendingContexts.clear();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onPaymentNotify(PaymentNotifyEvent paymentNotifyEvent){
        if(paymentNotifyEvent == null){
            return;
        }
        String orderToken = paymentNotifyEvent.getOrderNo();
        int resultCode = paymentNotifyEvent.getStatus();
        int errorCode = paymentNotifyEvent.getErrorCode();
        String errorDesc = paymentNotifyEvent.getErrorDesc();
        String orderToken2 = paymentNotifyEvent.getOrderJson();

        ELog.d("PaymentApi",StringFog.decrypt("")+orderToken+StringFog.decrypt("")+resultCode+StringFog.decrypt("")+errorCode+StringFog.decrypt("")+errorDesc+StringFog.decrypt("")+orderToken2);

        orderToken = Utils.isNullString(orderToken2) ? orderToken : orderToken2;
        if(Utils.isNullString(orderToken)) {
            return;
        }
        JsContext jsContext = pendingContexts.get(orderToken);
        if(jsContext == null) {
            return;
        }
        pendingContexts.remove(orderToken);

        switch (resultCode){
            case 0:
                JSONObject jsonObject = new JSONObject();
                jsContext.success(jsonObject);
                break;
            case -1:
                jsContext.fail(return4PayFailed(errorCode,errorDesc));
                break;
            case -2:
                jsContext.cancel();
                break;
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void checkPaymentPlatform(JsContext jsContext){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringFog.decrypt(""), StaticUtils.currentPaymentPlatform());
        jsContext.success(jsonObject);
        ELog.e("PaymentApi",StringFog.decrypt("")+StaticUtils.currentPaymentPlatform());
    }

    @JsInterface(RunOnType.UI_THREAD)
    @Deprecated
    public void zlPay(JsContext context){
        ZlPayOrderInfoDTO zlPayOrderInfoDTO = new ZlPayOrderInfoDTO();
        try{
            JSONObject params = context.getArg();
            zlPayOrderInfoDTO.subject = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.body = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.totalFee = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.orderNo = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.orderType = PayConstant.OrderType.getCode(params.getInt(StringFog.decrypt("")));
            zlPayOrderInfoDTO.signature = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.appKey = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.timestamp = params.getLong(StringFog.decrypt(""));
            zlPayOrderInfoDTO.randomNum = params.getInt(StringFog.decrypt(""));
        }catch (JSONException ex){
            ELog.e("PaymentApi", StringFog.decrypt(""));
            context.fail(return4PayFailed(0, ""));
            return;
        }
        pendingContexts.put(zlPayOrderInfoDTO.orderNo,context);
        ZlPayManager.getInstance().pay(getActivity(),zlPayOrderInfoDTO);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void zlpay(JsContext context) {
        JSONObject arg = context.getArg();
        String payType = arg.optString(StringFog.decrypt(""));
        boolean isOnlyPurchase = payType != null && StringFog.decrypt("").equals(payType);
        String preOrderDTO = arg.optString(StringFog.decrypt(""));

        try{
            PreOrderDTO preOrder = GsonHelper.fromJson(preOrderDTO, PreOrderDTO.class);
            pendingContexts.put(GsonHelper.toJson(preOrder), context);
            ZlPayManager.getInstance().pay(getContext(), preOrder, isOnlyPurchase);
        } catch (Exception e){
            e.printStackTrace();
            context.fail(return4PayFailed(0, ""));
        }
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void pay(JsContext context){
        ZlPayOrderInfoDTO zlPayOrderInfoDTO = new ZlPayOrderInfoDTO();
        JSONObject params = context.getArg();
        try {
            zlPayOrderInfoDTO.subject = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.body = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.totalFee = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.orderNo = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.orderType = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.signature = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.appKey = params.getString(StringFog.decrypt(""));
            zlPayOrderInfoDTO.timestamp = params.getLong(StringFog.decrypt(""));
            zlPayOrderInfoDTO.randomNum = params.getInt(StringFog.decrypt(""));
        } catch (JSONException e) {
            e.printStackTrace();
            context.fail(return4PayFailed(0, ""));
            return;
        }

        pendingContexts.put(zlPayOrderInfoDTO.orderNo, context);
        ZlPayManager.getInstance().pay(getContext(), zlPayOrderInfoDTO);
    }

    /**
     * 输入支付密码确认支付
     */
    @JsInterface(RunOnType.UI_THREAD)
    public void paymentPasswordConfirm(JsContext context) {
        PayByPwdParams params = new PayByPwdParams();
        JSONObject arg = context.getArg();
        params.setOrderCommitToken(arg.optString(StringFog.decrypt("")));
        params.setOrderCommitUrl(arg.optString(StringFog.decrypt("")));
        params.setUserCommitToken(arg.optString(StringFog.decrypt("")));
        params.setPayAccount(arg.optString(StringFog.decrypt("")));
        params.setPayTitle(getContext().getString(R.string.please_input_pay_password));
        params.setPaySubTitle(arg.optString(StringFog.decrypt("")));
        params.setPayTip(arg.optString(StringFog.decrypt("")));
        params.setPayType(PayByPwdParams.Type.PASSWORD_CONFIRM.getCode());
        pendingContexts.put(params.getOrderCommitToken(), context);
        ZlPayInputPasswordActivity.actionActivity(getContext(), GsonHelper.toJson(params));
    }

    public JSONObject return4PayFailed(int errorCode,String errorDesc){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringFog.decrypt(""),errorCode);
        jsonObject.put(StringFog.decrypt(""),errorDesc);
        return jsonObject;
    }

}
