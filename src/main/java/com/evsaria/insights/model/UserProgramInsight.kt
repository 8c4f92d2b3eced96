package com.evsaria.insights.model

import bg.c_2

/**
 * The strings in the annotations are kept apart from the property names, so renaming a property
 * leaves its string unchanged.
 */
data class UserProgramInsight(
    @c_2("average_learning_accuracy") val averageLearningAccuracy: Int,
    @c_2("average_learning_speed") val averageLearningSpeed: Int,
    @c_2("average_mastery_learning") val averageMasteryLearning: Int,
    @c_2("average_peer_learning") val averagePeerLearning: Int,
    @c_2("average_total_session_time") val averageTotalSessionTime: Int,
    @c_2("learning_accuracy") val learningAccuracy: Int,
    @c_2("learning_speed") val learningSpeed: Int,
    @c_2("mastery_learning") val masteryLearning: Int,
    @c_2("max_learning_accuracy") private val maxLearningAccuracy: Int,
    @c_2("max_learning_speed") private val maxLearningSpeed: Int,
    @c_2("max_mastery_learning") private val maxMasteryLearning: Int,
    @c_2("max_peer_learning") private val maxPeerLearning: Int,
    @c_2("max_total_session_time") private val maxTotalSessionTime: Int,
    @c_2("peer_learning") val peerLearning: Int,
    @c_2("total_session_time") val totalSessionTime: Int) {

}
