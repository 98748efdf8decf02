package com.taltevo.android.user.account

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.app.StringFog
import com.taltevo.android.app.actions.EHAction
import com.taltevo.android.app.mmkv.AppMMKV
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.databinding.ActivityAccountSignInBinding
import com.taltevo.android.events.user.LogonEvent
import com.taltevo.android.push.PushPreferences
import com.taltevo.android.rest.user.GetAgreementProtocolRequest
import com.taltevo.android.rest.user.LogonRequest
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.explosionfield.ExplosionField
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.support.common.Vendor
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.user.account.event.AdminLogonVerificationCodeEvent
import com.taltevo.android.user.account.event.AdminLogonVerifiedEvent
import com.taltevo.android.user.account.rest.GetUserRegisterSettingRequest
import com.taltevo.android.user.account.rest.SendCodeForLogonNewRequest
import com.taltevo.android.user.account.rest.VerificationCodeForAppLogonRequest
import com.taltevo.android.user.account.rest.WxAuthCallbackByAppRequest
import com.taltevo.android.user.account.widget.LinkCheckBox
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.EncryptUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.main.MainActivity
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.region.RegionCodeDTO
import com.taltevo.rest.service_agreement.GetProtocolUrlResponse
import com.taltevo.rest.service_agreement.ServiceAgreementCommand
import com.taltevo.rest.user.GetUserRegisterSettingCommand
import com.taltevo.rest.user.GetUserRegisterSettingResponse
import com.taltevo.rest.user.GetUserRegisterSettingRestResponse
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneRestResponse
import com.taltevo.rest.user.user.GetUserLogonSettingsCommand
import com.taltevo.rest.user.user.LogonCommand
import com.taltevo.rest.user.user.SendCodeForLogonCommand
import com.taltevo.rest.user.user.VerificationCodeForAppLogonCommand
import com.taltevo.rest.user.user.WxAuthBindPhoneType
import com.taltevo.rest.user.user.WxAuthCallBackCommand
import com.taltevo.user.rest.user.GetUserLogonSettingsRequest
import com.taltevo.user.rest.user.GetUserLogonSettingsRestResponse
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class LogonFragment() : BaseFragment(), RestCallback {
    open lateinit var mViewBinding: ActivityAccountSignInBinding

    private var explosionField: ExplosionField? = null
    private var clickCount = 0
    open var mCurrentRegion: RegionCodeDTO? = null

    /**
     * 0: 验证码登录；1：密码登录；2：ldap登录
     */
    private var logonMode = 0
    private var phoneAccount: String? = null
    private var password: String? = null
    private var usernameAccount: String? = null
    private var usernamePassword: String? = null
    private var ldapFlag: Byte? = TrueOrFalseFlag.FALSE.code

    /**
     * 是否是从游客页面进入的
     */
    private var fromTourist = false
    private var logonRouter: String? = null

    private var protocolResponse: GetProtocolUrlResponse? = null

    private var pictureCodeHelper: PictureCodeVerifyHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = ActivityAccountSignInBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        when (request?.id) {
            REST_SEND_CODE_FOR_LOGON -> {
                vcodeSent = true
                mViewBinding.etVcode.setText("")
                vcodeSentTime = System.currentTimeMillis()

                updateVcodeButtonCountdown()
                var phoneWithRegionCode = LoginUtils.getPhoneWithRegionCode(mCurrentRegion?.regionCode,
                        mCurrentRegion?.code, mViewBinding.etPhone.text.toString(), TaltevoApp.getBaseConfig().isSupportForeignPhone)
                ToastManager.showToastLong(context, getString(R.string.vcode_has_send_to, phoneWithRegionCode))
            }
            REST_VERIFICATION_CODE_FOR_APP_LOGON -> {
                if (LogonHelper.isLoggedIn()) {
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(true))
                    mViewBinding.btnSignIn.updateState(1)
                    EventBus.getDefault().post(LogonEvent(3))
                    activity?.let {
                        if (fromTourist) {
                            val intent = it.packageManager.getLaunchIntentForPackage(it.packageName)
                            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent?.putExtra(KEY_LOGON_ROUTER, logonRouter)
                            startActivity(intent)
                        } else {
                            MainActivity.actionByLogon(context, logonRouter)
                            it.finish()
                        }
                    }
                } else {
                    showWarningTopTip(getStaticString(R.string.sign_in_failed))
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(false, getStaticString(R.string.sign_in_failed)))
                }
            }
            REST_GET_USER_REGISTER_SETTING -> {
                val restResponse = response as GetUserRegisterSettingRestResponse
                restResponse.response?.let {
                    when ((request as GetUserRegisterSettingRequest).from) {
                        0 -> redirectToSignUp(it)
                        1 -> redirectToResetPassword(it)
                    }
                }
            }
            REST_LOGON -> {
                if (LogonHelper.isLoggedIn()) {
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(true))
                    mViewBinding.btnSignIn.updateState(1)
                    EventBus.getDefault().post(LogonEvent(3))
                    activity?.let {
                        if (fromTourist) {
                            val intent = it.packageManager.getLaunchIntentForPackage(it.packageName)
                            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent?.putExtra(KEY_LOGON_ROUTER, logonRouter)
                            startActivity(intent)
                        } else {
                            MainActivity.actionByLogon(context, logonRouter)
                            it.finish()
                        }
                    }
                } else {
                    showWarningTopTip(getStaticString(R.string.sign_in_failed))
                    EventBus.getDefault().post(AdminLogonVerifiedEvent(false, getStaticString(R.string.sign_in_failed)))
                }
            }
            REST_WX_AUTH -> {
                ToastManager.show(context, R.string.wx_auth_suc)
                AppMMKV.mMMKV.encode(StringFog.decrypt(""), true)
                (response as CheckWxAuthIsBindPhoneRestResponse).response.let {
                    if (WxAuthBindPhoneType.fromCode(it.bindType) != WxAuthBindPhoneType.BIND) {// 未绑定手机号
                        BindPhoneActivity.actionActivity(context, it.uid, fromTourist)
                    } else {// 已绑定手机号
                        if (LogonHelper.isLoggedIn()) {
                            EventBus.getDefault().post(LogonEvent(3))
                            activity?.let {
                                if (fromTourist) {
                                    val intent = it.packageManager.getLaunchIntentForPackage(it.packageName)
                                    intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent?.putExtra(KEY_LOGON_ROUTER, logonRouter)
                                    startActivity(intent)
                                } else {
                                    MainActivity.actionByLogon(context, logonRouter)
                                    it.finish()
                                }
                            }
                        } else {
                            showWarningTopTip(getStaticString(R.string.sign_in_failed))
                        }
                    }
                }
            }
            REST_APP_AGREEMENT -> {
                request as GetAgreementProtocolRequest
                val url = request.url
                protocolResponse = request.protocolUrlResponse
                UrlHandler.redirect(context, url)
            }
        }
        return true
    }

    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMsg: String?): Boolean {
        when (request?.id) {
            REST_LOGON -> {
                if (errorCode == 600013) {
                    context?.let {
                        AdminLogonVerificationActivity.actionActivity(
                            it,
                            LoginUtils.getRegionCode(mCurrentRegion?.code),
                            mViewBinding.etPhone.text.toString()
                        )
                    }
                } else {
                    LogonHelper.offLine(context)
                    mViewBinding.btnSignIn.updateState(1)
                    showWarningTopTip(errorMsg)
                }
                EventBus.getDefault().post(AdminLogonVerifiedEvent(false, errorMsg))
                return true
            }
            REST_WX_AUTH -> {
                LogonHelper.offLine(context)
            }
            REST_VERIFICATION_CODE_FOR_APP_LOGON -> {
                LogonHelper.offLine(context)
                mViewBinding.btnSignIn.updateState(1)
                showWarningTopTip(errorMsg)
                return true
            }
        }
        return false
    }

    override fun onRestStateChanged(request: RestRequestBase?, restState: RestState?) {
        when (request?.id) {
            REST_LOGON, REST_VERIFICATION_CODE_FOR_APP_LOGON -> when (restState) {
                RestState.IDEL -> {
                    mViewBinding.btnSignIn.updateState(1)
                }
                RestState.RUNNING -> {
                    mViewBinding.btnSignIn.updateState(2)
                }
                RestState.DONE,
                RestState.QUIT -> {
                    mViewBinding.btnSignIn.updateState(1)
                }
                else -> {}
            }
            REST_WX_AUTH -> when (restState) {
                RestState.IDEL -> {
                    hideProgress()
                }
                RestState.RUNNING -> showProgress(getString(R.string.get_wx_auth))
                RestState.DONE,
                RestState.QUIT -> {
                    hideProgress()
                }
                else -> {}
            }
            REST_GET_USER_REGISTER_SETTING, REST_APP_AGREEMENT, REST_SEND_CODE_FOR_LOGON -> when (restState) {
                RestState.RUNNING -> showProgressDialog(7)
                RestState.IDEL,
                RestState.DONE,
                RestState.QUIT -> hideProgress()
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adminLogonVerificationCodeEvent(adminLogonVerificationCodeEvent: AdminLogonVerificationCodeEvent) {
        if (isActivityInvalid) {
            return
        }
        logon(adminLogonVerificationCodeEvent.code)
    }

    /**
     * 修改內容高度時顯示動畫效果
     */
    private fun animateFunctionsContainer() {
        val set = TransitionSet()
        set.addTransition(ChangeBounds()).duration = 150
        TransitionManager.beginDelayedTransition(mViewBinding.functionsContainer, set)
    }

    private val clickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                R.id.iv_close -> activity?.finish()
                R.id.layout_region_code -> ChoiceCountryAndRegionActivity.actionActivityForResult(
                    this@LogonFragment,
                    101
                )
                R.id.btn_sign_in -> {
                    hideSoftInputFromWindow()
                    val validate = run {
                        if (StaticUtils.isDebuggable() && !Utils.isNullString(mViewBinding.etPhone.text.toString()) && Utils.isNullString(mViewBinding.etPassword.text.toString())) {
                            mViewBinding.etPassword.setText(StringFog.decrypt(""))
                        }

                        if (TextUtils.isEmpty(mViewBinding.etPhone.text)) {
                            if (logonMode != 2) {
                                showWarningTopTip(getStaticString(R.string.sign_up_no_phone))
                            } else {
                                showWarningTopTip(getStaticString(R.string.sign_up_no_username))
                            }
                            return@run false
                        }
                        if (logonMode != 2 && LoginUtils.isChinaRegion(mViewBinding.tvRegionCode.text.toString())
                            && !LoginUtils.checkPhone(mViewBinding.etPhone, activity)) {
                            return@run false
                        }
                        when (logonMode) {
                            0 -> {
                                if (TextUtils.isEmpty(mViewBinding.etVcode.text)) {
                                    showWarningTopTip(getStaticString(R.string.sign_up_no_vcode))
                                    return@run false
                                }
                            }
                            1, 2 -> {
                                if (TextUtils.isEmpty(mViewBinding.etPassword.text)) {
                                    showWarningTopTip(getStaticString(R.string.sign_in_no_password))
                                    return@run false
                                }
                            }
                        }
                        if (!mViewBinding.tvProtocol.isChecked) {
                            showWarningTopTip(getStaticString(R.string.sign_up_read_service_agreement_and_privacy_statement))
                            return@run false
                        }
                        return@run true
                    }
                    if (validate) {
                        when (logonMode) {
                            0 -> verificationCodeForAppLogonRequest()
                            1, 2 -> logon()
                        }
                    }
                }
                R.id.tv_password_forgetten -> getUserRegisterSettingReq(1)
                R.id.tv_regist -> getUserRegisterSettingReq(0)
                R.id.tv_hangout -> {
                    MainActivity.actionActivity(context)
                }
                R.id.tv_wx_logon -> {
                    val api = WXApi.getInstance(context)
                    val request = SendAuth.Req()
                    request.scope = StringFog.decrypt("")
                    request.state = StringFog.decrypt("")
                    api?.sendReq(request)
                }
                R.id.btn_vcode_triggle -> {
                    hideSoftInputFromWindow()
                    if (TextUtils.isEmpty(mViewBinding.etPhone.text)) {
                        showWarningTopTip(getStaticString(R.string.sign_up_no_phone))
                        return
                    }
                    if (LoginUtils.isChinaRegion(mViewBinding.tvRegionCode.text.toString()) && !LoginUtils.checkPhone(mViewBinding.etPhone, activity)) {
                        return
                    }
                    if (pictureCodeHelper == null){
                        pictureCodeHelper = PictureCodeVerifyHelper(context, object : PictureCodeVerifyHelper.Callback {
                            override fun verifiedSuccess() {
                                sendCodeForLogonRequest()
                            }

                            override fun executeRequest(request: Request<*>) {
                                this@LogonFragment.executeRequest(request)
                            }

                            override fun hideProgress() {
                                this@LogonFragment.hideProgress()
                            }

                            override fun showProgress() {
                                this@LogonFragment.showProgressDialog(7)
                            }
                        })
                    }
                    pictureCodeHelper!!.verify(
                        LoginUtils.getRegionCode(mCurrentRegion?.code),
                        mViewBinding.etPhone.text.toString());
                }
                R.id.iv_edit_phone -> {
                    vcodeSent = false
                    vcodeSentTime = 0L
                    updateVcodeButtonCountdown()
                    SmileyUtils.showKeyBoard(context, mViewBinding.etPhone)
                    mViewBinding.etPhone.setSelection(mViewBinding.etPhone.text?.length ?: 0)
                }
                R.id.btn_account_logon -> {
                    if (logonMode != 1) {
                        showPasswordLogon()
                    }
                }
                R.id.btn_verification_logon -> {
                    if (logonMode != 0) {
                        showVcodeLogon()
                    }
                }
                R.id.tv_ldap -> {
                    if (logonMode != 2) {
                        showUsernameLogon()
                    }
                }
            }
        }
    }

    open fun getUserRegisterSettingReq(from: Int) {
        val command = GetUserRegisterSettingCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        val request = GetUserRegisterSettingRequest(context, command, from)
        request.restCallback = this
        request.id = REST_GET_USER_REGISTER_SETTING
        executeRequest(request.call())
    }

    /**
     * 设置登录
     */
    private fun updateSignInButtonState() {
        when (logonMode) {
            0 -> {
                if (!Utils.isNullString(mViewBinding.etPhone.text.toString()) && !Utils.isNullString(mViewBinding.etVcode.text.toString())) {
                    mViewBinding.btnSignIn.updateState(1)
                } else {
                    mViewBinding.btnSignIn.updateState(0)
                }
            }
            1, 2 -> {
                if (StaticUtils.isDebuggable()) {
                    mViewBinding.btnSignIn.updateState(1)
                } else if (!Utils.isNullString(mViewBinding.etPhone.text.toString()) && !Utils.isNullString(mViewBinding.etPassword.text.toString())) {
                    mViewBinding.btnSignIn.updateState(1)
                } else {
                    mViewBinding.btnSignIn.updateState(0)
                }
            }
        }

    }

    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            mViewBinding.btnVcodeTriggle.isEnabled = !Utils.isNullString(s)
            if (logonMode == 2) {
                usernameAccount = s?.toString()
            } else {
                phoneAccount = s?.toString()
            }
            mViewBinding.etPassword.setText("")
            mViewBinding.etVcode.setText("")
        }
    }

    private val inputTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            updateSignInButtonState()
        }
    }

    private fun showPasswordLogon() {
        logonMode = 1
        mViewBinding.etPhone.removeTextChangedListener(phoneTextWatcher)
        mViewBinding.layoutPasswordLogonInput.visibility = View.VISIBLE
        mViewBinding.layoutPasswordLogonButton.visibility = View.VISIBLE
        mViewBinding.layoutVerificationLogonInput.visibility = View.GONE
        mViewBinding.ivPhone.setImageResource(R.drawable.logon_cellphone_number_icon)

        mViewBinding.etPhone.setText(phoneAccount)
        mViewBinding.etPhone.hint = getString(R.string.sign_in_phone_hint)
        mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
        mViewBinding.btnVerificationLogon.visibility = View.VISIBLE
        mViewBinding.btnAccountLogon.visibility = View.GONE
        mViewBinding.tvLdap.visibility = if (ldapFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
        mViewBinding.etPassword.setText(password)

        updateSignInButtonState()
        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(phoneTextWatcher)
    }

    private fun showUsernameLogon() {
        logonMode = 2
        mViewBinding.etPhone.removeTextChangedListener(phoneTextWatcher)
        mViewBinding.layoutPasswordLogonInput.visibility = View.VISIBLE
        mViewBinding.layoutPasswordLogonButton.visibility = View.VISIBLE
        mViewBinding.layoutVerificationLogonInput.visibility = View.GONE
        mViewBinding.ivPhone.setImageResource(R.drawable.logon_ad_icon)

        mViewBinding.etPhone.setText(usernameAccount)
        mViewBinding.etPhone.hint = getString(R.string.sign_in_username_hint)
        mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
        mViewBinding.btnVerificationLogon.visibility = View.VISIBLE
        mViewBinding.btnAccountLogon.visibility = View.VISIBLE
        mViewBinding.tvLdap.visibility = View.GONE
        mViewBinding.etPassword.setText(usernamePassword)

        updateSignInButtonState()
        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(phoneTextWatcher)
    }

    private fun showVcodeLogon() {
        logonMode = 0
        mViewBinding.etPhone.removeTextChangedListener(phoneTextWatcher)
        mViewBinding.layoutPasswordLogonInput.visibility = View.GONE
        mViewBinding.layoutPasswordLogonButton.visibility = View.GONE
        mViewBinding.layoutVerificationLogonInput.visibility = View.VISIBLE
        vcodeSent = false
        vcodeSentTime = 0L
        mViewBinding.etVcode.setText("")
        mViewBinding.btnVcodeTriggle.setText(R.string.vcode_get)
        mViewBinding.ivPhone.setImageResource(R.drawable.logon_cellphone_number_icon)

        mViewBinding.etPhone.setText(phoneAccount)
        mViewBinding.etPhone.hint = getString(R.string.sign_in_phone_hint)
        mViewBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
        mViewBinding.btnVerificationLogon.visibility = View.GONE
        mViewBinding.btnAccountLogon.visibility = View.VISIBLE
        mViewBinding.tvLdap.visibility = if (ldapFlag == TrueOrFalseFlag.TRUE.code) View.VISIBLE else View.GONE
        mViewBinding.etPassword.setText(password)

        updateSignInButtonState()
        animateFunctionsContainer()
        mViewBinding.etPhone.addTextChangedListener(phoneTextWatcher)
    }

    private val wxShareReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // 微信授权回调，取得授权码后换取登录
            mViewBinding.tvWxLogon.postDelayed({
                val extras = intent?.extras ?: return@postDelayed
                val resp = SendAuth.Resp(extras)
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    wxAuth(resp.code)
                }
            }, 100)
        }
    }

    private fun wxAuth(code: String?) {
        val command = WxAuthCallBackCommand()
        command.code = code
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        command.appId = StaticUtils.getAppIdWechat()
        command.deviceIdentifier = AppMMKV.getDeviceID(context)
        command.pusherIdentify = PushPreferences.getPushIdentify()
        val request = WxAuthCallbackByAppRequest(context, command)
        request.restCallback = this
        request.id = REST_WX_AUTH
        executeRequest(request.call())
    }

    private fun explodeOnClick(v: View) {
        if (++clickCount > 5) {
            clickCount = 0
            this@LogonFragment.explosionField!!.explode(v) { explosionField?.clear() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(wxShareReceiver)
        }
    }

    /**
     * 登录处理
     * @param verificationCode 二次验证时填写
     */
    open fun logon(verificationCode: String? = null) {
        val command = LogonCommand()
        command.userIdentifier = mViewBinding.etPhone.text.toString()
        if (logonMode != 2) {
            command.password = EncryptUtils.digestSHA256(mViewBinding.etPassword.text.toString())
        } else {
            command.password = mViewBinding.etPassword.text.toString()
            command.ldapLogonFlag = TrueOrFalseFlag.TRUE.code
        }
        command.deviceIdentifier = AppMMKV.getDeviceID(context)
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        command.verificationCode = verificationCode

        val request = LogonRequest(context, command, mViewBinding.etPassword.text.toString())
        request.restCallback = this
        request.id = REST_LOGON
        executeRequest(request.call()?.setIgnoreHistory(true))
    }

    private var vcodeSentTime = 0L
    private var vcodeSent = false
    private val handler = Handler()
    private val countdownRunnable = Runnable { updateVcodeButtonCountdown() }

    /**
     * 更新按钮倒计时和状态
     */
    private fun updateVcodeButtonCountdown() {
        if (isActivityInvalid) {
            return
        }
        val leftTime = vcodeSentTime + 60 * 1000 - System.currentTimeMillis()
        if (leftTime > 0L) {
            mViewBinding.layoutRegionCode.isEnabled = false
            mViewBinding.etPhone.isEnabled = false
            mViewBinding.ivEditPhone.visibility = View.VISIBLE
            mViewBinding.btnVcodeTriggle.text = (leftTime / 1000).toString()
            mViewBinding.btnVcodeTriggle.isEnabled = false
            handler.postDelayed(countdownRunnable, 500)
        } else {
            mViewBinding.layoutRegionCode.isEnabled = true
            mViewBinding.etPhone.isEnabled = true
            mViewBinding.ivEditPhone.visibility = View.GONE
            mViewBinding.btnVcodeTriggle.isEnabled = true
            if (vcodeSent) {
                mViewBinding.btnVcodeTriggle.setText(R.string.vcode_retry)
            } else {
                mViewBinding.btnVcodeTriggle.setText(R.string.vcode_get)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                mCurrentRegion = Gson().fromJson(data.getStringExtra(StringFog.decrypt("")), RegionCodeDTO::class.java)
                mViewBinding.tvRegionCode.text = mCurrentRegion?.regionCode
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 退出登录
        LogonHelper.offLine(context)

        arguments?.let {
            fromTourist = it.getBoolean(KEY_FROM_TOURIST)
            logonRouter = it.getString(KEY_LOGON_ROUTER)
        }

        mViewBinding.root.setPadding(0, DensityUtils.getStatusBarHeight(context),
            0, 0)

        explosionField = ExplosionField.attach2Window(activity)
        mViewBinding.ivClose.visibility = if (fromTourist) View.VISIBLE else View.GONE

        context?.let {
            val drawable = TintUtils.tintDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.uikit_navigator_logon_back_btn_normal
                ),
                ContextCompat.getColor(it, R.color.logon_back_icon_color)
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mViewBinding.ivClose.background = drawable

            val resourceId = resources.getIdentifier(StringFog.decrypt(""), StringFog.decrypt(""), it.packageName)
            if (resourceId != 0) {
                mViewBinding.layoutImageLogo.imgLogo.setImageResource(resourceId)
            }
            val visitorDrawable = TintUtils.tintDrawable(
                ContextCompat.getDrawable(it, R.drawable.logon_visitor_next_white_botton),
                ContextCompat.getColor(it, R.color.logon_hangout_text_color)
            )
            visitorDrawable?.setBounds(
                0,
                0,
                visitorDrawable.minimumWidth,
                visitorDrawable.minimumHeight
            )
            mViewBinding.tvHangout.setCompoundDrawables(null, null, visitorDrawable, null)

            mViewBinding.tvWxLogon.visibility = if (WXApi.isShowWechatLogin(it)) View.VISIBLE else View.GONE
            mViewBinding.dividerThirdMethod.visibility = mViewBinding.tvWxLogon.visibility
        }
        mViewBinding.tvHangout.visibility = if (!fromTourist) View.VISIBLE else View.GONE

        activity?.window?.setBackgroundDrawable(null)

        mViewBinding.tvCopyright.text = Vendor.copyright()

        mViewBinding.checkBoxRememberPassword.setCompoundDrawables(
            LogonColorUtils.getProtocolCheckDrawable(context),
            null,
            null,
            null
        )
        mViewBinding.checkBoxRememberPassword.isChecked = UserInfoCache.isRememberPassword()

        mCurrentRegion = RegionCodeDTO()
        mCurrentRegion?.apply {
            code = UserInfoCache.getPhoneRegion()
            mViewBinding.tvRegionCode.text = LoginUtils.getRegionCodeDisplay(this.regionCode, this.code)
        }
        LoginUtils.configRegionPickerVisible(
            mViewBinding.layoutRegionCode,
            mViewBinding.ivPhone,
            TaltevoApp.getBaseConfig().isSupportForeignPhone()
        )

        mViewBinding.checkBoxProtocol.setCompoundDrawables(
            LogonColorUtils.getProtocolCheckDrawable(context),
            null,
            null,
            null
        )

        mViewBinding.tvProtocol.text = Html.fromHtml(getString(R.string.sign_up_checkbox_contract))

        // 解决点击里面的语句被强调的问题
        mViewBinding.tvProtocol.movementMethod = LinkCheckBox.CustomLinkMovementMethod.getInstance()
        mViewBinding.tvProtocol.highlightColor = resources.getColor(android.R.color.transparent)
        // 用自定义的 ProtocolUrlSpan 替换协议文本中的 URLSpan
        val text = mViewBinding.tvProtocol.text
        if (text is Spannable) {
            val end = text.length
            val spans = (mViewBinding.tvProtocol.text as Spannable).getSpans(0, end, URLSpan::class.java)
            val style = SpannableStringBuilder(text)
            style.clearSpans()
            for (span in spans) {
                val url = span.url
                style.setSpan(ProtocolUrlSpan(url), (mViewBinding.tvProtocol.text as Spannable).getSpanStart(span), (mViewBinding.tvProtocol.text as Spannable).getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            mViewBinding.tvProtocol.text = style
        }

        // 初始化获取验证码按钮状态
        updateVcodeButtonCountdown()

        mViewBinding.checkBoxProtocol.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.tvProtocol.isChecked = isChecked
        }
        mViewBinding.tvProtocol.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.checkBoxProtocol.isChecked = isChecked
        }

        mViewBinding.ivClose.setOnClickListener(clickListener)
        mViewBinding.layoutRegionCode.setOnClickListener(clickListener)
        mViewBinding.btnSignIn.setOnClickListener(clickListener)
        mViewBinding.tvPasswordForgetten.setOnClickListener(clickListener)
        mViewBinding.tvRegist.setOnClickListener(clickListener)
        mViewBinding.tvHangout.setOnClickListener(clickListener)
        mViewBinding.tvWxLogon.setOnClickListener(clickListener)
        mViewBinding.btnVcodeTriggle.setOnClickListener(clickListener)
        mViewBinding.ivEditPhone.setOnClickListener(clickListener)
        mViewBinding.btnAccountLogon.setOnClickListener(clickListener)
        mViewBinding.btnVerificationLogon.setOnClickListener(clickListener)
        mViewBinding.tvLdap.setOnClickListener(clickListener)
        mViewBinding.checkBoxRememberPassword.setOnCheckedChangeListener { _, isChecked ->
            UserInfoCache.saveRememberPassword(isChecked)
        }

        mViewBinding.etPhone.addTextChangedListener(inputTextWatcher)
        mViewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (logonMode == 2) {
                    usernamePassword = s?.toString()
                } else {
                    password = s?.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mViewBinding.etPassword.addTextChangedListener(inputTextWatcher)
        mViewBinding.etVcode.addTextChangedListener(inputTextWatcher)
        mViewBinding.layoutImageLogo.imgLogo.setOnClickListener { explodeOnClick(it) }
        mViewBinding.tvCopyright.setOnClickListener { explodeOnClick(it) }

        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(wxShareReceiver, IntentFilter(EHAction.EH_LOCAL_ACTION_WX_CALLBACK))
        }


        // 获取用户登录页会显示哪些登录方式
        requireContext().run {
            val command = GetUserLogonSettingsCommand()
            command.namespaceId = TaltevoApp.getBaseConfig().namespace
            val request = GetUserLogonSettingsRequest(this, command)
            request.restCallback = object : RestCallback {
                override fun onRestStateChanged(request: RestRequestBase?, restState: RestState?) {
                    when (restState) {
                        RestState.RUNNING -> showProgressDialog(7)
                        RestState.DONE -> hideProgress()
                        RestState.QUIT -> {
                            val account = UserInfoCache.getAccount()
                            when {
                                UserInfoCache.getLogonMethod() == 1 -> {
                                    phoneAccount = account
                                    password = if (TextUtils.isEmpty(account) || !UserInfoCache.isRememberPassword()) null else UserInfoCache.getPassword()
                                    showPasswordLogon()
                                }
                                UserInfoCache.getLogonMethod() == 2 && ldapFlag == TrueOrFalseFlag.TRUE.code -> {
                                    usernameAccount = account
                                    usernamePassword = if (TextUtils.isEmpty(account) || !UserInfoCache.isRememberPassword()) null else UserInfoCache.getPassword()
                                    showUsernameLogon()
                                }
                                else -> {
                                    if (UserInfoCache.getLogonMethod() != 2) {
                                        phoneAccount = account
                                    }
                                    showVcodeLogon()
                                }
                            }
                            if (!TextUtils.isEmpty(account)) {
                                mViewBinding.etPhone.clearFocus()
                            }
                            hideProgress()
                        }
                        else -> {}
                    }
                }

                override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                    if (response is GetUserLogonSettingsRestResponse) {
                        ldapFlag = response.response?.showLdapLogonFlag ?: ldapFlag
                        if (ldapFlag == TrueOrFalseFlag.TRUE.code) {
                            if (logonMode != 2) {
                                mViewBinding.tvLdap.visibility = View.VISIBLE
                            }
                            val notice = response.response?.ldapLogonNotice
                            if (!notice.isNullOrEmpty()) {
                                mViewBinding.tvLdap.text = notice
                            }
                        }

                        when {
                            UserInfoCache.getLogonMethod() == 1 -> {
                                val account = UserInfoCache.getAccount()
                                phoneAccount = account
                                password = if (TextUtils.isEmpty(account) || !UserInfoCache.isRememberPassword()) null else UserInfoCache.getPassword()
                                showPasswordLogon()
                            }
                            UserInfoCache.getLogonMethod() == 2 && ldapFlag == TrueOrFalseFlag.TRUE.code -> {
                                val account = UserInfoCache.getAccount()
                                usernameAccount = account
                                usernamePassword = if (TextUtils.isEmpty(account) || !UserInfoCache.isRememberPassword()) null else UserInfoCache.getPassword()
                                showUsernameLogon()
                            }
                            else -> {
                                val account = UserInfoCache.getAccount()
                                if (UserInfoCache.getLogonMethod() != 2) {
                                    phoneAccount = account
                                }
                                showVcodeLogon()
                            }
                        }
                        if (!TextUtils.isEmpty(UserInfoCache.getAccount())) {
                            mViewBinding.etPhone.clearFocus()
                        }
                    }

                    return true
                }

                override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMsg: String?): Boolean {
                    when {
                        UserInfoCache.getLogonMethod() == 1 -> {
                            val account = UserInfoCache.getAccount()
                            phoneAccount = account
                            password = if (TextUtils.isEmpty(account) || !UserInfoCache.isRememberPassword()) null else UserInfoCache.getPassword()
                            showPasswordLogon()
                        }
                        UserInfoCache.getLogonMethod() == 2 && ldapFlag == TrueOrFalseFlag.TRUE.code -> {
                            val account = UserInfoCache.getAccount()
                            usernameAccount = account
                            usernamePassword = if (TextUtils.isEmpty(account) || !UserInfoCache.isRememberPassword()) null else UserInfoCache.getPassword()
                            showUsernameLogon()
                        }
                        else -> {
                            val account = UserInfoCache.getAccount()
                            if (UserInfoCache.getLogonMethod() != 2) {
                                phoneAccount = account
                            }
                            showVcodeLogon()
                        }
                    }
                    if (!TextUtils.isEmpty(UserInfoCache.getAccount())) {
                        mViewBinding.etPhone.clearFocus()
                    }
                    return false
                }
            }
            executeRequest(request.call())
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    open fun redirectToResetPassword(response: GetUserRegisterSettingResponse) {
        PasswordForgottenActivity.actionActivity(context, response.passwordRegex, response.passwordNoticeMsg)
    }

    open fun redirectToSignUp(response: GetUserRegisterSettingResponse) {
        SignUpActivity.actionActivity(
            context, response.passwordRegex, response.passwordNoticeMsg,
            logonRouter
        )
    }

    open fun sendCodeForLogonRequest() {
        val command = SendCodeForLogonCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        command.phone = mViewBinding.etPhone.text.toString()
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        val request = SendCodeForLogonNewRequest(context, command)
        request.id = REST_SEND_CODE_FOR_LOGON
        request.restCallback = this
        executeRequest(request.call())
    }

    open fun verificationCodeForAppLogonRequest() {
        val command = VerificationCodeForAppLogonCommand()
        command.deviceIdentifier = AppMMKV.getDeviceID(context)
        command.logonSceneType = StringFog.decrypt("")
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        command.phone = mViewBinding.etPhone.text.toString()
        command.regionCode = LoginUtils.getRegionCode(mCurrentRegion?.code)
        command.verificationCode = mViewBinding.etVcode.text.toString()
        command.pusherIdentify = PushPreferences.getPushIdentify()
        val request = VerificationCodeForAppLogonRequest(context, command)
        request.id = REST_VERIFICATION_CODE_FOR_APP_LOGON
        request.restCallback = this
        executeRequest(request.call())
    }

    inner class ProtocolUrlSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            val tempResponse = protocolResponse
            if (tempResponse != null) {
                UrlHandler.redirect(context, GetAgreementProtocolRequest.getProtocolUrl(tempResponse, url))
            } else {
                val command = ServiceAgreementCommand()
                command.namespaceId = TaltevoApp.getBaseConfig().localNamespace
                val request = GetAgreementProtocolRequest(context, command, url)
                request.id = REST_APP_AGREEMENT
                request.restCallback = this@LogonFragment
                executeRequest(request.call())
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            context?.let {
                ds.color = ContextCompat.getColor(it, R.color.logon_protocol_link_text_color)
            }
            ds.isUnderlineText = true // 显示超链接的下划线
        }

    }

    companion object {
        const val REST_LOGON = 1
        const val REST_WX_AUTH = 2
        const val REST_GET_USER_REGISTER_SETTING = 3
        const val REST_APP_AGREEMENT = 4
        const val REST_SEND_CODE_FOR_LOGON = 5
        const val REST_VERIFICATION_CODE_FOR_APP_LOGON = 6

        @JvmField
        val KEY_FROM_TOURIST = StringFog.decrypt("")
        @JvmField
        val KEY_LOGON_ROUTER = StringFog.decrypt("")
        @JvmStatic
        fun newInstance(fromTourist: Boolean, logonRouter: String?): LogonFragment {
            val fragment = LogonFragment()
            val args = Bundle()
            args.putBoolean(KEY_FROM_TOURIST, fromTourist)
            args.putString(KEY_LOGON_ROUTER, logonRouter)
            fragment.arguments = args
            return fragment
        }
    }
}
