package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyType
import com.taltevo.bridetia.rest.bridetia.DoorAccessType
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyCommand
import com.taltevo.android.app.StringFog
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeDataRepository
import com.tencent.mmkv.MMKV
import timber.log.Timber

class QRCodeDetailViewModel(
    application: Application,
    handle: SavedStateHandle,
) : AndroidViewModel(application) {
    val data: String = handle[StringFog.decrypt("")] ?: ""
    private val mmkv: MMKV? = MMKV.mmkvWithID(StringFog.decrypt(""))


    private val doorKeyDto = MutableLiveData<DoorAccessQRKeyDTO>()
    private val refreshTrigger = MutableLiveData<Boolean>()

    // 按门类型选择二维码数据来源
    private val refreshResult = Transformations.switchMap(refreshTrigger) { b ->
        Timber.i("${doorKeyDto.value?.doorType}")
        when (doorKeyDto.value?.doorType) {
            DoorAccessType.ZLACLINK_UNION.code -> {
                zlUnionKey
            }

            DoorAccessType.WEIGEN_UNION.code -> {
                weiGenUnionKey
            }

            else -> {
                defaultKey
            }
        }
    }


    private val userKeyInfo = Transformations.switchMap(refreshTrigger) {
        val command = GetUserKeyInfoCommand().apply {
            authId = doorKeyDto.value?.id
        }
        QRCodeDataRepository.getUserKeyInfo(
            application,
            command,
        ).asLiveData()

    }

    private val qrKeyList = Transformations.switchMap(refreshTrigger) {
        QRCodeDataRepository.listDoorAccessQRKeyNew(
            application,
            ListDoorAccessQRKeyCommand(),
        ).asLiveData()
    }
    //ZLACLINK_UNION 互联互通
    private val zlUnionKey = qrKeyList.switchMap {
        MutableLiveData<DoorAccessQRKeyDTO>(null).apply {
            if (it.isSuccess) value = it.getOrNull()?.response?.mixKey
        }
    }

    //WEIGEN_UNION 互联互通
    private val weiGenUnionKey = qrKeyList.switchMap {
        MutableLiveData<DoorAccessQRKeyDTO>(null).apply {
            if (it.isSuccess) value = it.getOrNull()?.response?.wgMixKey
        }
    }
    private val defaultKey = userKeyInfo.switchMap {
        MutableLiveData<DoorAccessQRKeyDTO>().apply {
            when {
                //如果接口失败了去访问缓存
                it.isFailure -> {
                    var dd: DoorAccessQRKeyDTO? =null
                    val cacheData =
                        CacheAccessControl.loadCacheQRRestResponseBase(application)
                    if(cacheData?.response?.keys!=null&&cacheData.response.keys.isNotEmpty()){
                        for(doorAccessQRKeyDTO in cacheData.response.keys){
                            if(doorAccessQRKeyDTO.id==(doorKeyDto.value?.id?:0L)){
                                dd = doorAccessQRKeyDTO
                                break
                            }

                        }
                        dd?.let {
                            this.value = it
                        }


                    }
                }
                else -> {
                    value = it.getOrNull()?.response?.qrInfo
                }
            }
        }
    }


    fun refresh(): LiveData<DoorAccessQRKeyDTO> = refreshResult

    val QRIntro: LiveData<String?> = MutableLiveData<String>().apply {
        value = mmkv?.decodeString(StringFog.decrypt(""), "")
    }

    val name: LiveData<String> = Transformations.map(doorKeyDto) {
        if (it?.doorDisplayName.isNullOrBlank()) {
            it.doorName ?: ""
        } else {
            it?.doorDisplayName ?: ""
        }
    }

    val isUnion = Transformations.map(doorKeyDto) {
        it?.doorAccess?.run {
            authLevel == 1 && status == 1
        } ?: false
    }

    val isNotUnion = Transformations.map(doorKeyDto) {
        !(it?.doorAccess?.run {
            authLevel == 1 && status == 1
        } ?: false)
    }

    val isTempAuth = Transformations.map(doorKeyDto) {
        it?.type == DoorAccessQRKeyType.UNREGISTER.code
    }

    val isWeiGenUnion = Transformations.map(doorKeyDto) {
        ((it?.qrDriver == DoorAccessDriverType.WEIGEN.code) && (it.doorType == DoorAccessType.WEIGEN_UNION.code));
    }

    val isZuoLinUnion = Transformations.map(doorKeyDto) {
        ((it?.qrDriver == DoorAccessDriverType.ZUOLIN_V2.code) && (it.doorType == DoorAccessType.ZLACLINK_UNION.code));
    }

    val qrCode = Transformations.map(doorKeyDto) {
        var qrCodeModel = QrKey()
        it?.let {
            if (it.qrDriver.isNullOrEmpty()) return@let
            when (DoorAccessDriverType.fromCode(it.qrDriver)) {
                DoorAccessDriverType.ZUOLIN_V2, DoorAccessDriverType.WEIGEN -> qrCodeModel.apply {
                    id = it.id?.toLong() ?: 0L
                    qrDriver = it.qrDriver
                    doorName =
                        if (Utils.isNullString(it.doorDisplayName)) it.doorName else it.doorDisplayName
                    qrCodeKey = it.qrCodeKey
                    currentTime = it.currentTime ?: 0L
                    qrImageTimeout = it.qrImageTimeout ?: 60_000
                    expireTimeMs = it.expireTimeMs ?: qrImageTimeout
                    doorType = it.doorType ?: 0
                }

                DoorAccessDriverType.HUAKE, DoorAccessDriverType.ZUOLIN, DoorAccessDriverType.HUARUN_ANGUAN, DoorAccessDriverType.DAOER, DoorAccessDriverType.UCLBRT, DoorAccessDriverType.DINGXIN, DoorAccessDriverType.VANZHIHUI, DoorAccessDriverType.DASHI, DoorAccessDriverType.HAIKANGWEISHI -> qrCodeModel.apply {
                    id = it.id?.toLong() ?: 0L
                    qrDriver = it.qrDriver
                    doorName =
                        if (Utils.isNullString(it.doorDisplayName)) it.doorName else it.doorDisplayName
                    qrCodeKey = it.qrCodeKey
                    doorType = it.doorType ?: 0
                }

                else -> qrCodeModel.apply {
                    id = it.id?.toLong() ?: 0L
                    qrDriver = it.qrDriver
                    doorName =
                        if (Utils.isNullString(it.doorDisplayName)) it.doorName else it.doorDisplayName
                    qrCodeKey = it.qrCodeKey
                    doorType = it.doorType ?: 0
                }
            }

        }

        if (it != null && DoorAccessDriverType.fromCode(it.qrDriver) != null) {
            when (DoorAccessDriverType.fromCode(it.qrDriver)) {
                DoorAccessDriverType.ZUOLIN_V2 -> {
                    if (qrCodeModel.doorType == DoorAccessType.ZLACLINK_WIFI.code || qrCodeModel.doorType == DoorAccessType.ZLACLINK_NOWIFI.code
                        || qrCodeModel.doorType == DoorAccessType.BRIDETIA_ZL_GROUP.code
                    ) {
                        Pair(
                            false, QrCodeUtil.createZlQrCodeForFlapDoor(
                                qrCodeModel.qrCodeKey, 60000L
                            )
                        )

                    } else if (qrCodeModel.doorType == DoorAccessType.ZUOLIN_V3.code || qrCodeModel.doorType == DoorAccessType.ZLACLINK_UNION.code) {
                        Pair(
                            false,
                            QrCodeUtil.createZlQrCodeForFlapDoorNew(
                                qrCodeModel.qrCodeKey, qrCodeModel.currentTime, 60000L
                            )
                        )
                    } else if (qrCodeModel.doorType == DoorAccessType.WEIGEN.code || qrCodeModel.doorType == DoorAccessType.WEIGEN_UNION.code) {
                        Pair(
                            false,
                            QrCodeUtil.createWeiGenV2QrCode(
                                qrCodeModel.qrCodeKey ?: "",
                                qrCodeModel.currentTime,
                                qrCodeModel.expireTimeMs
                            )
                        )
                    } else {
                        Pair(false, "")
                    }

                }

                DoorAccessDriverType.ZUOLIN -> {
                    if (qrCodeModel.doorType == DoorAccessType.ZLACLINK_WIFI.code || qrCodeModel.doorType == DoorAccessType.ZLACLINK_NOWIFI.code
                        || qrCodeModel.doorType == DoorAccessType.BRIDETIA_ZL_GROUP.code
                    ) {
                        Pair(false, QrCodeUtil.createZlQrCode(qrCodeModel.qrCodeKey))

                    } else if (qrCodeModel.doorType == DoorAccessType.ZUOLIN_V3.code
                        || qrCodeModel.doorType == DoorAccessType.ZLACLINK_UNION.code
                        || qrCodeModel.doorType == DoorAccessType.WEIGEN.code
                    ) {
                        Pair(false, qrCodeModel.qrCodeKey)
                    } else {
                        Pair(false, "")
                    }

                }

                DoorAccessDriverType.DAOER, DoorAccessDriverType.UCLBRT -> Pair(
                    true, qrCodeModel.qrCodeKey
                )

                DoorAccessDriverType.VANZHIHUI -> {
                    val i = System.currentTimeMillis() % 10000
                    Pair(false, qrCodeModel.qrCodeKey + i.toInt())
                }

                DoorAccessDriverType.WEIGEN -> Pair(
                    false, QrCodeUtil.createWeiGenV2QrCode(
                        qrCodeModel.qrCodeKey ?: "", qrCodeModel.currentTime, qrCodeModel.expireTimeMs
                    )
                )

                else -> {
                    Pair(false, qrCodeModel.qrCodeKey)
                }
            }
        } else {
            Pair(false, qrCodeModel.qrCodeKey)
        }
    }

    val qrKey = doorKeyDto.map { it ->
        if (it == null) return@map Pair(false, "")
        var qrCodeModel = it
        var timeoutValue = qrCodeModel.qrImageTimeout ?: (System.currentTimeMillis() + 10 * 60 * 1000)
        if (qrCodeModel.qrDriver==DoorAccessDriverType.WEIGEN.code) {
            qrCodeModel?.expireTimeMs?.let  {
                timeoutValue = it
            }
        }

        val doorTypeVal = qrCodeModel.doorType
        doorTypeVal?.takeIf { type ->
            type==DoorAccessType.WEIGEN.code||type==DoorAccessType.WEIGEN_UNION.code
        }?.let {
            qrCodeModel?.expireTimeMs?.let  {
                timeoutValue = it
            }
        }
        when (DoorAccessDriverType.fromCode(it.qrDriver)) {
            DoorAccessDriverType.ZUOLIN_V2 -> {
                if (doorTypeVal == DoorAccessType.ZLACLINK_WIFI.code || doorTypeVal == DoorAccessType.ZLACLINK_NOWIFI.code || doorTypeVal == DoorAccessType.BRIDETIA_ZL_GROUP.code) {
                    Pair(
                        false, QrCodeUtil.createZlQrCodeForFlapDoor(qrCodeModel.qrCodeKey, timeoutValue)
                    )
                } else if (doorTypeVal == DoorAccessType.ZUOLIN_V3.code || doorTypeVal == DoorAccessType.ZLACLINK_UNION.code
                ) {
                    Pair(
                        false,
                        QrCodeUtil.createZlQrCodeForFlapDoorNew(
                            qrCodeModel.qrCodeKey, qrCodeModel.currentTime!!, timeoutValue
                        )
                    )
                } else if (doorTypeVal == DoorAccessType.WEIGEN.code || doorTypeVal == DoorAccessType.WEIGEN_UNION.code) {
                    Pair(
                        false,
                        QrCodeUtil.createWeiGenV2QrCode(
                            qrCodeModel.qrCodeKey ?: "",
                            qrCodeModel.currentTime!!,
                            timeoutValue
                        )
                    )
                } else {
                    Pair(false, "")
                }
            }

            DoorAccessDriverType.ZUOLIN -> {
                if (doorTypeVal == DoorAccessType.ZLACLINK_WIFI.code || doorTypeVal == DoorAccessType.ZLACLINK_NOWIFI.code || doorTypeVal == DoorAccessType.BRIDETIA_ZL_GROUP.code) {
                    Pair(false, QrCodeUtil.createZlQrCode(qrCodeModel.qrCodeKey))
                } else if (doorTypeVal == DoorAccessType.ZUOLIN_V3.code || doorTypeVal == DoorAccessType.ZLACLINK_UNION.code || doorTypeVal == DoorAccessType.WEIGEN.code
                ) {
                    Pair(false, qrCodeModel.qrCodeKey)
                } else {
                    Pair(false, "")
                }
            }

            DoorAccessDriverType.DAOER, DoorAccessDriverType.UCLBRT -> {
                Pair(true, qrCodeModel.qrCodeKey)
            }

            DoorAccessDriverType.VANZHIHUI -> {
                val i = System.currentTimeMillis() % 10000
                val qrKey = qrCodeModel.qrCodeKey + i.toInt()
                Pair(false, qrKey)
            }

            DoorAccessDriverType.WEIGEN -> {
                Pair(
                    false,
                    QrCodeUtil.createWeiGenV2QrCode(
                        qrCodeModel.qrCodeKey ?: "", qrCodeModel.currentTime!!, timeoutValue
                    )
                )
            }

            else -> {
                Pair(false, qrCodeModel.qrCodeKey)
            }
        }

    }

    fun setDoorAccessQRKeyDTO(it: DoorAccessQRKeyDTO) {
        doorKeyDto.value = it
    }

    fun refresh(needLoading: Boolean = false) {
        refreshTrigger.value = needLoading
    }


    companion object {
        const val QR_REFRESH_INTERVAL = 60000L
    }

}
