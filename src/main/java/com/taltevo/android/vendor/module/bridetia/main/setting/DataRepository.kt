/*
 * Turns two door-record endpoints into flows. Each public function passes execute a builder for a
 * RestRequestBase with its API path, plus the response class. When collected, execute sends the
 * request through BridetiaUtils.executeMyBridetiaRestRequest and emits the first Result that call
 * places in a fresh MutableLiveData.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.taltevo.android.vendor.module.bridetia.main.key.BridetiaUtils
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.bridetia.rest.bridetia.ListAuthHistoryRestResponse
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.bridetia.rest.bridetia.QueryLogsByUserIdRestResponse
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The door records' requests as flows of one Result each (the request is sent when the flow is collected). */
object DataRepository {

    fun queryLogsByUserId(
        context: Context,
        command: ListDoorAuthCommand
    ): Flow<Result<QueryLogsByUserIdRestResponse>> =
        execute({
            RestRequestBase(context, command).apply { setApi("/aclink/queryLogsByUserId") }
        }, QueryLogsByUserIdRestResponse::class.java)

    fun listAuthHistory(
        context: Context,
        command: ListDoorAuthCommand
    ): Flow<Result<ListAuthHistoryRestResponse>> =
        execute({
            // Same command type as queryLogsByUserId; only the API path and the response class
            // differ.
            RestRequestBase(context, command).apply { setApi("/aclink/listAuthHistory") }
        }, ListAuthHistoryRestResponse::class.java)

    /**
     * The request lambda runs inside flow {}, so each collection builds a new request and a new
     * LiveData. asFlow().first() suspends until that LiveData holds a value, and the flow
     * completes after that one emission.
     */
    private fun <T : RestResponseBase> execute(request: () -> RestRequestBase, clazz: Class<T>): Flow<Result<T>> =
        flow {
            val result = MutableLiveData<Result<T>>()
            BridetiaUtils.executeMyBridetiaRestRequest(request(), result, clazz)
            emit(result.asFlow().first())
        }
}
