package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserRestResponse
import com.taltevo.rest.StringRestResponse

/** What the application offers the face-photo page: the door-access server calls. */
interface BridetiaApp {
    val bridetiaApi: BridetiaApi

    interface BridetiaApi {
        suspend fun getFaceRecognitionList(): Result<ListFacialRecognitionPhotoByUserRestResponse>

        suspend fun getPrivatePolicy(): Result<StringRestResponse>
    }
}
