package com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraLabelDTO
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.ListCameraLabelCommand
import com.taltevo.bridetia.rest.bridetia.ListCameraLabelResponse
import com.taltevo.bridetia.rest.bridetia.monitor.MonitorListLabelsRestResponse
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.vendor.module.bridetia.admin.monitor.repository.MonitorDataRepository
import com.taltevo.rest.StringRestResponse
import com.tencent.mmkv.MMKV

class MonitorViewModel(application: Application) : AndroidViewModel(application) {

    var ownerType: Byte? = BridetiaValueOwnerType.ENTERPRISE.code
    var ownerId: Long? = WorkbenchHelper.getOrgId()


    /**
     * labels
     */

    private val pageAnchor: MutableLiveData<Long?> = MutableLiveData()

    private val labelsResult: LiveData<Result<MonitorListLabelsRestResponse>> =
        Transformations.switchMap(pageAnchor) {
            val command = ListCameraLabelCommand().apply {
                this.ownerId = this@MonitorViewModel.ownerId
                this.ownerType = this@MonitorViewModel.ownerType
                this.pageAnchor = it
            }
            MonitorDataRepository.listLabels(application, command)
                .asLiveData()
        }

    val labels: LiveData<List<BridetiaCameraLabelDTO>> = Transformations.switchMap(labelsResult) {

        val data = MutableLiveData<List<BridetiaCameraLabelDTO>>(mutableListOf<BridetiaCameraLabelDTO>())
        if (it.isSuccess) {
            val result = it.getOrNull()
            val dtos: List<BridetiaCameraLabelDTO>? = when (val response = result?.response) {
                is ListCameraLabelResponse -> response.dtos
                else -> null
            }
            data.value = dtos.orEmpty().toMutableList()
        }
        data

    }


    fun setPageAnchor(pageAnchor: Long?) {
        this.pageAnchor.value = pageAnchor
    }




    /**
     * status
     */

    private val statusInput: MutableLiveData<Byte?> = MutableLiveData()

    private val waringResult: LiveData<Result<StringRestResponse>> = Transformations.switchMap(statusInput) {
        MonitorDataRepository.waringStatus(application, it)
            .asLiveData()
    }

    val waringStatus: LiveData<String> = Transformations.switchMap(waringResult) {

        val data = MutableLiveData("")
        if (it.isSuccess) {
            val result = it.getOrNull()
            data.value = result?.response ?: ""
        }
        data

    }


    fun setStatus(status: Byte?) {
        this.statusInput.value = status
    }



    init {

        // The owner scope follows the owner type stored in MMKV
        val ownerType = MMKV.mmkvWithID(com.taltevo.android.app.StringFog.decrypt(""))
            ?.decodeInt(com.taltevo.android.app.StringFog.decrypt(""), BridetiaValueOwnerType.ENTERPRISE.code.toInt())
        val ownerTypeEnum = BridetiaValueOwnerType.fromCode(ownerType?.toByte())
        when (ownerTypeEnum) {
            BridetiaValueOwnerType.ENTERPRISE -> {
                this.ownerId = WorkbenchHelper.getOrgId()
                this.ownerType = BridetiaValueOwnerType.ENTERPRISE.code
            }
            BridetiaValueOwnerType.COMMUNITY -> {
                this.ownerId = CommunityHelper.getCommunityId()
                this.ownerType = BridetiaValueOwnerType.COMMUNITY.code
            }
            else -> Unit
        }
    }

}
