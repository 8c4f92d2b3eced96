/*
 * Keeps the completed topic and its title for the dialog. openTrainSummary fetches the training
 * topic with a fixed mode and turns the stored topic into a task. It then opens
 * TrainSummaryActivity with the fetched data, the task and that task's progress, so setTopic must
 * be called first.
 */
package com.evsaria.program.ssp.train.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.program.ssp.repository.TrainRepository
import com.evsaria.program.ssp.train.activity.TrainSummaryActivity
import org.koin.core.inject

class TopicCompletedDialogViewModel : BaseViewModel() {
    private val repository: TrainRepository by inject()

    /**
     * Reading this before setTopic throws UninitializedPropertyAccessException.
     */
    private lateinit var topic: TopicNew

    private val trainingMode = 1

    private val titleLiveData = MutableLiveData<String?>()
    val title: LiveData<String?> get() = titleLiveData.asLiveData()

    fun setTopic(topic: TopicNew) {
        this.topic = topic
        setTitle(topic.name)
    }

    fun openTrainSummary() {
        launchRequest {
            val trainTopic = repository.fetchTrainTopic(topic.id, trainingMode)
            // Progress is read from this same task object, so the intent's progress and task
            // always agree.
            val task = topic.toTask()

            openIntent {
                TrainSummaryActivity.buildIntent(
                    context = it,
                    data = trainTopic,
                    progress = task.progress,
                    task = task,
                )
            }
        }
    }

    fun setTitle(topicName: String) {
        // topicName is non-null here, so setTopic never posts a null title.
        titleLiveData.postValue(topicName)
    }
}
