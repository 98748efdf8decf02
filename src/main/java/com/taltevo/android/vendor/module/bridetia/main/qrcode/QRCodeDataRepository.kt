/*
 * Wraps the QR key REST calls as cold flows that each emit exactly one Result. The request is
 * created on collection and sent through the shared helper with a live data box. The flow ends
 * after the first value that box receives.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.taltevo.android.vendor.module.bridetia.main.key.BridetiaUtils
import com.taltevo.android.vendor.module.bridetia.main.key.GetUserKeyInfoRequest
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRestResponse
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The QR key's requests as flows of one Result each (the request is sent when the flow is collected). */
object QRCodeDataRepository {

    /**
     * Only the command's authId is used; its other fields never reach the request.
     */
    fun getUserKeyInfo(context: Context, command: GetUserKeyInfoCommand): Flow<Result<GetUserKeyInfoRestResponse>> =
        execute({ GetUserKeyInfoRequest(context, command.authId) }, GetUserKeyInfoRestResponse::class.java)

    fun listDoorAccessQRKeyNew(
        context: Context,
        command: ListDoorAccessQRKeyCommand
    ): Flow<Result<ListDoorAccessQRKeyRestResponse>> =
        execute({
            RestRequestBase(context, command).apply { setApi("/aclink/listDoorAccessQRKeyNew") }
        }, ListDoorAccessQRKeyRestResponse::class.java)

    /**
     * Each collection runs the request factory again and so sends a fresh request. first() stops
     * observing after one value.
     */
    private fun <T : RestResponseBase> execute(request: () -> RestRequestBase, clazz: Class<T>): Flow<Result<T>> =
        flow {
            val result = MutableLiveData<Result<T>>()
            BridetiaUtils.executeMyBridetiaRestRequest(request(), result, clazz)
            emit(result.asFlow().first())
        }
}
