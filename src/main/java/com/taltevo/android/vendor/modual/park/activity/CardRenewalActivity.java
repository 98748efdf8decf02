package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.RechargeAdapter;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingExpiredRechargeInfoDTO;
import com.taltevo.parking.rest.parking.ParkingInvoiceTypeDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;
import com.taltevo.parking.rest.parking.ParkingSupportOnlinePaidStatus;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeGeneralOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeOrderRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetExpiredRechargeInfoRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingInvoiceTypesRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingRechargeRatesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;

import app.util.CommonHelper;
import app.park.listener.CustomRechargeTipListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardRenewalActivity extends BaseFragmentActivity implements UiProgress.Callback, RechargeAdapter.OnSelectListener{

    public static final int DEFAULT_POSITION = 0;

    public FrameLayout containerLayout;
    public LinearLayout contentLayout;
    public LinearLayout errorLayout;
    public LinearLayout rechargeContainer;
    public TextView parkNameView;
    public TextView plateNumberView;
    public TextView cardTypeView;
    public TextView validityView;
    public RecyclerView listView;
    public SubmitMaterialButton confirmButton;
    public TextView tipsView;
    public TextView chargePriceView;

    public RechargeAdapter adapter;
    public UiProgress progress;
    public ParkingLotDTO parkingLot;
    public ParkingCardDTO card;
    public String monthlyDiscount;
    public boolean expiredRecharge;
    public ParkingRechargeRateDTO selectedRate;
    public ParkingExpiredRechargeInfoDTO expiredRechargeInfo;
    public AlertDialog dialog;

    //请求参数的数据
    public String plateNumber;
    public Byte plateColor = ParkingPlateColor.BLUE.getCode();
    public String cardType;
    public String cardTypeId;
    public Long endTime;
    public Long parkingLotId;
    public String cardNumber;
    public Long communityId = CommunityHelper.getCommunityId();
    public String plateOwnerName = "";
    public String plateOwnerPhone;
    public Long invoiceTypeId;
    public Byte onlinePaidStatus = ParkingSupportOnlinePaidStatus.SUPPORT.getCode();
    public Long paymentOrderNo;

    //判断是否开启发票功能
    public Byte configFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_renewal);
        AppManager.addActivity(this);

        Intent intent = getIntent();
        configFlag = (Byte) intent.getSerializableExtra(StringFog.decrypt(""));
        String parkingCardJson = intent.getStringExtra(StringFog.decrypt(""));
        String parkingLotJson = intent.getStringExtra(StringFog.decrypt(""));

        if(!Utils.isNullString(parkingLotJson)){
            parkingLot = GsonHelper.fromJson(parkingLotJson, ParkingLotDTO.class);
        }

        if(!TextUtils.isEmpty(parkingCardJson)){
            card = GsonHelper.fromJson(parkingCardJson, ParkingCardDTO.class);
            monthlyDiscount = card.getMonthlyDiscount();
            plateNumber = card.getPlateNumber();
            plateColor = card.getPlateColor();
            cardType = card.getCardType();
            cardTypeId = card.getCardTypeId();
            endTime = card.getEndTime();
            parkingLotId = card.getParkingLotId();
            cardNumber = card.getCardNumber();
            communityId = card.getOwnerId();
            onlinePaidStatus = card.getIsSupportOnlinePaid();
            plateOwnerPhone = card.getPlateOwnerPhone();
            plateOwnerName = card.getPlateOwnerName();
        }

        if (parkingLot == null) {
            parkingLot = new ParkingLotDTO();
        }

        if (card == null) {
            card = new ParkingCardDTO();
        }

        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        contentLayout = (LinearLayout) findViewById(R.id.ll_container);
        progress = new UiProgress(this, this);
        progress.attach(containerLayout, contentLayout);
        progress.setThemeColor(R.color.sdk_color_001);
        progress.loading();

        parkNameView = (TextView) findViewById(R.id.tv_park_name);
        plateNumberView = (TextView) findViewById(R.id.tv_plate_number);
        cardTypeView = (TextView) findViewById(R.id.tv_card_type);
        validityView = (TextView) findViewById(R.id.tv_validity_period);
        listView = (RecyclerView) findViewById(R.id.rv_list);
        confirmButton = (SubmitMaterialButton) findViewById(R.id.btn_confirm);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        chargePriceView = (TextView) findViewById(R.id.tv_charge_price);
        rechargeContainer = (LinearLayout) findViewById(R.id.ll_recharge_container);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error);

        listView.setNestedScrollingEnabled(false);
        listView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new RechargeAdapter(monthlyDiscount);
        adapter.setOnSelectListener(this);
        listView.setAdapter(adapter);

        if(getNavigationBar() != null){
            getNavigationBar().setShowDivider(false);
        }

        confirmButton.setOnClickListener(clickListener);

        if(configFlag != null && configFlag.byteValue() == ParkingConfigFlag.SUPPORT.getCode()){
            parkHandler.listParkingInvoiceTypes(parkingLotId, communityId);
        }

        //初始化页面显示
        if(!Utils.isNullString(plateNumber)){
            plateNumberView.setText(ParkUtil.getPlateNumberStr(plateNumber));
        }

        if(!Utils.isNullString(cardType)){
            cardTypeView.setText(cardType);
        }

        if(endTime != null){
            validityView.setText(getString(R.string.park_will_be_valid_until_format, DateUtils.getYearMonthDay(endTime)));
        }

        if(parkingLot != null && !TextUtils.isEmpty(parkingLot.getName())){
            parkNameView.setText(parkingLot.getName());
        }

        //判断是否过期充值
        expiredRecharge = card.getExpiredRechargeRuleType() != null
                && card.getExpiredRechargeRuleType().byteValue() == 1;

        if (!Utils.isNullString(monthlyDiscount) && !expiredRecharge) {
            tipsView.setText(String.format(getString(R.string.park_discounts_charge_tip_format), monthlyDiscount));
            tipsView.setVisibility(View.VISIBLE);
        } else {
            tipsView.setVisibility(View.GONE);
        }

        if (expiredRecharge) {
            //充值过期
            parkHandler.getExpiredRechargeInfo(parkingLotId, plateNumber, plateColor, cardTypeId, communityId);
        } else {
            //充值没过期
            parkHandler.listParkingRechargeRates(parkingLotId, cardNumber, plateNumber, plateColor, communityId);
        }
    }

    public static void actionActivity(Context context, ParkingCardDTO card, Byte configFlag, ParkingLotDTO parkingLot){
        Intent intent = new Intent(context, CardRenewalActivity.class);
        if (card != null) {
            intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(card));
        }
        if (parkingLot != null) {
            intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(parkingLot));
        }
        if(configFlag != null){
            intent.putExtra(StringFog.decrypt(""), configFlag);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void call(Request request) {
            CardRenewalActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 1003:
                    //供停车场一般充值的回调参数
                    List<ParkingRechargeRateDTO> rateList = ((ParkingListParkingRechargeRatesRestResponse) response).getResponse();
                    if (CollectionUtils.isNotEmpty(rateList)) {
                        adapter.setList(rateList);
                        selectedRate = rateList.get(DEFAULT_POSITION);
                        onSelect(selectedRate, DEFAULT_POSITION);
                        confirmButton.setText(R.string.confirm);
                        confirmButton.setEnabled(true);
                    } else {
                        confirmButton.setEnabled(false);
                        errorLayout.setVisibility(View.VISIBLE);
                        rechargeContainer.setVisibility(View.GONE);
                    }
                    progress.loadingSuccess();
                    break;
                case 1004:
                    //创建停车充值订单
                    CommonOrderDTO commonOrderDTO = ((ParkingCreateParkingRechargeOrderRestResponse) response).getResponse();
                    if (commonOrderDTO != null) {
                        paymentOrderNo = Utils.isNullString(commonOrderDTO.getOrderNo()) ? 0L : Long.parseLong(commonOrderDTO.getOrderNo());
                        ZlPayOrderInfoDTO order = new ZlPayOrderInfoDTO();
                        order.orderType = commonOrderDTO.getOrderType();
                        order.subject = commonOrderDTO.getSubject();
                        order.body = commonOrderDTO.getBody();
                        order.totalFee = String.valueOf(commonOrderDTO.getTotalFee());
                        order.orderNo = commonOrderDTO.getOrderNo();
                        order.signature = commonOrderDTO.getSignature();
                        order.appKey = commonOrderDTO.getAppKey();
                        order.timestamp = commonOrderDTO.getTimestamp();
                        order.randomNum = commonOrderDTO.getRandomNum();
                        ZlPayManager.getInstance().pay(CardRenewalActivity.this, order);
                    }
                    break;
                case 1014:
                    //获取默认的发票类别
                    List<ParkingInvoiceTypeDTO> itemList = ((ParkingListParkingInvoiceTypesRestResponse) response).getResponse();
                    if (CollectionUtils.isNotEmpty(itemList)) {
                        ParkingInvoiceTypeDTO dto = itemList.get(DEFAULT_POSITION);
                        invoiceTypeId = dto.getId();
                    }
                    break;
                case 2005:
                    //充值过期的费用
                    expiredRechargeInfo = ((ParkingGetExpiredRechargeInfoRestResponse) response).getResponse();
                    if (expiredRechargeInfo != null) {
                        selectedRate = ParkUtil.getParkingRechargeRateDTOB(expiredRechargeInfo);
                        List<ParkingRechargeRateDTO> list = new ArrayList<>();
                        list.add(selectedRate);
                        adapter.setList(list);
                        adapter.setCustomRecharge(true);
                        onSelect(selectedRate, DEFAULT_POSITION);
                        confirmButton.setText(R.string.confirm);
                        confirmButton.setEnabled(true);
                    } else {
                        rechargeContainer.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    progress.loadingSuccess();
                    break;
                case 2033:
                    //停车在线充值
                    UrlHandler.redirect(CardRenewalActivity.this,
                            ((ParkingCreateParkingRechargeGeneralOrderRestResponse) response).getResponse().getPayUrl());
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            switch (request.getId()) {
                case 1003:
                case 2005:
                    progress.networkblocked(errorCode);
                    return true;

                case 1004:
                case 2033:
                    confirmButton.updateState(1);
                    ToastManager.showToastShort(CardRenewalActivity.this, errorDescription);
                    return true;
            }

            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state.ordinal()) {
                case 1:
                    switch (request.getId()) {
                        case 1004:
                        case 2033:
                            confirmButton.updateState(2);
                            break;
                    }
                    break;
                case 2:
                case 3:
                    switch (request.getId()) {
                        case 1003:
                        case 2005:
                            if (state == RestRequestBase.RestState.QUIT) {
                                progress.networkNo();
                            }
                            break;

                        case 1004:
                        case 2033:
                            confirmButton.updateState(1);
                            break;
                    }
                    break;
            }
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };

    /**
     * 事件总线的触发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (paymentOrderNo == null) {
            return;
        }

        if (event.getStatus() == 0) {
            CardRechargeResultActivity.actionActivity(CardRenewalActivity.this, 1, parkingLotId, paymentOrderNo, communityId);
            finish();
        } else if (event.getStatus() == -2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage(R.string.park_cancelled_payment_tip);
            CommonHelper.showPositiveDialog(builder, R.string.known, null);
        } else if (event.getStatus() == -1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage(R.string.park_payment_failed_retry);
            CommonHelper.showPositiveDialog(builder, R.string.known, null);
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        //点击重试的事件
        if (expiredRecharge) {
            parkHandler.getExpiredRechargeInfo(parkingLotId, plateNumber, plateColor, cardTypeId, communityId);
        } else {
            parkHandler.listParkingRechargeRates(parkingLotId, cardNumber, plateNumber, plateColor, communityId);
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void onSelect(ParkingRechargeRateDTO item, int position) {
        BigDecimal price = item.getPrice();
        chargePriceView.setText(RechargeAdapter.DECIMAL_FORMAT.format(price));
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.smb_back:
                    finish();
                    break;
                case R.id.btn_confirm:
                    //一般充值按钮的点击事件
                    if (selectedRate != null) {
                        selectedRate = adapter.getSelectedItem();
                        if(onlinePaidStatus != null && onlinePaidStatus.byteValue() == ParkingSupportOnlinePaidStatus.NOTSUPPORT.getCode()){
                            if (dialog == null) {
                                dialog = new AlertDialog.Builder(CardRenewalActivity.this)
                                        .setTitle(R.string.dialog_title_hint)
                                        .setMessage(R.string.park_not_support_online_payment_tip)
                                        .setPositiveButton(R.string.dialog_confirm, new CustomRechargeTipListener(this))
                                        .create();
                            }
                            dialog.show();
                        }else{
                            if(adapter.isCustomRecharge()){
                                parkHandler.createParkingRechargeOrder(parkingLotId, plateNumber, plateColor,
                                        plateOwnerName, plateOwnerPhone, cardNumber, expiredRechargeInfo.getRateToken(), expiredRechargeInfo.getRateName(),
                                        expiredRechargeInfo.getMonthCount().intValue(), expiredRechargeInfo.getPrice(), null, invoiceTypeId, communityId);
                            }else{
                                parkHandler.createParkingRechargeGeneralOrder(parkingLotId, plateNumber, plateColor,
                                        plateOwnerName, plateOwnerPhone, cardNumber, selectedRate.getRateToken(), selectedRate.getRateName(),
                                        selectedRate.getMonthCount().intValue(), selectedRate.getPrice(), null, invoiceTypeId, communityId);
                            }
                        }
                    } else {
                        finish();
                    }

                    break;
            }
        }

    };
}
