package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

/** The face page's time text; hands on to the app's TimeUtils. */
object TimeUtils {
    @JvmStatic
    fun getSampleChatTime(time: Long?): String =
        if (time == null) "" else com.taltevo.android.utils.TimeUtils.getDefaultDisplay(time)
}
