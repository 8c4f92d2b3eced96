package com.evsaria.programs.ssp.battle.viewmodel

import androidx.lifecycle.MutableLiveData
import api.DataUIModel
import battle.BattleQuizResponse

/*
 * BattleQuizActivity sets and reads the battle's ids on BattleQuizViewModel through Java-style
 * accessors. The activity keeps the course id in questionIndex and the topic id in answerCount,
 * and hands them on to the next battle selection.
 */

fun BattleQuizViewModel.setBattleId(battleId: String) {
    this.battleId = battleId
}

fun BattleQuizViewModel.setProgramId(programId: Int) {
    this.programId = programId
}

fun BattleQuizViewModel.getProgramId(): Int = programId

fun BattleQuizViewModel.setQuestionIndex(questionIndex: Int) {
    this.questionIndex = questionIndex
}

fun BattleQuizViewModel.getQuestionIndex(): Int = questionIndex

fun BattleQuizViewModel.setAnswerCount(answerCount: Int) {
    this.answerCount = answerCount
}

fun BattleQuizViewModel.getAnswerCount(): Int = answerCount

fun BattleQuizViewModel.getBattleQuizStatusLiveData(): MutableLiveData<DataUIModel<BattleQuizResponse>> =
    battleQuizStatusLiveData

fun BattleQuizViewModel.getBattleQuizResponseLiveData(): MutableLiveData<DataUIModel<BattleQuizResponse>> =
    battleQuizResponseLiveData

/** The reviewed battle's questions, as the review screen lists them. */
fun BattleQuizViewModel.getQuestions() = reviewQuestions
