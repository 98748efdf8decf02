package com.taltevo.android.vendor.modual.park.apply;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.utils.AddressUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.utils.InputFilterUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.text.SpanUtils;
import com.taltevo.android.vendor.modual.park.ParkConstants;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.parking.rest.parking.CheckIsMaxRequestCommand;
import com.taltevo.parking.rest.parking.ListParkingCardsCommand;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingCardRequestDTO;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingInvoiceTypeDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingRequestCardConfigDTO;
import com.taltevo.parking.rest.parking.ParkingRequestFlowType;
import com.taltevo.parking.rest.parking.parking.ParkingCheckIsMaxRequestRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCardsRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingRequestCardConfigRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingInvoiceTypesRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingRequestParkingCardRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.family.FamilyDTO;
import com.taltevo.rest.family.ListUserFamilyByCommunityIdRestResponse;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyCardActivity extends BaseFragmentActivity implements KeyboardNumberUtil.OnCodeFinishListener, UiProgress.Callback {
    public static final int defaultCode = 0;
    @IntDef(flag = true, value = {
            LoadingStatus.SUCCESS,
            LoadingStatus.LOADING,
            LoadingStatus.ERROR
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadingStatus {
        int SUCCESS = 0;
        int LOADING = 1;
        int ERROR = 2;
    }


    public int loadingStatus = 0;
    public int submitState = 0;
    public Long requestId;
    public static  void actionActivity(Context context, ParkingLotDTO parkingLot, String privilegeId, String privilegeType, Long requestId){
        Intent intent = new Intent(context, ApplyCardActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(parkingLot));
        intent.putExtra(StringFog.decrypt(""), privilegeId);
        intent.putExtra(StringFog.decrypt(""), privilegeType);
        if(null != requestId && requestId > 0L)
            intent.putExtra(StringFog.decrypt(""), requestId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public Long communityId = CommunityHelper.getCommunityId();
    public TextView titleText;
    public EditText plateColorEdit;
    public TextView brandText;
    public ParkingGetParkingRequestCardConfigRestResponse cardConfigResponse;
    public ParkingRequestCardConfigDTO cardRequestConfig;
    public String carBrand;
    public String colorCode;
    public int linkColor;
    public TextView cardRequestTipText;
    public String brandName;
    public long brandId;
    public ViewStub automaticInfoStub;
    public ViewStub inputInfoStub;
    public LinearLayout userInfoLayout;
    public TextView companyNameText;
    public TextView userNameText;
    public TextView mobileText;
    public LinearLayout userInfoLoadingLayout;
    public ProgressBar userInfoProgressBar;
    public TextView userInfoLoadingDesc;
    public String subtitle;
    public String parkingLotJson;
    public ParkingLotDTO parkingLot;
    public Long parkingLotId;
    public String contactName;
    public String contactToken;
    public SubmitMaterialButton submitButton;
    public List<FamilyDTO> families = new ArrayList<>();
    public ListUserFamilyByCommunityIdRestResponse familyListResponse;
    public int selectedFamilyIndex;
    public FamilyDTO selectedFamily;
    public boolean isFamily;
    public Long addressId;
    public String addressName;
    public String extraInfo;
    public EditText addressNameEdit;
    public TextView addressNameText;
    public EditText userNameEdit;
    public EditText phoneNumberEdit;
    public List<ParkingInvoiceTypeDTO> invoiceTypes = new ArrayList<>();
    public LinearLayout invoiceContainer;
    public TextView invoiceTypeText;
    public Long invoiceTypeId;
    public BottomDialog invoiceTypeDialog;
    public RelativeLayout containerLayout;
    public FrameLayout container;
    public UiProgress uiProgress;
    public SpannableStringBuilder agreementText;
    public ListUserOrganizationsResponse organizationsResponse;
    public List<OrganizationDTO> organizations = new ArrayList<>();
    public Bundle extras = new Bundle();
    public boolean employeeRequest;
    public Long organizationId;
    public String organizationName;
    public VerificationCodeView verificationCodeView;
    public NumberKeyboardView keyboardNumberView;
    public NestedScrollView scrollView;
    public KeyboardNumberUtil keyboardUtil;
    public LinearLayout brandContainer;
    public AppCompatCheckBox yellowPlateCheckBox;
    // 车牌输入完成回调
    @Override
    public void onCodeFinishComplete(String code) {
        if (code.length() >= 7) {
            updateSubmitState(1);
        } else {
            updateSubmitState(0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_card);
        Intent intent = getIntent();
        parkingLotJson = intent.getStringExtra(StringFog.decrypt(""));
        extraInfo = intent.getStringExtra(StringFog.decrypt(""));
        subtitle = intent.getStringExtra(StringFog.decrypt(""));
        requestId = intent.getLongExtra(StringFog.decrypt(""), 0L);

//      把json字符串 转换成需要的对象
        if (!TextUtils.isEmpty(parkingLotJson)) {
            parkingLot = GsonHelper.fromJson(parkingLotJson, ParkingLotDTO.class);
        }
        if (null == parkingLot) {
            parkingLot = new ParkingLotDTO();
        }
        communityId = parkingLot.getOwnerId();
        parkingLotId = parkingLot.getId();
        employeeRequest = (null != parkingLot.getEmployeeRequestFlag() && parkingLot.getEmployeeRequestFlag() == 1);
        if (TextUtils.isEmpty(subtitle)) {
            subtitle = "";
        }
        linkColor = ContextCompat.getColor(this, R.color.sdk_color_099);
        agreementText = new SpanUtils().append(getString(R.string.park_failed_to_personal_information_1))
                .append(getString(R.string.park_failed_to_personal_information_2))
                .setClickSpan(agreementClickSpan)
                .create();
//      申请完成后会收到通知 关闭该申请界面
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter(ParkConstants.EH_LOCAL_ACTION_UPLOAD_FINISH_NOTIFIER));

//  初始化ui 获取界面控件 初始化点击事件等
        if(null != getNavigationBar()){
            getNavigationBar().setTitle("");
            getNavigationBar().setShowDivider(false);
        }
        container = (FrameLayout) findViewById(R.id.fl_container);
        titleText = (TextView) findViewById(R.id.tv_title);
        submitButton = (SubmitMaterialButton) findViewById(R.id.btn_apply);
        brandContainer = (LinearLayout) findViewById(R.id.brand_container);
        cardRequestTipText= (TextView) findViewById(R.id.tv_card_request_tip);
        brandText= (TextView) findViewById(R.id.tv_brand);
        plateColorEdit= (EditText) findViewById(R.id.et_color);
        invoiceContainer= (LinearLayout) findViewById(R.id.invoice_container);
        invoiceTypeText = (TextView) findViewById(R.id.tv_invoice_type);
        verificationCodeView = (VerificationCodeView) findViewById(R.id.verification_code_view);
        yellowPlateCheckBox = (AppCompatCheckBox) findViewById(R.id.cb_yellow_plate_car);
        keyboardNumberView = (NumberKeyboardView) findViewById(R.id.keyboard_number_view);
        containerLayout = (RelativeLayout)findViewById(R.id.rl_container);
        scrollView = (NestedScrollView) findViewById(R.id.scrollview);

        automaticInfoStub = (ViewStub) findViewById(R.id.vs_user_info_automatic);
        inputInfoStub = (ViewStub) findViewById(R.id.vs_user_info_input);

//        员工申请时手动输入用户信息 否则自动获取
        if(employeeRequest) {
            inputInfoStub.inflate();
            addressNameEdit = (EditText) findViewById(R.id.edit_address_name);
            addressNameText = (TextView) findViewById(R.id.tv_address_name);
            userNameEdit = (EditText) findViewById(R.id.edit_user_name);
            phoneNumberEdit = (EditText) findViewById(R.id.edit_phone_number);
            addressNameEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(ApplyCardActivity.this, 20)});
            userNameEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(ApplyCardActivity.this, 20)});
            phoneNumberEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(ApplyCardActivity.this, 20)});
        }else{

            automaticInfoStub.inflate();
            userInfoLayout = (LinearLayout) findViewById(R.id.ll_user_info);
            companyNameText = (TextView) findViewById(R.id.tv_company_name);
            userNameText = (TextView) findViewById(R.id.tv_user_name);
            mobileText = (TextView) findViewById(R.id.tv_mobile);
            userInfoLoadingLayout = (LinearLayout) findViewById(R.id.user_info_loading);
            userInfoProgressBar = (ProgressBar) findViewById(R.id.user_info_progress_bar);
            userInfoLoadingDesc = (TextView) findViewById(R.id.tv_user_info_loading_desc);
            userInfoLoadingDesc.setMovementMethod(LinkMovementMethod.getInstance());
            userInfoProgressBar.getIndeterminateDrawable().setColorFilter(linkColor, PorterDuff.Mode.SRC_IN);
//          因为可能是切换公司 所以加上
            companyNameText.setOnClickListener(clickListener);
        }


        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, containerLayout);
        uiProgress.setThemeColor(R.color.sdk_color_001);
//      标题
        setTitle("");
        submitButton.setOnClickListener(clickListener);
        brandContainer.setOnClickListener(clickListener);
        ValidatorUtil.lengthFilter(this, plateColorEdit, 10, getString(R.string.color_code_limit_ten));
        plateColorEdit.addTextChangedListener(plateTextWatcher);
        invoiceContainer.setOnClickListener(clickListener);
//      键盘显示时拦截触摸
        containerLayout.setOnTouchListener((v, event) -> keyboardUtil != null && keyboardUtil.isShow());
//      键盘显示时滑动先收起键盘
        scrollView.setOnTouchListener((v, event) -> {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                return true;
            }
            return false;
        });
//      车牌输入框加载完成后绑定键盘
        verificationCodeView.setOnEtLoadEndListener(() -> {
            if (keyboardUtil == null) {
                keyboardUtil = new KeyboardNumberUtil(ApplyCardActivity.this);
                keyboardUtil.setOnCodeFinishListener(ApplyCardActivity.this);
                keyboardUtil.setProvinceView(keyboardNumberView);
            }
//            回调的键盘 输入后回调onCodeFinishComplete
            keyboardUtil.setEditText(verificationCodeView.getEtList());
        });
//        显示开择发票类型
        Byte invoiceTypeFlag = parkingLot.getInvoiceTypeFlag();
        Long parkingLotId = this.parkingLotId;
        if(invoiceTypeFlag != null && invoiceTypeFlag == ParkingConfigFlag.SUPPORT.getCode()) {
            invoiceContainer.setVisibility(View.VISIBLE);
            requestHandler.listParkingInvoiceTypes(parkingLotId, communityId);
        }else{
            invoiceContainer.setVisibility(View.GONE);
        }
//          设置停车场名称介绍
        String parkingLotName = (null == parkingLot.getName() ? "" : parkingLot.getName());
        String title = new StringBuilder(parkingLotName)
                .append(TextUtils.isEmpty(parkingLotName) || TextUtils.isEmpty(subtitle) ? "" : StringFog.decrypt(""))
                .append(subtitle)
                .toString();

        titleText.setText(title);
//      家庭
        isFamily = AddressUtils.isFamily();
        if(!employeeRequest) {
            if (isFamily) {
                contactName = UserInfoCache.getUserInfo().getNickName();
                contactToken = UserInfoCache.getAccount();
//            显示
                mobileText.setText(contactToken);
                userNameText.setText(contactName);
            }
            setUserInfoState(0);
        }else{
            addressNameText.setText(getString(isFamily ? R.string.building_house:R.string.company_name));
        }
//      加载数据
        loadInitialData();
    }
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.btn_apply) {
                String plateNumber = keyboardUtil.toString();
                colorCode = plateColorEdit.getText().toString().trim();

                if(Utils.isNullString(plateNumber)){
                    TopTip.showTopTip(ApplyCardActivity.this, getString(R.string.please_enter_license_plate_number));
                    return;
                }

                if (!ParkUtil.checkPlateNumber(ApplyCardActivity.this, plateNumber)) {
                    return;
                }
            boolean flag = true;
//            此方法中对部分输入合格进行了过滤
            if(employeeRequest){
                String addressName = addressNameEdit.getText().toString().trim();
                contactName = userNameEdit.getText().toString().trim();
                contactToken = phoneNumberEdit.getText().toString().trim();
                if(isFamily){
                    ApplyCardActivity.this.addressName = addressName;
                }else{
                    organizationName = addressName;
                }
                if (TextUtils.isEmpty(addressName)) {
                    String addressNameHint = addressNameText.getText().toString().trim();
                    TopTip.showTopTip(ApplyCardActivity.this, getString(R.string.park_required_format,addressNameHint));
                    flag = false;
                }else if (TextUtils.isEmpty(contactName)) {
                    TopTip.showTopTip(ApplyCardActivity.this, getString(R.string.park_required_format,getString(R.string.park_user_name)));
                    flag = false;
                } else if (TextUtils.isEmpty(contactToken)) {
                    TopTip.showTopTip(ApplyCardActivity.this, getString(R.string.park_required_format,getString(R.string.phone_number)));
                    flag = false;
                }
            }else{
                if (TextUtils.isEmpty(contactToken) || TextUtils.isEmpty(contactName)) {
                    TopTip.showTopTip(ApplyCardActivity.this, getString(R.string.select_company_fialure_tip));
                    flag = false;
                }
            }
//          不合规的情况下 退出
            if(!flag){
                return;
            }
                // 弹出二次确认
                new AlertDialog.Builder(ApplyCardActivity.this)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(Html.fromHtml(getString(R.string.park_please_confirm_license_plate_number, plateNumber)))
                        .setNegativeButton(R.string.button_cancel,null)
                        .setPositiveButton(R.string.button_confirm, (dialog, which) -> requestHandler.checkIsMaxRequest(parkingLotId, plateNumber, getPlateColor(), communityId))
                        .create()
                        .show();
            }else if (v.getId() == R.id.brand_container) {
                BrandActivity.actionActivity(ApplyCardActivity.this);
            } else if (v.getId() == R.id.invoice_container) {
                if (CollectionUtils.isNotEmpty(invoiceTypes)) {
                    if(invoiceTypeDialog==null)
                    {
                        ArrayList<BottomDialogItem> dataList = new ArrayList<>();
                        for(ParkingInvoiceTypeDTO invoiceType: invoiceTypes){
                            BottomDialogItem dialogItem = new BottomDialogItem(invoiceType.getId().intValue(), invoiceType.getName());
                            dataList.add(dialogItem);
                        }
                        BottomDialogItem dialogItem = new BottomDialogItem(0, getString(R.string.park_no_invoice_required));
                        dataList.add(dialogItem);
                        invoiceTypeDialog = new BottomDialog(ApplyCardActivity.this, dataList, new InvoiceTypeChooseListener());
                    }
                    invoiceTypeDialog.show();
                }
            } else if (v.getId() == R.id.tv_company_name) {
                if (isFamily && CollectionUtils.isNotEmpty(families)) {
                    FamilySelectActivity.actionActivity(ApplyCardActivity.this, GsonHelper.toJson(familyListResponse), selectedFamilyIndex, 201);
                } else {
                    if(!isFamily && CollectionUtils.isNotEmpty(organizations))
                    {
//                      组织机构选择的点击回调
                        new SelectorDialog<>(ApplyCardActivity.this, getString(R.string.please_select_organization), organizations, organization -> setOrganization(organization)).show();
                    }
                }
            }
        }
    };

    public final void loadInitialData() {
        uiProgress.loading();
        requestHandler.getParkingRequestCardConfig(parkingLotId, null, communityId);
//      获取公司地址家庭地址数据
        if(!employeeRequest)
        {
            if(isFamily) {
                requestHandler.selectFamilyAddresses(communityId);
            } else {
                requestHandler.selectCompany(ParkUtil.appId, communityId);
            }
        }
    }
//        点击事件
    public ClickableSpan agreementClickSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            requestHandler.findArchivesContact(organizationId);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(linkColor);
            ds.setUnderlineText(false);
        }
    };
//      颜色编辑框监听输入
    public TextWatcher plateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String srcText = s.toString();
            if (srcText.contains("\n")) {
                String destText = srcText.replaceAll("\n", "");
                plateColorEdit.setText(destText);
                plateColorEdit.setSelection(destText.length());
            }
        }
    };

    public BroadcastReceiver finishReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    // 监听键盘弹出消失的
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                KeyboardNumberUtil.hideInputMethod(this, v);
            }
        }
        return super.dispatchTouchEvent(event);
    }
//    必要的判断是否是EditText
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};

            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }

        if (v instanceof VerificationCodeView) {
            return false;
        }
        return false;
    }

//      选中公司后重新获取联系人信息
    public final void setOrganization(OrganizationDTO organization) {
        contactName = "";
        contactToken = "";
        userNameText.setText("");
        mobileText.setText("");
        String organizationName = (null == organization.getName() ? "" : organization.getName());
        Long organizationId = this.organizationId = organization.getId();
        this.organizationName = organizationName;
        companyNameText.setText(organizationName);
        requestHandler.findArchivesContact(organizationId);
    }

    public ParkHandler requestHandler = new ParkHandler(this) {
        @Override
        public void call(Request request) {
            ApplyCardActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorMessage) {
            switch (request.getId()) {
                case 2001:
                case 2031:
                case 2035:
                    uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorMessage, ApplyCardActivity.this.getString(R.string.retry));
                    break;
                case 2048:
                case 9999:
                    brandText.setEnabled(true);
                    plateColorEdit.setEnabled(true);
                    brandContainer.setEnabled(true);
                    updateSubmitState(1);
                    break;
                case 20035:
                    setUserInfoState(2);
                    break;

            }
            return false;
        }



        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (request.getId()) {
                case 2048:
                case 9999:
                    switch (state) {
                        case DONE:
                            updateSubmitState(1);
                            break;
                        case QUIT:
                            updateSubmitState(1);
                            break;
                        case RUNNING:
                            brandText.setEnabled(false);
                            plateColorEdit.setEnabled(false);
                            brandContainer.setEnabled(false);
                            updateSubmitState(2);
                            break;
                    }
                    break;
                case 20035:
                    switch (state) {
                        case RUNNING:
                            setUserInfoState(1);
                            break;
                        case QUIT:
                            setUserInfoState(2);
                            break;
                    }
                    break;
                case 2001:
                case 2031:
                case 2035:
                    switch (state) {
                        case DONE:
                            break;
                        case QUIT:
                            uiProgress.networkblocked();
                            break;
                    }
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
//            选择公司
                case 2031:
                    ListUserOrganizationsResponse users = ((ListUserOrganizationsRestResponse) response).getResponse();
                    organizationsResponse = users;
                    if(null != organizationsResponse && CollectionUtils.isNotEmpty(organizationsResponse.getDtos())){
                        organizations = ParkUtil.getAuthenticatedOrganizationList(organizationsResponse.getDtos());
                        OrganizationDTO organization = getOrganizationById(getSelectedId(), organizations);

                        if (CollectionUtils.isNotEmpty(organizations)) {
                            setOrganization(organization == null ? organizations.get(0) : organization);
                            if (organizations.size() > 1) {
                                showCompanyArrow();
                            }
                        }
                    }
                    checkLoadingComplete();
                    break;
//                        家庭
                case 2035:
                    familyListResponse = (ListUserFamilyByCommunityIdRestResponse) response;
                    families = familyListResponse.getResponse().getDtos();
                    if (CollectionUtils.isNotEmpty(families)) {
                        selectedFamily = families.get(0);
                        setFamily(selectedFamily);

                        if(families.size() > 1){
                            showCompanyArrow();
                        }
                    }
                    checkLoadingComplete();
                    break;

                case 2001:
                    cardConfigResponse = (ParkingGetParkingRequestCardConfigRestResponse) response;
                    cardRequestConfig = cardConfigResponse.getResponse();
                    if(cardRequestConfig != null && cardRequestConfig.getCardRequestTipFlag() != null
                            && cardRequestConfig.getCardRequestTipFlag() == ParkingConfigFlag.SUPPORT.getCode()
                            && !Utils.isNullString(cardRequestConfig.getCardRequestTip())) {
                        cardRequestTipText.setText(cardRequestConfig.getCardRequestTip());
                    } else {
                        cardRequestTipText.setVisibility(View.GONE);
                    }
                    checkLoadingComplete();
                    break;
                case 2000:
                case 2047:
                    long id = 0;
                    int ranking = 0;
                    if(2047 != request.getId()) {
                        ParkingRequestParkingCardRestResponse requestResponse = (ParkingRequestParkingCardRestResponse)response;
                        ParkingCardRequestDTO card = requestResponse.getResponse();
                        if(card != null) {
                            ranking = card.getRanking() != null ? card.getRanking() : 0;
                            id = card.getFlowCaseId() != null ? card.getFlowCaseId() : 0;
                        }
                    }
                    Integer requestType = parkingLot.getFlowMode();
                    if(null != requestType) {
                        ParkingRequestFlowType type = ParkingRequestFlowType.fromCode(requestType);
                        switch (type) {
                            case SEMI_AUTOMATIC:

                            case INTELLIGENT:
                                UploadSuccessActivity.actionActivity(ApplyCardActivity.this, extras, 8, id);
                                break;
                            case QUEQUE:
                                ParkApplyResultActivity.actionActivity(ApplyCardActivity.this, String.valueOf(ranking), id);
                                break;


                        }
                        Intent successIntent = new Intent(ParkConstants.EH_LOCAL_ACTION_UPLOAD_FINISH_NOTIFIER);
                        LocalBroadcastManager.getInstance(ApplyCardActivity.this).sendBroadcast(successIntent);
                        ApplyCardActivity.this.finish();
                    }
                    break;
                case 9999:
                    ListParkingCardsCommand command = (ListParkingCardsCommand)request.getCommand();
                    ParkingGetParkingCardsRestResponse cardsResponse = (ParkingGetParkingCardsRestResponse)response;
                    List<ParkingCardDTO> cardDTOList = cardsResponse.getResponse();

                    String plateNumber = command.getPlateNumber();
//                  如果已经有了卡则不申请了
                    if(CollectionUtils.isNotEmpty(cardDTOList))
                    {
                        showAppliedDialog(plateNumber);
                    } else {
                        Integer flowMode = parkingLot.getFlowMode();
                        if(null != flowMode) {
                            ParkingRequestFlowType flowType = ParkingRequestFlowType.fromCode(flowMode);
                            switch (flowType) {
                                case FORBIDDEN:
                                    TopTip.showTopTip(ApplyCardActivity.this, ApplyCardActivity.this.getString(R.string.enable_workflow_tips));
                                    break;
                                case QUEQUE:
                                    if(!Utils.isNullString(contactName))
                                        requestHandler.requestParkingCard(parkingLotId, plateNumber, getPlateColor(), contactName, brandId, brandName, carBrand, colorCode, extraInfo, organizationId, organizationName, addressId, addressName,  invoiceTypeId, null, "",  communityId, requestId, contactToken);

                                    break;
                                case SEMI_AUTOMATIC:
                                case INTELLIGENT:
                                    extras.putString(StringFog.decrypt(""), parkingLotJson);
                                    extras.putString(StringFog.decrypt(""), plateNumber);
                                    extras.putByte(StringFog.decrypt(""), getPlateColor());
                                    extras.putString(StringFog.decrypt(""), contactName);
                                    extras.putLong(StringFog.decrypt(""), brandId);
                                    extras.putString(StringFog.decrypt(""), brandName);
                                    extras.putString(StringFog.decrypt(""), carBrand);
                                    extras.putString(StringFog.decrypt(""), colorCode);
                                    extras.putString(StringFog.decrypt(""), extraInfo);
                                    if(null != organizationId)
                                        extras.putLong(StringFog.decrypt(""), organizationId);
                                    if(!TextUtils.isEmpty(organizationName))
                                        extras.putString(StringFog.decrypt(""), organizationName);
                                    extras.putSerializable(StringFog.decrypt(""), null == addressId ? 0L : addressId);
                                    if(!TextUtils.isEmpty(addressName))
                                        extras.putString(StringFog.decrypt(""), addressName);
                                    if(null != requestId && requestId > 0L) {
                                        extras.putLong(StringFog.decrypt(""), requestId);
                                    }
                                    if(null != invoiceTypeId) {
                                        extras.putLong(StringFog.decrypt(""), invoiceTypeId);
                                    }
                                    if(!TextUtils.isEmpty(contactToken)) {
                                        extras.putString(StringFog.decrypt(""), contactToken);
                                    }
                                    if(cardRequestConfig != null && cardRequestConfig.getCardAgreementFlag() != null &&
                                            cardRequestConfig.getCardAgreementFlag() == ParkingConfigFlag.SUPPORT.getCode() &&
                                            !Utils.isNullString(cardRequestConfig.getCardAgreementUrl())) {
                                        extras.putString(StringFog.decrypt(""), cardRequestConfig.getCardAgreementUrl());
                                        AgreementActivity.actionActivity(ApplyCardActivity.this, extras);
                                    } else {
                                        List<String> urls = parkingLot.getData();
                                        if(CollectionUtils.isNotEmpty(urls)) {
                                            extras.putStringArrayList(StringFog.decrypt(""), (ArrayList)urls);
                                            extras.putInt(StringFog.decrypt(""), 1);
                                            extras.putInt(StringFog.decrypt(""), urls.size() == 1 ? 8 : 0);
                                            UploadLicenseActivity.actionActivity(ApplyCardActivity.this, extras, null);
                                        } else {
                                            requestHandler.requestParkingCard(parkingLotId, plateNumber, getPlateColor(), contactName, brandId, brandName, carBrand, colorCode, extraInfo, organizationId, organizationName, addressId, addressName, invoiceTypeId, null, "", communityId, requestId, contactToken);
                                        }
                                    }

                                    break;


                            }
                        }
                    }
                    setInputsEnabled(true);

                    break;
                case 2048:
                    CheckIsMaxRequestCommand command1 = (CheckIsMaxRequestCommand)request.getCommand();
                    ParkingCheckIsMaxRequestRestResponse response1 = (ParkingCheckIsMaxRequestRestResponse)response;
                    Byte maxFlag = response1.getResponse().getIsMax();
                    boolean isShowDialog = maxFlag != null && maxFlag == (byte)0;
                    String plateNumber1 = command1.getPlateNumber();
//                  跳转流程
                    if (isShowDialog) {
                        setInputsEnabled(true);
                        showAppliedDialog(plateNumber1);
                    } else {
                        requestHandler.getParkingCards(parkingLotId, plateNumber1, getPlateColor(), communityId);
                    }
                    break;
                case 20035:
                    ArchivesContactDTO archivers = ((FindArchivesContactRestResponse) response).getResponse();
                    if(null != archivers && !Utils.isNullString(archivers.getContactName()))
                    {
                        contactName = (null == archivers.getContactName() ? "" : archivers.getContactName());
                        contactToken = (null == archivers.getContactToken() ? "" : archivers.getContactToken());
                        userNameText.setText(contactName);
                        mobileText.setText(contactToken);
                    }
                    setUserInfoState(0);
                    break;
                case 1014:
                    invoiceTypes = ((ParkingListParkingInvoiceTypesRestResponse) response).getResponse();
                    if (CollectionUtils.isNotEmpty(invoiceTypes)) {
                        invoiceTypeId = invoiceTypes.get(0).getId();
                        invoiceTypeText.setText(invoiceTypes.get(0).getName());
                    }
                    break;
            }
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

    };

    public final void setInputsEnabled(boolean flag) {
        brandText.setEnabled(flag);
        plateColorEdit.setEnabled(flag);
        brandContainer.setEnabled(flag);
    }

    public final void showCompanyArrow() {
        Resources resources = this.getResources();
        Drawable rightDrawable = resources.getDrawable(R.drawable.parking_card_apply_list_arrow_icon);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        companyNameText.setCompoundDrawables(null, null, rightDrawable, null);
        companyNameText.setEnabled(true);
    }

    public final void showAppliedDialog(String plateNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_title_hint);
        builder.setMessage(String.format(getString(R.string.pak_license_plate_applied_card), plateNumber ));
        builder.setPositiveButton(R.string.button_confirm, null);
        builder.create().show();
    }
    public final void updateSubmitState(int state){
        submitState = state;
        if (loadingStatus == LoadingStatus.LOADING) {
            submitButton.updateState(0);
        } else {
            submitButton.updateState(state);
        }
    }
    public final void setUserInfoState(@LoadingStatus int state){
        loadingStatus = state;
        switch (state) {
            case LoadingStatus.SUCCESS:
                userInfoLayout.setVisibility(View.VISIBLE);
                userInfoLoadingLayout.setVisibility(View.INVISIBLE);
                break;
            case LoadingStatus.LOADING:
                userInfoLayout.setVisibility(View.INVISIBLE);
                userInfoLoadingLayout.setVisibility(View.VISIBLE);
                userInfoProgressBar.setVisibility(View.VISIBLE);
                userInfoLoadingDesc.setText(R.string.park_in_getting_information);
                break;
            case LoadingStatus.ERROR:
                userInfoLayout.setVisibility(View.INVISIBLE);
                userInfoLoadingLayout.setVisibility(View.VISIBLE);
                userInfoProgressBar.setVisibility(View.GONE);
                userInfoLoadingDesc.setText(agreementText);
                break;
        }
        updateSubmitState(submitState);
    }
//    特殊使用 在获取到3个判断条件之前   请求和3个条件中的1个返回后 都会执行
    public final void checkLoadingComplete(){
        if(null != cardConfigResponse && ((null != organizationsResponse || null != familyListResponse) || employeeRequest)) {
            uiProgress.loadingSuccess();
            verificationCodeView.requestLayout();
        }
    }

    public final void setFamily(FamilyDTO family) {
        addressId = family.getAddressId();
        addressName = (null == family.getName() ? "" : family.getName());
        companyNameText.setText(addressName);
    }

    public class InvoiceTypeChooseListener implements BottomDialog.OnBottomDialogClickListener {
        @Override
        public void onClick(BottomDialogItem item) {
            if (item.id ==  65536) {
                return;
            }
            invoiceTypeId = (long) item.getId();
            invoiceTypeText.setText(item.getTitle());
            invoiceTypeDialog.dismiss();
        }
    }

//    结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            if(requestCode == 201){
                selectedFamilyIndex = data.getIntExtra(StringFog.decrypt(""), 0);
                selectedFamily = families.get(selectedFamilyIndex);
                setFamily(selectedFamily);
            }
        }
    }

    //    车辆品牌选择
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBrandEvent(GetBrandEvent event) {
        carBrand = event.carBrand;
        brandName = event.name;
        brandId = event.id;
        brandText.setText(carBrand + " " + brandName);
    }

    public static long getSelectedId() {
        long organizationId = 0;
        if(ContextHelper.getCurrentLaunchpadType() == 2){
            AddressModel addressModel = AddressHelper.getCurrent();
            if(addressModel != null){
                organizationId = addressModel.getId();
            }
        }
        return organizationId;
    }

    public static OrganizationDTO getOrganizationById(long id, List<OrganizationDTO> mOrganizations){
        for (OrganizationDTO organizationDTO: mOrganizations) {
            if(id == 0){
                return null;
            }
            if(organizationDTO.getId() == null){
                continue;
            }
            if(organizationDTO.getId() == id){
                return organizationDTO;
            }
        }
        return null;
    }
    public final Byte getPlateColor() {
        Byte result = ParkingPlateColor.BLUE.getCode();
        if (verificationCodeView.isNewEnergyResources()) {
            result = ParkingPlateColor.GREEN.getCode();
        }
        if (yellowPlateCheckBox.isChecked()) {
            result = ParkingPlateColor.YELLOW.getCode();
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null) {
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void todoAfterError() {
        loadInitialData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadInitialData();
    }

    @Override
    public void todoAfterEmpty() {
    }
}
