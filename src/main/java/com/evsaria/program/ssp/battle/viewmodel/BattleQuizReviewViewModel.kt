/*
 * Fetches the questions of one battle for review and publishes them to observers: loadBattleReview
 * records the battle id, then fetchBattleReview asks the repository for that battle's review with
 * index and pushes the returned questions into reviews, which getReviews exposes as single-event
 * LiveData.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.util.SharedPref
import app.model.Question
import org.koin.core.inject
import user.User

class BattleQuizReviewViewModel : BaseViewModel() {
    private val repository: BattleRepository by inject()
    private val reviews = WrappedLiveData<List<Question>>()
    private val sharedPref: SharedPref by inject()
    val settings: User = sharedPref.user
    private var index = 1

    private lateinit var battleId: String

    init {
        setupViewModel()
    }

    private fun fetchBattleReview() {
        request("fetchBattleReview", { handleError() }) {
            val battleTime = repository.fetchBattleReview(battleId, index)
            reviews.wrappedValue = battleTime.questions
        }
    }

    //LiveData
    fun getReviews(): LiveData<List<Question>> = reviews.asSingleEventLiveData()

    // Public methods
    fun loadBattleReview(battleId: String) {
        // battleId is lateinit, so it must be set here before fetchBattleReview reads it.
        this.battleId = battleId
        fetchBattleReview()
    }
}
