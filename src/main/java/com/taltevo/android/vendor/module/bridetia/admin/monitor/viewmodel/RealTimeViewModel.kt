package com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import f.b.a.p.ApiException
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand
import com.taltevo.bridetia.rest.bridetia.CheckMonitorPrivilegeRestResponse
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoCommand
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoRestResponse
import com.taltevo.android.vendor.module.bridetia.admin.monitor.repository.MonitorDataRepository
import timber.log.Timber

class RealTimeViewModel(application: Application) : AndroidViewModel(application) {

    private val listCommand = ListCurrentVideoCommand()

    private val listCommandInput: MutableLiveData<ListCurrentVideoCommand> = MutableLiveData()

    private val keywordValue: LiveData<String> = Transformations.map(listCommandInput) { it.keyWord }
    private val keyword: LiveData<String> = keywordValue

    fun getKeyword(): LiveData<String> = keyword


    private val videoResult: LiveData<Result<ListCurrentVideoRestResponse>> =
        Transformations.switchMap(listCommandInput) {
            MonitorDataRepository.listCurrentVideo(getApplication<Application>(), it.keyWord, it.cameraId, it.status, it.labelId)
                .asLiveData()
        }


    private val videoList: LiveData<List<BridetiaCameraVideoDTO>> = Transformations.switchMap(videoResult) {

        val data = MutableLiveData<List<BridetiaCameraVideoDTO>>(mutableListOf<BridetiaCameraVideoDTO>())
        if (it.isSuccess) {
            val result = it.getOrNull()
            data.value = result?.response?.videos.orEmpty().toMutableList()
        }
        data

    }


    private val videos: LiveData<List<BridetiaCameraVideoDTO>> = videoList

    fun getResult(): LiveData<Result<ListCurrentVideoRestResponse>> {
        return videoResult
    }

    fun getVideos(): LiveData<List<BridetiaCameraVideoDTO>> {
        return videos
    }

    fun setParameters(keyWord: String?, cameraId: Long?, status: Byte?, labelId: Long?) {
        this.listCommand.keyWord = keyWord
        this.listCommand.cameraId = cameraId
        this.listCommand.status = status
        this.listCommand.labelId = labelId
        this.listCommandInput.value = this.listCommand
    }



    /**
     * Monitor privilege
     */

    private val privilegeCommandInput: MutableLiveData<CheckBridetiaPrivilegeCommand> = MutableLiveData()

    private val privilegeResult: LiveData<Result<CheckMonitorPrivilegeRestResponse>> =
        Transformations.switchMap(privilegeCommandInput) {
            MonitorDataRepository.checkMonitorPrivilege(
                getApplication<Application>(),
                it.appId,
                it.privilegeType
            )
        }

    private val privilegeCommand = CheckBridetiaPrivilegeCommand()

    // Pair of (privilege granted, error message)
    private val monitorPrivilege: LiveData<Pair<Boolean, String>> =
        Transformations.switchMap(privilegeResult) {
            val data = MutableLiveData(Pair(false, ""))
            if (it.isFailure) {
                val e = it.exceptionOrNull()
                Timber.i(
                    com.taltevo.android.app.StringFog.decrypt(""),
                    e?.message,
                    e?.cause?.message
                )
                if (e is ApiException) {
                    data.value = Pair(false, e.message ?: "")
                }
            } else {
                val result = it.getOrNull()
                data.value = Pair(result?.response == true, "")
            }
            data
        }


    fun getMonitorPrivilege(): LiveData<Pair<Boolean, String>> {
        return monitorPrivilege
    }

    fun getPrivilegeResult(): LiveData<Result<CheckMonitorPrivilegeRestResponse>> {
        return privilegeResult
    }

    fun setPrivilege(appId: Long, privilege: String) {
        privilegeCommand.appId = appId
        privilegeCommand.privilegeType = privilege
        privilegeCommandInput.value = privilegeCommand
    }


}
