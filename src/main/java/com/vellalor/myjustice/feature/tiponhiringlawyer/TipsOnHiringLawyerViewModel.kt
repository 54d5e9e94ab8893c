package com.vellalor.myjustice.feature.tiponhiringlawyer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.vellalor.myjustice.base.AppRepository

class TipsOnHiringLawyerViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val repository by lazy { AppRepository(application) }

}
