/*
 * Supplies help topics to a callback, either from the local Realm database or from the server
 * through Retrofit. The server is used when a fetch is forced or nothing is stored yet, and its
 * topics and details are saved into Realm before being reported. The callback always gets a
 * loading signal first, then, unless the call was cancelled, one success or error report. Success
 * data is a detached copy of what is stored. One Realm instance is opened per load and closed when
 * that load reports. The current Retrofit call is kept so cancelRequest can stop it.
 */
package com.vellalor.myjustice.help

import android.content.Context
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.model.realmModel.HelpDetailNewModel
import com.vellalor.myjustice.model.realmModel.HelpNewModel
import com.vellalor.myjustice.model.retrofitModel.HelpNewRetroModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import io.realm.Realm
import io.realm.RealmList
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HelpRepository(private val context: Context) {
    /**
     * Exposed for the fragment, which reads and writes the help-tip flag through it.
     */
    val settings = AppPreferences(context)

    /**
     * Opened at the start of each load and reused by the network callbacks, so it must stay open
     * until a response or failure arrives.
     */
    private lateinit var realm: Realm
    /**
     * Holds only the latest network call; a load served from the local cache leaves it unchanged.
     */
    private var call: Call<ArrayList<HelpNewRetroModel>>? = null

    fun cancelRequest() {
        this.call?.cancel()
    }

    fun loadHelps(forceRemote: Boolean, action: (isLoading: Boolean, isSuccess: Boolean, data: List<HelpNewModel>, error: Throwable?) -> Unit) {
        action(true, false, emptyList(), null)
        realm = Realm.getDefaultInstance()
        val localPosts = realm.where(HelpNewModel::class.java).findAll()
        // Example: with three stored topics and forceRemote false, the cache is used and no
        // request is sent; with zero stored topics or forceRemote true, the server is asked.
        if (!forceRemote && localPosts.size != 0) {
            Timber.d("from local")
            // copyFromRealm detaches the objects, so the list stays usable after the instance is
            // closed on the next line.
            action(false, true, realm.copyFromRealm(localPosts), null)
            realm.close()
        } else {
            // Stored before enqueueing, so cancelRequest can reach the call while it is in flight.
            call = RetrofitClient.getService(context).getAllHelp()
            call?.enqueue(object : Callback<ArrayList<HelpNewRetroModel>> {
                override fun onResponse(call: Call<ArrayList<HelpNewRetroModel>>, response: Response<ArrayList<HelpNewRetroModel>>) {
                    // An empty list from the server is reported as an error rather than as
                    // success, so stored topics are not shown in that case.
                    if (response.isSuccessful && !response.body().isNullOrEmpty()) {
                        response.body().orEmpty().let { helps ->
                            realm.beginTransaction()
                            for (remoteHelp in helps) {

                                // Each remote topic is mapped field by field into a new Realm
                                // model; its nested details are mapped the same way into a
                                // RealmList below.
                                val help = HelpNewModel().also {
                                    it.id = remoteHelp.id
                                    it.photoUrl = remoteHelp.photoUrl
                                    it.title = remoteHelp.title
                                    it.englishTitle = remoteHelp.englishTitle
                                    it.accesstime = remoteHelp.accesstime
                                    it.orderNumber = remoteHelp.orderNumber
                                    it.isDeleted = remoteHelp.isDeleted
                                    it.isActive = remoteHelp.isActive
                                    it.organizationID = remoteHelp.organizationID
                                    it.shanTitle = remoteHelp.shanTitle
                                    it.monTitle = remoteHelp.monTitle
                                    it.karenTitle = remoteHelp.karenTitle
                                }

                                val helpDetails = RealmList<HelpDetailNewModel>()
                                for (remoteDetail in remoteHelp.helpDetail) {
                                    val helpDetail = HelpDetailNewModel().also {
                                        it.id = remoteDetail.id
                                        it.helpID = remoteDetail.helpID
                                        it.title = remoteDetail.title
                                        it.englishTitle = remoteDetail.englishTitle
                                        it.yourRight = remoteDetail.yourRight
                                        it.yonCanDo = remoteDetail.yonCanDo
                                        it.englishYourRight = remoteDetail.englishYourRight
                                        it.englishYouCanDo = remoteDetail.englishYouCanDo
                                        it.photoUrl = remoteDetail.photoUrl
                                        it.isActive = remoteDetail.isActive
                                        it.accesstime = remoteDetail.accesstime
                                        it.isDeleted = remoteDetail.isDeleted
                                        it.shanTitle = remoteDetail.shanTitle
                                        it.shanYourRight = remoteDetail.shanYourRight
                                        it.shanYourYouCanDo = remoteDetail.shanYourYouCanDo
                                        it.monTitle = remoteDetail.monTitle
                                        it.monYourRight = remoteDetail.monYourRight
                                        it.monYourYouCanDo = remoteDetail.monYourYouCanDo
                                        it.karenTitle = remoteDetail.karenTitle
                                        it.karenYourRight = remoteDetail.karenYourRight
                                        it.karenYourYouCanDo = remoteDetail.karenYourYouCanDo

                                    }
                                    helpDetails.add(helpDetail)

                                }
                                help.helpDetailNewModels = helpDetails
                                // Inserts or updates by primary key, so a topic already stored
                                // with the same id is replaced instead of duplicated; stored
                                // topics missing from this response are kept.
                                realm.copyToRealmOrUpdate(help)
                            }
                        }

                        realm.commitTransaction()
                        // Reports every stored topic after the commit, not only those in this
                        // response.
                        action(false, true, realm.copyFromRealm(realm.where(HelpNewModel::class.java).findAll()), null)
                        // Closed only after the copies are made, since managed results cannot be
                        // read once the instance is closed.
                        if(!realm.isClosed){
                            realm.close()
                        }
                    } else {
                        action(false, false, emptyList(), Throwable("Unknown Error"))
                        if(!realm.isClosed){
                            realm.close()
                        }
                    }
                }

                override fun onFailure(call: Call<ArrayList<HelpNewRetroModel>>, t: Throwable) {
                    ErrorReporter.report(t)
                    // A call cancelled through cancelRequest is still sent to ErrorReporter but
                    // not to the caller, so the caller gets no final callback for it.
                    if (!call.isCanceled) {
                        action(false, false, emptyList(), t)
                    }
                    if(!realm.isClosed){
                        realm.close()
                    }
                }
            })
        }
    }
}
