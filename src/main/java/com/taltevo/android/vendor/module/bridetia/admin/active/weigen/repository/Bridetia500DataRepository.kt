package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.taltevo.android.vendor.module.bridetia.main.key.BridetiaUtils
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command
import com.taltevo.bridetia.rest.bridetia.weigen.BaseWeigenCommand
import com.taltevo.bridetia.rest.bridetia.weigen.CheckWeigenRestResponse
import com.taltevo.bridetia.rest.bridetia.weigen.StaticUrlWeigenRestResponse
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The Weigen 500 requests as flows of one Result each (the request is sent when the flow is collected). */
object Bridetia500DataRepository {

    /** Activates (publishes) the device; the answer's response is the activation state. */
    fun activeWeigen(context: Context, command: DoorAccessActivingV2Command): Flow<Result<StringRestResponse>> =
        execute(context, command, "/aclink/activeWeigen", StringRestResponse::class.java)

    /** The devices registered under the serial number and door. */
    fun checkWeigen(context: Context, command: BaseWeigenCommand): Flow<Result<CheckWeigenRestResponse>> =
        execute(context, command, "/aclink/checkWeigen", CheckWeigenRestResponse::class.java)

    /** The activation notice link: Moredian's when type is true, else Weigen's. */
    fun getStaticUrl(context: Context, type: Boolean): Flow<Result<StaticUrlWeigenRestResponse>> =
        execute(context, StaticUrlCommand(type.toString()), "/aclink/getWeigenStaticUrl", StaticUrlWeigenRestResponse::class.java)

    private class StaticUrlCommand(val type: String)

    private fun <T : RestResponseBase> execute(context: Context, command: Any?, api: String, clazz: Class<T>): Flow<Result<T>> =
        flow {
            val result = MutableLiveData<Result<T>>()
            val request = RestRequestBase(context, command).apply { setApi(api) }
            BridetiaUtils.executeMyBridetiaRestRequest(request, result, clazz)
            emit(result.asFlow().first())
        }
}
