package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import com.taltevo.bridetia.rest.bridetia.FaceSyncStatus
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserResponse
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserRestResponse
import com.taltevo.bridetia.rest.bridetia.PhotoErrorType
import com.taltevo.android.app.StringFog
import com.taltevo.android.utils.Utils
import com.taltevo.rest.StringRestResponse
import com.taltevo.rest.common.TrueOrFalseFlag
import com.tencent.mmkv.MMKV
import timber.log.Timber

class FaceViewModel(application: Application) : AndroidViewModel(application) {

    private val mmkvStore =
        MMKV.mmkvWithID(StringFog.decrypt(""))

    private val refreshTrigger = MutableLiveData<Boolean>()
    val result: LiveData<Result<ListFacialRecognitionPhotoByUserRestResponse>> = refreshTrigger.switchMap {
        liveData {
            emit((application.applicationContext as BridetiaApp).bridetiaApi.getFaceRecognitionList())
        }
    }

    private val listResponse: LiveData<ListFacialRecognitionPhotoByUserResponse> = result.switchMap { res ->
        MutableLiveData<ListFacialRecognitionPhotoByUserResponse>().apply {
            if (res.isSuccess) {
                this.value = res.getOrNull()?.response
            }
        }
    }

    val error: LiveData<String> = listResponse.map { response ->
        if (response?.errorMsg.isNullOrEmpty()) {
            ""
        } else if (response?.errorType == PhotoErrorType.SUCCESS.code) {
            /*成功*/
            StringFog.decrypt("") + (response?.errorMsg ?: "")
        } else if (response?.errorType == PhotoErrorType.PHOTO.code) {
            /*照片*/
            StringFog.decrypt("") + (response?.errorMsg ?: "")
        } else if (response?.errorType == PhotoErrorType.DOOR.code) {
            /*门禁*/
            StringFog.decrypt("") + (response?.errorMsg ?: "")
        } else {
            /*其他*/
            StringFog.decrypt("") + (response?.errorMsg ?: "")
        }
    }

    private val photoList: LiveData<List<FaceRecognitionPhotoDTO>> =
        listResponse.map { it?.listPhoto ?: emptyList() }

    /*人脸识别错误提示*/
    val ecardWarning: LiveData<Boolean> = listResponse.map {
        it?.listPhoto?.run {
            if (size > 0) {
                this[0]?.let { it.syncStatus == null || it.syncStatus == BridetiaPhotoStatus.AUDITFAILED.code }
                    ?: true
            } else {
                true
            }
        } ?: true
    }

    private val selectedPhoto = photoList.switchMap {
        MutableLiveData<FaceRecognitionPhotoDTO?>().apply {
            this.value = null;
            it?.run {
                if (isNotEmpty()) {
                    if (size == 2 && this[0] != null && this[0]!!.status != null && this[0]!!.status == BridetiaPhotoStatus.AUDITFAILED.code && this[1] != null && this[1]!!.status != null && this[1]!!.status == BridetiaPhotoStatus.AUDITSUCCEESSED.code) {
                        this@apply.value = this[1]
                    } else {
                        Timber.i("$this")
                        this@apply.value = this[0]
                    }
                }
            }
        }
    }

    val errorAvatar: LiveData<String> = selectedPhoto.map { it?.avatar ?: StringFog.decrypt("") }

    /*第一张审核失败而第二张已审核通过时取第二张，否则取第一张*/
    val photo: LiveData<FaceRecognitionPhotoDTO> = photoList.switchMap {
        MutableLiveData<FaceRecognitionPhotoDTO>(null).apply {
            it?.run {
                if (isNotEmpty()) {
                    if (size == 2 && this[0] != null && this[0]!!.status != null && this[0]!!.status == BridetiaPhotoStatus.AUDITFAILED.code && this[1] != null && this[1]!!.status != null && this[1]!!.status == BridetiaPhotoStatus.AUDITSUCCEESSED.code) {
                        this@apply.value = this[1]
                    } else {
                        Timber.i(StringFog.decrypt("") + this[0])
                        this@apply.value = this[0]
                    }
                }
            }
        }
    }
    val avatar: LiveData<String> = photo.map { it?.avatar ?: StringFog.decrypt("") }
    val uploadTime: LiveData<String> = photo.switchMap {
        MutableLiveData<String>().apply {
            this.value =
                StringFog.decrypt("") + TimeUtils.getSampleChatTime(it?.createTime)
        }
    }

    val syncStatus: LiveData<Byte> =
        listResponse.switchMap {
            MutableLiveData<Byte>(FaceSyncStatus.NOT_UPLOADED.code).apply {
                it?.listPhoto.orEmpty().run {
                    if (it != null && isNotEmpty() && this[0].status != null) {
                        if (it.hasFaceAuth != null && it.hasFaceAuth == TrueOrFalseFlag.TRUE.code) {
                            if (this[0].status == BridetiaPhotoStatus.AUDITING.code) {
                                if (mmkvStore?.decodeBool(StringFog.decrypt("")) == true) {
                                    this@apply.value = FaceSyncStatus.TIMEOUT.code
                                } else {
                                    this@apply.value = FaceSyncStatus.AUDITING.code
                                }
                            } else if (this[0].status == BridetiaPhotoStatus.AUDITFAILED.code) {
                                if (size == 1) {
                                    this@apply.value = FaceSyncStatus.AUDIT_FAILURE_RETAKE.code
                                } else if (size == 2 && this[1].status != null && this[1].status == BridetiaPhotoStatus.AUDITSUCCEESSED.code) {
                                    if (mmkvStore?.decodeBool(StringFog.decrypt(""), false) == true) {
                                        this@apply.value = FaceSyncStatus.UPLOAD_SUCCEED.code
                                    } else {
                                        this@apply.value = FaceSyncStatus.AUDIT_FAILURE.code
                                    }
                                }
                            } else {
                                this@apply.value = this[0].status
                            }
                        } else {
                            this@apply.value = FaceSyncStatus.NOT_AUTH.code
                        }
                    } else {
                        this@apply.value = FaceSyncStatus.NOT_UPLOADED.code
                    }
                }
            }
        }

    val uploadIntro: LiveData<String> = listResponse.switchMap {
        MutableLiveData<String>("").apply {
            it?.let {
                if (!Utils.isNullString(it.uploadIntro)) {
                    mmkvStore?.encode(StringFog.decrypt(""), it.uploadIntro)
                    this@apply.value = it.uploadIntro
                }
            }
        }
    }

    val communityPhotoList =
        listResponse.switchMap {
            MutableLiveData<List<FacialRecognitionPhotoByUserDTO>>().apply {
                this.value = null
                it?.let {
                    if (it.photo != null) {
                        this@apply.value = listOf(*it.photo)
                    }
                }
            }
        }

    val syncFail: LiveData<Boolean> =
        listResponse.switchMap {
            MutableLiveData<Boolean>().apply {
                value = false
                it?.listPhoto?.let { list ->
                    if (list.isNotEmpty()) {
                        list[0]?.let {
                            this@apply.value = it.status == BridetiaPhotoStatus.AUDITFAILED.code
                        }
                    }
                }
            }
        }

    private val privatePolicyTrigger = MutableLiveData<Boolean>()
    private val policyResult: LiveData<Result<StringRestResponse>> = privatePolicyTrigger.switchMap {
        liveData {
            emit((application.applicationContext as BridetiaApp).bridetiaApi.getPrivatePolicy())
        }
    }
    val privatePolicy: LiveData<String> = policyResult.switchMap {
        MutableLiveData<String>("").apply {
            if (it.isSuccess) {
                this.value = it.getOrNull()?.response ?: ""
            }
        }
    }

    fun getPrivatePolicy() {
        privatePolicyTrigger.setValue(true)
    }

    fun refresh(forceRefresh: Boolean = false) {
        refreshTrigger.setValue(forceRefresh)
    }
}
