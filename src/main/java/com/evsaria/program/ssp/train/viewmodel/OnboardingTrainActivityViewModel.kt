/*
 * Loads onboarding questions for a topic and exposes them through result. When the request fails,
 * no result is posted; completion fires instead, and no feedback is shown.
 */
package com.evsaria.program.ssp.train.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.repository.TrainRepository
import app.learning.Topic
import app.model.TopicQuestions
import org.koin.core.inject

class OnboardingTrainActivityViewModel : BaseViewModel() {
    private val repository: TrainRepository by inject()

    private val resultLiveData: MutableLiveData<TopicQuestions> = MutableLiveData<TopicQuestions>()
    val result: LiveData<TopicQuestions> get() = resultLiveData.asLiveData()

    private val completionEvent = RefreshTrigger()
    /**
     * The event carries only Unit, so observers learn that loading ended without questions, not
     * why.
     */
    val completion: LiveData<Unit> get() = completionEvent.asSingleEventLiveData()

    fun loadTopic(topic: Topic) {
        launchRequest(
            fail = { completionEvent.emit() },
            showFeedback = false,
        ) {
            // The numeric arguments are passed exactly as written.
            val response = repository.fetchOnboardingQuestions(topic.id, 1, 5, 3)

            // postValue works from any thread. If several values are posted before dispatch, only
            // the last one reaches observers.
            resultLiveData.postValue(response)
        }
    }
}
