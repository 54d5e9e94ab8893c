/*
 * Picks a list of tips on hiring a lawyer by the app's language code and hands it to the UI
 * through LiveData. Five fixed lists are built when the view model is created. getData reads the
 * language name from AppPreferences, matches it to a list and writes that list into the LiveData
 * returned by getTipsLiveData. The LiveData holds no value until getData has run, so a screen must
 * call it as well as observe.
 */
package com.vellalor.myjustice.feature.tiponhiringlawyer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip.EachHiringLawyerTipsViewItem
import com.vellalor.myjustice.util.AppPreferences
import kotlinx.coroutines.launch

// Holds the tips on hiring a lawyer for each supported language and posts the list
// that matches the language chosen in the app preferences.
class TipsOnHiringLawyerViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * The lazy delegate builds AppPreferences from the Application on first read, which happens
     * through country inside getData.
     */
    private val repository by lazy { AppPreferences(application) }

    /**
     * Starts with no value, so an observer gets no callback until getData sets one.
     */
    private val tipsLiveData = MutableLiveData<List<EachHiringLawyerTipsViewItem>>()
    /**
     * Serves both the "en" code and any code the when in getData does not match.
     */
    private val defaultTips = listOf(
        EachHiringLawyerTipsViewItem(
            "Ask other who have hired a lawyer",
            "Ask family and friends if there is anyone who know about law and/or have hired a lawyer before you. If family and friends can't help your try other channels."
        ),
        EachHiringLawyerTipsViewItem(
            "Get help from other",
            "You can also ask the organization that help you to describe your problem gets a lawyer to help."
        ),
        EachHiringLawyerTipsViewItem(
            "Courage plus humility",
            "When you speak of your concerns to others and seek out people that you don't know, you will need to express yourself firmly in a respectful manner. It may seem like a daunting task, but you can do it."
        ),
        EachHiringLawyerTipsViewItem(
            "Choose carefully",
            "As you have more conversations with people about your razah, you will begin to identify someone who you feel will work on your side and understand and fight for your spiritual and communal rights."
        ),
    )

    /**
     * The language lists are not the same length: mnTips and shnTips have two items, while karTips
     * and myTips have three.
     */
    private val mnTips = listOf(
        EachHiringLawyerTipsViewItem(
            "Get help from other",
            "You can discuss with the organization that counsels you and get a lawyer to help."
        ),
        EachHiringLawyerTipsViewItem(
            "Choose carefully",
            "Your feeling will come out when you discuss with the lawyer. You choose the lawyer who you think will look after you well."
        )
    )
    private val karTips = listOf(
        EachHiringLawyerTipsViewItem(
            "Ask other who have hired a lawyer",
            "Please ask someone in the family or someone that you know to see if anyone knows anything about laws or has ever hired a lawyer. If you cannot find anyone from your family or someone you know, find someone from another place."
        ),
        EachHiringLawyerTipsViewItem(
            "Get help from other",
            "When you discuss with the organization that counsels you, you can ask them to put you in touch with a lawyer."
        ),
        EachHiringLawyerTipsViewItem(
            "Choose carefully",
            "Your soul will tell you when you discuss about your situation with someone. You choose someone that you think will help you."
        )
    )
    private val shnTips = listOf(
        EachHiringLawyerTipsViewItem(
            "Ask other who have hired a lawyer",
            "Ask family and friends if there is anyone who knows about law and/ or have hired a lawyer before. If you cannot find someone from family or friends, you can look elsewhere."
        ),
        EachHiringLawyerTipsViewItem(
            "Choose carefully",
            "You have conversations with others about your problem and at that time, you will have identified a person who will be on your side, understand your problem and fight for your rights."
        )
    )
    /**
     * Reuses the first, second and fourth entries of defaultTips word for word.
     */
    private val myTips = listOf(
        EachHiringLawyerTipsViewItem(
            "Ask other who have hired a lawyer",
            "Ask family and friends if there is anyone who know about law and/or have hired a lawyer before you. If family and friends can't help your try other channels."
        ),
        EachHiringLawyerTipsViewItem(
            "Get help from other",
            "You can also ask the organization that help you to describe your problem gets a lawyer to help."
        ),
        EachHiringLawyerTipsViewItem(
            "Choose carefully",
            "As you have more conversations with people about your razah, you will begin to identify someone who you feel will work on your side and understand and fight for your spiritual and communal rights."
        )
    )

    fun getData() {
        viewModelScope.launch {
            // The match is an exact string comparison, so "kar" gives the three karTips, while
            // "KAR" or "fr" falls to else and gives the four defaultTips.
            val tips = when (country.getLanguageName()) {
                "en" -> defaultTips
                "my" -> myTips
                "mn" -> mnTips
                "kar" -> karTips
                "shn" -> shnTips
                else -> defaultTips
            }
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here and postValue is not needed.
            getTipsLiveData().value = tips
        }

    }

    /**
     * Returns the same mutable instance each call, and LiveData hands its latest list to observers
     * added after getData has run.
     */
    fun getTipsLiveData(): MutableLiveData<List<EachHiringLawyerTipsViewItem>> {
        return tipsLiveData
    }

    /**
     * Each read returns the single lazily built repository instance.
     */
    private val country: AppPreferences get() = repository

}
