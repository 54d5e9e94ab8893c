/*
 * Fetches pages of glossary entries from the API for a fixed organization and page size, in the
 * language taken from stored preferences. Each loadGlossary call cancels any earlier request and
 * reports progress through the callback. It then reports either success with the response body or
 * failure with an error. The page counter advances only after a successful page, so passing a null
 * pageNo requests the next page.
 */
package com.vellalor.myjustice.glossary

import android.content.Context
import com.vellalor.myjustice.errors.ErrorReporter
import com.vellalor.myjustice.model.GlossaryCustomModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GlossaryLoader(
    private val context: Context
) {
    private val preferences = AppPreferences(context)
    private lateinit var glossaryCustomModelCall: Call<GlossaryCustomModel>


    /**
     * Next page to request. It starts at 1, and a non-null pageNo argument overwrites it.
     */
    private var pageNo = 1

    fun cancel() {
        glossaryCustomModelCall.cancel()
    }

    // Maps the stored language code to the API's language parameter
    private fun getLanguageParameter(): String {
        // Any value other than the four listed falls back to karen.
        return when (preferences.getLanguageName()) {
            "en" -> "english"
            "my" -> "myanmar"
            "shn" -> "shan"
            "mn" -> "mon"
            else -> "karen"
        }
    }


    fun loadGlossary(
        pageNo : Int?,
        action: (progress: Boolean, success: Boolean, page: Int?, response: GlossaryCustomModel?, error: Throwable?) -> Unit
    ) {
        if(pageNo!=null)
        this.pageNo = pageNo
        // A cancelled call ends in onFailure with isCanceled true, and the check below keeps it
        // from invoking the callback.
        if (::glossaryCustomModelCall.isInitialized) glossaryCustomModelCall.cancel()
        action(true, false,this.pageNo, null, null)
        glossaryCustomModelCall = RetrofitClient.getService(context).getGlossary(organizationId,this.pageNo, pageSize, getLanguageParameter())
        glossaryCustomModelCall.enqueue(object : Callback<GlossaryCustomModel> {
            override fun onResponse(

                call: Call<GlossaryCustomModel>,
                response: Response<GlossaryCustomModel>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    action(
                        false,
                        true,
                        this@GlossaryLoader.pageNo,
                        response.body(),
                        null
                    )
                    // Incremented after the callback, so the callback sees the page just loaded;
                    // for example, loading page 1 leaves pageNo at 2.
                    this@GlossaryLoader.pageNo++
                } else {
                    action(false, false,this@GlossaryLoader.pageNo, null, Throwable("Unknown Error"))
                }
            }

            override fun onFailure(call: Call<GlossaryCustomModel>, t: Throwable) {
                ErrorReporter.report(t)
                // Failures are always reported, but cancelled calls do not invoke the callback.
                if (!call.isCanceled)
                    action(false, false,this@GlossaryLoader.pageNo,  null, t)
            }
        })

    }
    private val organizationId = 5
    private val pageSize = 10

    fun getPreferences(): AppPreferences { return preferences }

}
