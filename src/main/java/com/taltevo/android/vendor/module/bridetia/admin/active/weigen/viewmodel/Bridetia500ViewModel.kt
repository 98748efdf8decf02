package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.weigen.BaseWeigenCommand
import com.taltevo.bridetia.rest.bridetia.weigen.CheckWeigenRestResponse
import com.taltevo.bridetia.rest.bridetia.weigen.StaticUrlWeigenRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.StringFog
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository.Bridetia500DataRepository
import com.taltevo.rest.StringRestResponse
import com.tencent.mmkv.MMKV

class Bridetia500ViewModel(application: Application) : AndroidViewModel(application) {

    private var ownerId: Long? = WorkbenchHelper.getOrgId()
    private var ownerType: Byte? = BridetiaValueOwnerType.ENTERPRISE.code
    private val activeCommand: MutableLiveData<DoorAccessActivingV2Command>
    private val activeResponse: LiveData<Result<StringRestResponse>>
    private val response: LiveData<Result<StringRestResponse>>
    private val successState: LiveData<Boolean>
    val result: LiveData<Boolean>
    private val checkCommand: MutableLiveData<BaseWeigenCommand>
    private val checkParams: BaseWeigenCommand
    val checkResponse: LiveData<Result<CheckWeigenRestResponse>>
    val checkResult: LiveData<DoorAccessDTO?>
    private val staticUrlTrigger: MutableLiveData<Boolean>
    private val staticUrlResponse: LiveData<Result<StaticUrlWeigenRestResponse>>
    val staticUrl: LiveData<String>

    init {
        val defaultOwnerType = BridetiaValueOwnerType.ENTERPRISE
        val mmkv = MMKV.mmkvWithID(StringFog.decrypt(""))
        val selectedType = mmkv?.decodeInt(StringFog.decrypt(""), defaultOwnerType.code.toInt())
        when (BridetiaValueOwnerType.fromCode(selectedType?.toByte())) {
            // 当前公司是企业
            BridetiaValueOwnerType.ENTERPRISE -> {
                ownerId = WorkbenchHelper.getOrgId()
                ownerType = defaultOwnerType.code
            }
            // 当前公司是小区
            BridetiaValueOwnerType.COMMUNITY -> {
                ownerId = CommunityHelper.getCommunityId()
                ownerType = BridetiaValueOwnerType.COMMUNITY.code
            }
            else -> {}
        }
        activeCommand = MutableLiveData()
        activeResponse = Transformations.switchMap(activeCommand) {
            Bridetia500DataRepository.activeWeigen(application, it).asLiveData()
        }
        response = activeResponse
        successState = Transformations.switchMap(response) {
            val value = it.getOrNull()
            MutableLiveData<Boolean>(false).apply {
                if (it.isSuccess) {
                    this.value = (value?.response ?: "") == StringFog.decrypt("")
                }
            }
        }
        result = successState

        checkCommand = MutableLiveData()
        checkParams = BaseWeigenCommand()
        checkResponse = Transformations.switchMap(checkCommand) {
            Bridetia500DataRepository.checkWeigen(application, it).asLiveData()
        }
        checkResult = Transformations.switchMap(checkResponse) {
            val value = it.getOrNull()

            MutableLiveData<DoorAccessDTO?>(null).apply {
                if (it.isSuccess) {
                    this.value = value?.response?.doors?.firstOrNull()
                }
            }
        }

        staticUrlTrigger = MutableLiveData()
        staticUrlResponse = Transformations.switchMap(staticUrlTrigger) {
            Bridetia500DataRepository.getStaticUrl(application, it).asLiveData()
        }
        staticUrl = Transformations.switchMap(staticUrlResponse) {
            val value = it.getOrNull()
            MutableLiveData<String>("").apply {
                if (it.isSuccess) {
                    this.value = value?.response?.activeNoticeUrl
                            ?: ""
                }
            }
        }
    }

    fun getResp(): LiveData<Result<StringRestResponse>> = response

    fun getSn(): Int = checkParams.sn ?: 0

    fun getDoorNo(): Byte = checkParams.doorNo ?: 1

    /**
     * 激活发布
     */
    fun activeWeigen(hardwareId: String, name: String, description: String?, address: String?,
                     buildingId: Long?, floorNum: String?, addressId: Long?, doorNo: Byte, enterStatus: Byte?) {
        val command = DoorAccessActivingV2Command()
        command.apply {
            this.hardwareId = hardwareId
            this.ownerType = this@Bridetia500ViewModel.ownerType
            this.ownerId = this@Bridetia500ViewModel.ownerId
            this.name = name
            this.displayName = name
            if (!description.isNullOrBlank()) {
                this.description = description
            }
            if (!address.isNullOrBlank()) {
                this.address = address
            }
            if (buildingId != null) {
                this.builidngId = buildingId
            }
            if (!floorNum.isNullOrBlank()) {
                this.floorNum = floorNum
            }
            if (addressId != null) {
                this.addressId = addressId
            }

            this.namespaceId = TaltevoApp.getBaseConfig().namespace

            this.creatorUid = UserInfoCache.getUid()

            this.doorNo = doorNo
            if (enterStatus != null) {
                this.enterStatus = enterStatus
            }
        }
        activeCommand.value = command
    }

    /**
     * 检测设备
     */
    fun checkWeigen(sn: Int, doorNo: Byte) {
        checkParams.apply {
            this.sn = sn
            this.doorNo = doorNo
        }
        checkCommand.value = checkParams
    }

    /**
     * 获取链接
     */
    fun getStaticUrl(type: Boolean = false) {
        staticUrlTrigger.value = type
    }


}
