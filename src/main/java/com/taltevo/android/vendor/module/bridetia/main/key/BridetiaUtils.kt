package com.taltevo.android.vendor.module.bridetia.main.key

import androidx.lifecycle.MutableLiveData
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import f.b.a.p.e_2

/**
 * Sends a door-access request and hands its outcome to a LiveData as a Result: the response, or an
 * ApiException (made under its short name e_2, which some observers test for) with the server's error code (-1
 * when no answer came).
 */
object BridetiaUtils {

    @JvmStatic
    fun <T : RestResponseBase> executeMyBridetiaRestRequest(
        request: RestRequestBase,
        liveData: MutableLiveData<Result<T>>,
        clazz: Class<T>
    ) {
        request.setResponseClazz(clazz)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(req: RestRequestBase, response: RestResponseBase): Boolean {
                liveData.value = Result.success(clazz.cast(response))
                return true
            }

            override fun onRestError(req: RestRequestBase, errorCode: Int, errorDescription: String?): Boolean {
                liveData.value = Result.failure(e_2(errorCode, errorDescription))
                return true
            }

            override fun onRestStateChanged(req: RestRequestBase, state: RestRequestBase.RestState) {
                if (state == RestRequestBase.RestState.QUIT) {
                    liveData.value = Result.failure(e_2(-1, null))
                }
            }
        })
        RestRequestManager.addRequest(request.call(), liveData)
    }
}
