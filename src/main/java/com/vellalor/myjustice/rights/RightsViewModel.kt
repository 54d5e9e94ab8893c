/*
 * Gives the rights screen the rights list through a RightsRepository built from the application
 * context.
 */
package com.vellalor.myjustice.rights

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.vellalor.myjustice.network.RightsRepository
import com.vellalor.myjustice.network.Resource
import com.vellalor.myjustice.model.retrofitModel.RightNewRetroModel
import java.util.ArrayList

class RightsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once for each ViewModel instance, so every getRights call goes through the same
     * repository for as long as the ViewModel lives.
     */
    private val repository = RightsRepository(application)

    /**
     * Passes the repository's LiveData straight through; observers receive Resource states
     * wrapping the list.
     */
    fun getRights(

    ): LiveData<Resource<ArrayList<RightNewRetroModel>>> = repository.getRights()
}
