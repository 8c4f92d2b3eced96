/*
 * Backs a dictionary lookup screen. fetchWords passes the query to the repository and puts the
 * matching words into wordsData, which screens read through getWords. Recent queries are read
 * straight from the DAO's observable stream. The loading flag and the analytics call are separate
 * entry points that the caller triggers.
 */
package com.evsaria.program.ssp.dictionary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.media.trackEvent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.program.ssp.db.RecentQueryDao
import com.evsaria.program.ssp.dictionary.model.Word
import com.evsaria.program.ssp.model.RecentQuery
import com.evsaria.program.ssp.repository.DictionaryRepository
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.inject

class TrainDictionaryViewModel : BaseViewModel() {

    private val repository by inject<DictionaryRepository>()
    private val recentWordsDictionaryDao by inject<RecentQueryDao>()
    private val analytics by inject<FirebaseAnalytics>()
    private val sharedPref by inject<SharedPref>()

    private val wordsData: MutableLiveData<List<Word>> = MutableLiveData()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Runs the lookup through launchRequest with showLoading off. On success the repository result
     * replaces the whole list, and the fail block sets loadingState to true.
     */
    fun fetchWords(word: String) {
        launchRequest(
            fail = { loadingState.value = true }, showLoading = false) {
            wordsData.value = repository.findWord(word)
        }
    }

    /**
     * Returns a read-only view, so only this class can write the flag.
     */
    fun getLoadingState(): LiveData<Boolean> = loadingState.asLiveData()

    /**
     * Maps the DAO stream so that a null list becomes empty and null entries are dropped. A null
     * list maps to an empty list, and [a, null, b] maps to [a, b].
     */
    fun getRecentQueries(): LiveData<List<RecentQuery>> {
        return Transformations.map(recentWordsDictionaryDao.observeRecentQueries()) {
            it?.filterNotNull().orEmpty()
        }.nonNull()
    }

    fun getWords(): LiveData<List<Word>> = wordsData.asLiveData()

    /**
     * Logs a fixed event name through the trackEvent extension, which is also given sharedPref.
     */
    fun trackSearch() = analytics.trackEvent(sharedPref, "ssp_train_tools_dictionary_search")

}
