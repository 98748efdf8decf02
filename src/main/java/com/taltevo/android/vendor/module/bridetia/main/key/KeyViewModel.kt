package com.taltevo.android.vendor.module.bridetia.main.key

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse
import com.taltevo.android.app.StringFog
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel

class KeyViewModel(application: Application) : AndroidViewModel(application) {
    private val doorAuthLite = MutableLiveData<DoorAuthLiteDTO>()

    val data: LiveData<DoorAuthLiteDTO>
        get() = doorAuthLite

    fun getDoorAuthLiteDTO(): DoorAuthLiteDTO? {
        return doorAuthLite.value
    }

    fun setDoorAuthLiteDTO(doorAuthLiteDTO: DoorAuthLiteDTO) {
        doorAuthLite.value = doorAuthLiteDTO
    }

    private val doorNameRaw = Transformations.map(doorAuthLite, Function { l: DoorAuthLiteDTO? ->
        if (l == null) {
            return@Function null
        }
        l.doorName
    })
    val doorName = doorNameRaw
    private val ownerNameRaw = Transformations.map(doorAuthLite, Function { l: DoorAuthLiteDTO? ->
        if (l == null) {
            return@Function null
        }
        l.ownerName
    })
    val ownerName = ownerNameRaw
    private val authTypeRaw = Transformations.map(doorAuthLite, Function { l: DoorAuthLiteDTO? ->
        if (l == null) {
            return@Function null
        }
        l.authType
    })
    val authType = authTypeRaw
    private val authIdRaw = Transformations.map(doorAuthLite, Function { l: DoorAuthLiteDTO? ->
        if (l == null) {
            return@Function null
        }
        l.authId
    })
    val authId = authIdRaw

    val restResult: LiveData<Result<GetUserKeyInfoRestResponse>> =
        Transformations.switchMap(
            authId,
            Function { value: Long? ->
                val result = MutableLiveData<Result<GetUserKeyInfoRestResponse>>()
                if (value == null) {
                    return@Function result
                }
                val request = GetUserKeyInfoRequest(application, value)
                BridetiaUtils.executeMyBridetiaRestRequest(
                    request,
                    result,
                    GetUserKeyInfoRestResponse::class.java
                )
                result
            }
        )
    private val userKeyInfoRaw = Transformations.switchMap(restResult,
        Function { result: Result<GetUserKeyInfoRestResponse> ->
            val liveData = MutableLiveData<GetUserKeyInfoResponse>(null)
            if (result.isSuccess) {
                val response = result.getOrNull()
                liveData.setValue(if (response != null) response.response else null)
            }
            return@Function liveData
        })

    val userKeyInfo: GetUserKeyInfoResponse?
        get() = userKeyInfoRaw.value

    //支持的指令map
    val response = userKeyInfoRaw
    private val supportRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        (r.authCount ?: 0) > 0
    })
    val isSupport = supportRaw
    private val supportQRRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.isSupportQR
    })
    val isSupportQR = supportQRRaw

    fun getIsSupportQR(): Byte? {
        return supportQRRaw.value
    }

    private val supportICCardRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.isSupportCard
    })
    val isSupportICCard = supportICCardRaw
    private val supportBtRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.isSupportBt
    })
    val isSupportBt = supportBtRaw
    private val supportRemoteRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.isSupportRemote
    })
    val isSupportRemote = supportRemoteRaw
    private val supportCodeOpenRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.isSupportCodeOpen
    })
    val isSupportCodeOpen = supportCodeOpenRaw
    private val supportTempAuthRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.isSupportTempAuth
    })
    val isSupportTempAuth = supportTempAuthRaw
    private val supportFaceOpenRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.isSupportFaceOpen
    })
    val isSupportFaceOpen = supportFaceOpenRaw

    /// 支持对应指令显示的map
    private val openRemainCountRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.openRemainCount
    })
    val openRemainCount = openRemainCountRaw
    private val authByCountRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.isAuthByCount
    })
    val isAuthByCount = authByCountRaw

    /// 授权信息与 extra
    private val authInfoRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        r?.authInfo ?: emptyList()
    })
    val authInfo = authInfoRaw
    private val customFieldsRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        r?.customFields ?: emptyList()
    })

    val customFields: List<BridetiaFormTitlesDTO>?
        get() = response.value?.customFields

    private val extraActionsRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        r?.extraActions ?: emptyList()
    })
    val extraActions = extraActionsRaw

    /// 二维码信息
    private val qrInfoRaw = Transformations.map(response, Function { r: GetUserKeyInfoResponse? ->
        if (r == null) {
            return@Function null
        }
        r.qrInfo
    })
    val qrInfo = qrInfoRaw

    private val extraModelRaw = Transformations.map(response, Function { response: GetUserKeyInfoResponse? ->
        val model = ExtraKeyAuthInfoModel()
        // 有返回的 auth_info 则直接使用
        if (response != null && response.authInfo != null && !response.authInfo
                .isNullOrEmpty()
        ) {
            model.`object` = response.authInfo
        } else {
            var doorOpenModeAllowed = ""
            if (response?.isSupportQR ?: 0 == 1.toByte()) {
                doorOpenModeAllowed += ModuleApplication.getContext().getString(R.string.bridetia_title_qr) + StringFog.decrypt("")
            }
            if (response?.isSupportCard ?: 0 == 1.toByte()) {
                doorOpenModeAllowed += ModuleApplication.getContext().getString(R.string.bridetia_title_iccard) + StringFog.decrypt("")
            }
            if (response?.isSupportCodeOpen ?: 0 == 1.toByte()) {
                doorOpenModeAllowed += ModuleApplication.getContext().getString(R.string.bridetia_title_password) + StringFog.decrypt("")
            }
            if (response?.isSupportBt ?: 0 == 1.toByte()) {
                doorOpenModeAllowed += ModuleApplication.getContext().getString(R.string.bridetia_title_bluetooth) + StringFog.decrypt("")
            }
            if (response?.isSupportRemote ?: 0 == 1.toByte()) {
                doorOpenModeAllowed += ModuleApplication.getContext().getString(R.string.bridetia_title_remote) + StringFog.decrypt("")
            }
            if (response?.isSupportFaceOpen ?: 0 == 1.toByte()) {
                doorOpenModeAllowed += ModuleApplication.getContext().getString(R.string.bridetia_title_face) + StringFog.decrypt("")
            }
            if (doorOpenModeAllowed.endsWith(StringFog.decrypt(""))) {
                doorOpenModeAllowed = doorOpenModeAllowed.dropLast(1)
            }
            val object2 = ArrayList<KeyAuthInfoDTO>()
            object2.add(
                KeyAuthInfoDTO(
                    application.getString(R.string.bridetia_authorized),
                    (if (response != null) response.qrInfo?.doorDisplayName else "").let { it ?: "" }
                )
            )
            object2.add(
                KeyAuthInfoDTO(
                    application.getString(R.string.bridetia_door_open_mode_allowed),
                    doorOpenModeAllowed
                )
            )
            object2.add(
                KeyAuthInfoDTO(
                    application.getString(R.string.bridetia_temp_auth), application.getString(
                        if (response?.isSupportTempAuth ?: 0 == 1.toByte()) {
                            R.string.bridetia_allow
                        } else {
                            R.string.bridetia_now_allow
                        }
                    )
                )
            )
            object2.add(
                KeyAuthInfoDTO(
                    application.getString(R.string.bridetia_open_by_remote), application.getString(
                        if (response?.isSupportRemote ?: 0 == 1.toByte()) {
                            R.string.bridetia_allow
                        } else {
                            R.string.bridetia_now_allow
                        }
                    )
                )
            )
            model.`object` = object2
        }
        model
    })

    //权限显示信息map
    val extraModel = extraModelRaw
    private val hotlineData = MutableLiveData<String>()
    private val pageAnchor = MutableLiveData<Long?>()
    private val nextPageAnchor = MutableLiveData<Long?>()

    fun getHotline(): String? {
        return hotlineData.value
    }

    fun setHotline(hotline: String) {
        hotlineData.value = hotline
    }

    fun setPageAnchor(pageAnchor: Long?) {
        this.pageAnchor.value = pageAnchor
    }

    fun getPageAnchor(): Long? {
        return pageAnchor.value
    }

    fun getNextPageAnchor(): Long? {
        return nextPageAnchor.value
    }

    val result =
        Transformations.switchMap(pageAnchor, Function { pageAnchors: Long? ->
            val result = MutableLiveData<Result<ListUserAuthRestResponse>>()
            pageAnchors.apply {
                ListUserAuthRequest(application, this).let {
                    BridetiaUtils.executeMyBridetiaRestRequest(
                        it,
                        result,
                        ListUserAuthRestResponse::class.java
                    )
                }
            }
            result
        })
    val keys = Transformations.switchMap(result) {
        val liveData =
            MutableLiveData(ArrayList<DoorAuthLiteDTO>())
        if (it.isFailure) return@switchMap liveData
        val response = it.getOrNull()
        if (response == null || response.response == null) return@switchMap liveData
        val keys = ArrayList<DoorAuthLiteDTO>()
        // 置顶条目, 第一页返回
        if (pageAnchor.value == null) {
            val topKeys = response.response.topAuths
            if (null != topKeys && topKeys.isNotEmpty()) {
                response.response.topAuths.map { key ->
                    key.groupName = StringFog.decrypt("")
                }
                keys.addAll(response.response.topAuths)
            }
        }
        // 正常列表
        val userKeys = response.response.auths
        if (null != userKeys && userKeys.isNotEmpty()) {
            keys.addAll(response.response.auths)
        }
        nextPageAnchor.value = response.response.nextPageAnchor
        liveData.value = keys
        liveData
    }
}
