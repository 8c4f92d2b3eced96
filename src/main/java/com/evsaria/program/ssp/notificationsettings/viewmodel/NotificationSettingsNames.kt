package com.evsaria.program.ssp.notificationsettings.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.program.ssp.util.AppPreferences

/* The game's settings, badges, notifications and topics under the names the settings screens use. */

/** The learning assistant's picture, which the game's settings dialogs show beside the settings. */
fun AppPreferences.getSoundSetting(): LiveData<Int?> = MutableLiveData(assistant.drawable)

/** The user's badge of kind [badgeId] (none until the user has one). */
fun com.evsaria.programs.dto.BadgeRepository.liveData(badgeId: Int): LiveData<com.evsaria.programs.dto.Badge?> =
    androidx.lifecycle.Transformations.map(observeBadge(badgeId)) { it }

/** The game's notifications as they are stored, a page at a time. */
fun com.evsaria.program.ssp.repository.GameRepository.getNotificationFactory() =
    getKoin().get<com.evsaria.program.ssp.db.SspDao>().pagedItems()

/** The first level of training, where a topic opened from the settings starts. */
fun com.evsaria.program.ssp.repository.GameRepository.getFirstPage(): Int = 1

/** Only the values that are not null. */
fun <T> nonNull(data: LiveData<T?>): LiveData<T> {
    val result = androidx.lifecycle.MediatorLiveData<T>()
    result.addSource(data) { if (it != null) result.value = it }
    return result
}

/**
 * The question screen for [data] of topic [topicId]. A topic opened again from the settings
 * ([replay]) starts like any other: the screen takes no mode for it.
 */
fun com.evsaria.program.ssp.train.activity.TrainQuestionActivity.Companion.buildIntent(
    context: Context,
    data: app.model.TopicQuestions,
    progress: app.model.TrainProgress,
    topicId: Int,
    task: app.model.Task?,
    replay: Boolean = false
) = newIntent(context, data, progress, topicId, task)

/** Loads the learner's topics (of the SSP program, 5) again, so that the list shows the topic just opened. */
fun TrainNotificationViewModel.refreshTopics() = launchCoroutine {
    getKoin().get<com.evsaria.program.ssp.repository.GameRepository>().fetchLearnerTopicSubject(5)
}
