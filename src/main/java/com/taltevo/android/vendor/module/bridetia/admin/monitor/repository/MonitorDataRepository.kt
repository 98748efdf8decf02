/*
 * Wraps the monitor endpoints as one-shot Flows of Result, except the privilege check, which
 * returns LiveData directly. Each Flow builds a RestRequestBase with the endpoint path, lets
 * BridetiaUtils post the outcome into a fresh MutableLiveData, then emits the first value that
 * arrives and completes. Nothing runs until a Flow is collected, and each collection sends a new
 * request.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.taltevo.android.vendor.module.bridetia.main.key.BridetiaUtils
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand
import com.taltevo.bridetia.rest.bridetia.CheckMonitorPrivilegeRestResponse
import com.taltevo.bridetia.rest.bridetia.ListCameraLabelCommand
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoCommand
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoRestResponse
import com.taltevo.bridetia.rest.bridetia.monitor.MonitorListLabelsRestResponse
import com.taltevo.bridetia.rest.bridetia.monitor.WarningStatusCommand
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The camera monitor's requests: labels, cameras and their play addresses, the exception-warning switch, the privilege. */
object MonitorDataRepository {

    fun listLabels(context: Context, command: ListCameraLabelCommand): Flow<Result<MonitorListLabelsRestResponse>> =
        execute(context, command, "/monitor/listLabels", MonitorListLabelsRestResponse::class.java)

    /** The exception-warning setting: read it (status null) or set it. */
    fun waringStatus(context: Context, status: Byte?): Flow<Result<StringRestResponse>> =
        execute(context, WarningStatusCommand().apply { setStatus(status) }, "/monitor/warningStatus", StringRestResponse::class.java)

    /**
     * All four filters are copied as given; unlike MonitorHandler.listCurrentVideo, a blank
     * keyword is not turned into null here.
     */
    fun listCurrentVideo(context: Context, keyWord: String?, cameraId: Long?, status: Byte?, labelId: Long?): Flow<Result<ListCurrentVideoRestResponse>> {
        val command = ListCurrentVideoCommand().apply {
            this.keyWord = keyWord
            this.cameraId = cameraId
            this.status = status
            this.labelId = labelId
        }
        return execute(context, command, "/monitor/listCurrentVideo", ListCurrentVideoRestResponse::class.java)
    }

    /**
     * Unlike the Flow methods, the request is sent as soon as this is called, and the LiveData is
     * returned before the result arrives.
     */
    fun checkMonitorPrivilege(context: Context, appId: Long?, privilegeType: String?): LiveData<Result<CheckMonitorPrivilegeRestResponse>> {
        val result = MutableLiveData<Result<CheckMonitorPrivilegeRestResponse>>()
        val command = CheckBridetiaPrivilegeCommand().apply {
            this.appId = appId
            this.privilegeType = privilegeType
        }
        val request = RestRequestBase(context, command).apply { setApi("/monitor/checkPrivilege") }
        BridetiaUtils.executeMyBridetiaRestRequest(request, result, CheckMonitorPrivilegeRestResponse::class.java)
        return result
    }

    /**
     * first() suspends until the LiveData gets its first value and then stops observing, so each
     * collection emits exactly one Result.
     */
    private fun <T : RestResponseBase> execute(context: Context, command: Any?, api: String, clazz: Class<T>): Flow<Result<T>> =
        flow {
            val result = MutableLiveData<Result<T>>()
            val request = RestRequestBase(context, command).apply { setApi(api) }
            BridetiaUtils.executeMyBridetiaRestRequest(request, result, clazz)
            emit(result.asFlow().first())
        }
}
