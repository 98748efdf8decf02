/*
 * Wraps the door-password REST calls as cold flows that each emit exactly one Result. The request
 * is built only when the flow is collected, then handed to a shared request helper together with a
 * live data box, and the flow waits for the first value that helper sets. Collecting the same flow
 * twice sends the request twice.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.taltevo.android.vendor.module.bridetia.main.key.BridetiaUtils
import com.taltevo.android.vendor.module.bridetia.main.key.GetUserKeyInfoRequest
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeRestResponse
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The door password's requests as flows of one Result each (the request is sent when the flow is collected). */
object PasswordDataRepository {

    fun getUserKeyInfo(context: Context, authId: Long): Flow<Result<GetUserKeyInfoRestResponse>> =
        execute({ GetUserKeyInfoRequest(context, authId) }, GetUserKeyInfoRestResponse::class.java)

    fun yunDingUpdateCode(
        context: Context,
        command: YunDingUpdateCodeCommand
    ): Flow<Result<YunDingUpdateCodeRestResponse>> =
        execute({
            RestRequestBase(context, command).apply { setApi("/aclink/yunding/updateCode") }
        }, YunDingUpdateCodeRestResponse::class.java)

    /**
     * The request factory runs inside the flow body, so building and sending happen once per
     * collection. asFlow observes on the main thread, and first() stops waiting after one value.
     */
    private fun <T : RestResponseBase> execute(request: () -> RestRequestBase, clazz: Class<T>): Flow<Result<T>> =
        flow {
            val result = MutableLiveData<Result<T>>()
            BridetiaUtils.executeMyBridetiaRestRequest(request(), result, clazz)
            emit(result.asFlow().first())
        }
}
