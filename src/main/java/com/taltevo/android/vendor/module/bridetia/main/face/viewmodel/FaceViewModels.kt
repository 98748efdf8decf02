package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import androidx.lifecycle.LiveData

/** FaceViewModel's privacy-policy members for Java callers (its property getter and its loader share one JVM name). */
object FaceViewModels {
    @JvmStatic
    fun privatePolicy(viewModel: FaceViewModel): LiveData<String> = viewModel.privatePolicy

    @JvmStatic
    fun loadPrivatePolicy(viewModel: FaceViewModel) = viewModel.getPrivatePolicy()
}
