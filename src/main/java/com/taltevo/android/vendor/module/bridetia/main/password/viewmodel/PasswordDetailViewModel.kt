package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.yunding.CodeStatusEnum
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeResponse
import com.taltevo.android.app.StringFog
import com.taltevo.android.vendor.module.bridetia.main.password.repository.PasswordDataRepository
import timber.log.Timber

class PasswordDetailViewModel constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {
    val position = savedStateHandle.get<Int>(StringFog.decrypt("")) ?: 0

    init {
        Timber.i(position.toString())
    }

    private val authIdSource = MutableLiveData<Long>()

    val authId = authIdSource

    val resource = Transformations.switchMap(authId) { authId ->
        val flow = PasswordDataRepository.getUserKeyInfo(application, authId)
        flow.asLiveData()
    }

    val userKeyInfo = Transformations.switchMap(resource) {
        val liveData = MutableLiveData<GetUserKeyInfoResponse?>(null)
        // Failed requests leave the value at null
        if (it.isSuccess) {
            liveData.value = it.getOrNull()?.response
        }
        liveData
    }

    private val doorAuthDto = MutableLiveData<DoorAuthDTO?>()

    private val doorNameSource = Transformations.map(doorAuthDto, DoorNameFunction())

    val doorName = doorNameSource

    private val ownerNameSource = Transformations.map(doorAuthDto, OwnerNameFunction())

    val ownerName = ownerNameSource

    private val tempAuthSource = Transformations.map(doorAuthDto, TempAuthFunction())

    val isTempAuth = tempAuthSource

    private val newCodeSource = Transformations.map(doorAuthDto, NewCodeFunction())

    val newCode = newCodeSource

    private val oldCodeSource = Transformations.map(doorAuthDto, OldCodeFunction())

    val oldCode = oldCodeSource

    private val auditStatusSource = Transformations.map(userKeyInfo) {
        val auditStatus = it?.codeInfo?.status != null && it.codeInfo?.status == CodeStatusEnum.VALID.code
        val syncStatus = it?.codeInfo?.codeStatus != null && it.codeInfo?.codeStatus == CodeStatusEnum.SYNCING.code
        Pair(auditStatus, syncStatus)
    }

    val isAuditSuccess = auditStatusSource

    private val refreshRequest = MutableLiveData<Pair<Boolean, Long?>>()

    val result = Transformations.switchMap(refreshRequest) {
        val command = YunDingUpdateCodeCommand().apply { authId = refreshRequest.value?.second ?: 0 }
        val flow = PasswordDataRepository.yunDingUpdateCode(application, command)
        flow.asLiveData()
    }

    val updateResult = Transformations.switchMap(result) {
        val liveData = MutableLiveData<YunDingUpdateCodeResponse?>(null)
        // Failed requests leave the value at null
        if (it.isSuccess) {
            liveData.value = it.getOrNull()?.response
        }
        liveData
    }

    fun refresh(force: Boolean = false, authId: Long) {
        refreshRequest.value = Pair(force, authId)
    }

    fun setAuthId(authId: Long) {
        authIdSource.value = authId
    }

    fun setDoorAuthDTO(doorAuthDTO: DoorAuthDTO) {
        doorAuthDto.value = doorAuthDTO
    }

    fun getUserKeyInfo(): GetUserKeyInfoResponse? = userKeyInfo.value

}
