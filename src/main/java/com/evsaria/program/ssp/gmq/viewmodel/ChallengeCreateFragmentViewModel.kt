/*
 * Backs the create-challenge screen. `loadData` fetches badge types, and the UI setters fill in
 * the name, badge type and goal. `submitChallenge` turns these into a `CreateChallengeRequest` for
 * game 5. All three setters must be called before submitting, because the fields are `lateinit`.
 * The response is published as a one-time event, then the screen is finished and the app navigates
 * to the new challenge.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.BadgeType
import app.model.CreateChallengeRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.gmq.fragment.ChallengeCreateDirections
import com.evsaria.program.ssp.model.CreateChallengeResponse
import com.evsaria.program.ssp.repository.GmqRepository
import org.koin.core.inject

class ChallengeCreateFragmentViewModel : BaseViewModel() {
    private val gmqRepository by inject<GmqRepository>()
    private val gameId: Int = 5

    private val badgeTypes = MutableLiveData<List<BadgeType>>()
    private val challengeNameEvent = WrappedLiveData<String>()
    private val createdChallenge = WrappedLiveData<CreateChallengeResponse>()
    private lateinit var events: CreateChallengeResponse
    private lateinit var challengeName: String
    private lateinit var badgeType: BadgeType
    private lateinit var badgeGoal: String

    val getBadgeTypes get() = badgeTypes.asLiveData()

    val getCreatedChallenge get() = createdChallenge.asSingleEventLiveData()
    val getChallengeNameEvent get() = challengeNameEvent.asSingleEventLiveData()

    private fun onChallengeCreated() = finishScreen()

    private fun navigateToChallenge() {
        navigate(ChallengeCreateDirections.toChallenge(events))
    }

    private fun loadBadgeTypes() = launch {
        badgeTypes.value = gmqRepository.fetchBadgeType()
    }


    fun loadData() {
        loadBadgeTypes()
    }

    fun setBadgeType(badge: BadgeType?) {
        // A null badge leaves any earlier selection in place.
        badge?.let { badgeType = it }
    }

    fun submitChallenge(challengeDuration: String) {
        // `badgeGoal` must parse as an Int; a value like "10" works, while "ten" throws.
        createUserChallenge(CreateChallengeRequest(badgeGoal.toInt(), badgeType.id, challengeDuration, challengeName))
    }

    private fun createUserChallenge(data: CreateChallengeRequest) = launch {
        val response = gmqRepository.createUserChallenge(gameId, data)
        createdChallenge.setWrappedValue(response)
        onChallengeCreated()
        // This assignment has to come before `navigateToChallenge`, which reads `events` to build
        // its action.
        events = response
        navigateToChallenge()
    }

    fun setBadgeGoal(item: String) {
        badgeGoal = item
    }

    fun setChallengeName(value: String) {
        challengeName = value
        // Besides storing the name, this emits it once to observers of `getChallengeNameEvent`.
        challengeNameEvent.setWrappedValue(value)
    }
}
