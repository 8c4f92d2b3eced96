package com.evsaria.programs.ssp.train.viewmodel

import androidx.lifecycle.MutableLiveData
import api.DataUIModel
import api.GenericUIModel
import battle.GetTopicQuestionsResp
import battle.SubmitTopicQuestionAnswersResp
import com.evsaria.programs.dto.Question
import network.BaseResponse

/*
 * The screens read and set these states of the train view models as properties; the view models
 * hand them out through their getters and setters.
 */

var TrainTopicViewModel.currentBatch: Int
    get() = getCurrentBatch()
    set(value) = setCurrentBatch(value)

var TrainTopicViewModel.hasNextBatch: Boolean
    get() = getHasNextBatch()
    set(value) = setHasNextBatch(value)

var TrainTopicViewModel.isActive: Boolean
    get() = isActive()
    set(value) = setActive(value)

var TrainTopicViewModel.nextQuestionsBatch: BaseResponse<GetTopicQuestionsResp>?
    get() = getNextQuestionsBatch()
    set(value) = setNextQuestionsBatch(value)

var TrainTopicViewModel.questions: List<Question>
    get() = getQuestions()
    set(value) = setQuestions(value)

val TrainTopicViewModel.requestStatusUI: MutableLiveData<GenericUIModel>
    get() = getRequestStatusUI()

val TrainTopicViewModel.submitAnswerStatusUI: MutableLiveData<DataUIModel<SubmitTopicQuestionAnswersResp>>
    get() = getSubmitAnswerStatusUI()

val TrainTopicViewModel.topicStatusUI: MutableLiveData<GenericUIModel>
    get() = getTopicStatusUI()

var TrainViewModel.selectedLevelId: Int
    get() = getSelectedLevelId()
    set(value) = setSelectedLevelId(value)

val TrainTopicViewModel.topicLiveData: androidx.lifecycle.LiveData<com.evsaria.programs.dto.ProgramTopic>
    get() = getTopicLiveData()

val TrainTopicViewModel.questionStatusUI: MutableLiveData<DataUIModel<GetTopicQuestionsResp>>
    get() = getQuestionStatusUI()

/* The screens of the topic test call the properties of TrainTopicTestViewModel by their getters. */

fun TrainTopicTestViewModel.getTestQuestionsUIData() = testQuestionsUIData

fun TrainTopicTestViewModel.getSubmitTestAnswersUIData() = submitTestAnswersUIData

fun TrainTopicTestViewModel.getTestReviewUIData() = testReviewUIData

fun TrainTopicTestViewModel.getQuestions() = questions

/** The reviewed test's questions, as the review screen lists them. */
fun TrainTopicTestViewModel.getTestQuestions() = reviewQuestions

fun TrainTopicTestViewModel.getCurrentQuestion() = currentQuestion

fun TrainTopicTestViewModel.setCurrentQuestion(question: com.evsaria.programs.dto.TestQuestion?) {
    currentQuestion = question
}

fun TrainViewModel.getCourseStatusUI() = courseStatusUI

fun TrainViewModel.getTopicStatusUI() = topicStatusUI
