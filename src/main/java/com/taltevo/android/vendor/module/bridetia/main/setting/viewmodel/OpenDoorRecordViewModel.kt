package com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaLogDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.bridetia.rest.bridetia.QueryLogsByUserIdRestResponse
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.vendor.module.bridetia.main.setting.DataRepository
import f.b.a.p.ApiException

class OpenDoorRecordViewModel(application: Application): AndroidViewModel(application) {

    val command = MediatorLiveData<ListDoorAuthCommand>()

    val response: LiveData<Result<QueryLogsByUserIdRestResponse>>

    init {
        response = command.switchMap {
            DataRepository
                    .queryLogsByUserId(application, it)
                    .asLiveData()
        }
    }

    private val _pageAnchor:MutableLiveData<Long> = MutableLiveData() //重新加载的时候需要的 page anchor
    private val _nextPageAnchor: MutableLiveData<Long?> = MutableLiveData()//请求来的next page anchor

    val pageAnchor: Long?
        get() = _pageAnchor.value

    val nextPageAnchor: Long?
        get() = _nextPageAnchor.value

    val isLoadMore:Boolean
        get() = _nextPageAnchor.value != null

    val logs = response.switchMap {

        val logs: ArrayList<BridetiaLogDTO> = arrayListOf()
                val data: MutableLiveData<Result<List<BridetiaLogDTO>>> = MutableLiveData(Result.success(logs))

        if (it.isFailure) {
            val exception: Throwable = it.exceptionOrNull() ?: ApiException(-1)
            data.value = Result.failure(exception)
        } else {
            _nextPageAnchor.value = it.getOrNull()?.response?.nextPageAnchor
            data.value = Result.success((it.getOrNull()?.response?.dtos ?: listOf()).toMutableList())
        }

        data
    }

    fun setCommand(c:ListDoorAuthCommand){
        //记录本次请求的 page anchor
        c.userId = UserInfoCache.getUid()
        _pageAnchor.value = c.pageAnchor
        command.value = c
    }
}
