/*
 * Implements both face-page calls by sending a request with an empty command object to each
 * endpoint and suspending until its Result arrives. execute links the callback-driven request
 * helper to coroutines through a fresh MutableLiveData for each call.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.taltevo.android.vendor.module.bridetia.main.key.BridetiaUtils
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserRestResponse
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.flow.first

/** The face-photo page's server calls, sent through the app's request layer (the application hands it out). */
class FaceApi(private val context: Context) : BridetiaApp.BridetiaApi {

    override suspend fun getFaceRecognitionList(): Result<ListFacialRecognitionPhotoByUserRestResponse> =
        execute("/aclink/listFacialRecognitionPhotoByUser", ListFacialRecognitionPhotoByUserRestResponse::class.java)

    override suspend fun getPrivatePolicy(): Result<StringRestResponse> =
        execute("/aclink/getFacialRecognitionPrivacyUrl", StringRestResponse::class.java)

    private suspend fun <T : RestResponseBase> execute(api: String, clazz: Class<T>): Result<T> {
        val result = MutableLiveData<Result<T>>()
        BridetiaUtils.executeMyBridetiaRestRequest(RestRequestBase(context, Any()).apply { setApi(api) }, result, clazz)
        // asFlow().first() suspends until the helper sets the first value, then stops collecting.
        // Because each call gets a new LiveData, no earlier call's result can be returned.
        return result.asFlow().first()
    }
}

