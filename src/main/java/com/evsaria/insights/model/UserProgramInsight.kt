/*
 * Holds a user's program insight as parsed by Gson, which maps snake_case JSON keys to fields. It
 * carries the user's own scores, the averages and the maximums for accuracy, speed, mastery, peer
 * learning and session time.
 */
package com.evsaria.insights.model

import com.google.gson.annotations.SerializedName

/**
 * The five max fields are private, so outside code can read only the user's values and the
 * averages. Gson still fills all fields by reflection, using the name in each SerializedName
 * annotation.
 */
data class UserProgramInsight(
    @SerializedName("average_learning_accuracy") val averageLearningAccuracy: Int,
    @SerializedName("average_learning_speed") val averageLearningSpeed: Int,
    @SerializedName("average_mastery_learning") val averageMasteryLearning: Int,
    @SerializedName("average_peer_learning") val averagePeerLearning: Int,
    @SerializedName("average_total_session_time") val averageTotalSessionTime: Int,
    @SerializedName("learning_accuracy") val learningAccuracy: Int,
    @SerializedName("learning_speed") val learningSpeed: Int,
    @SerializedName("mastery_learning") val masteryLearning: Int,
    @SerializedName("max_learning_accuracy") private val maxLearningAccuracy: Int,
    @SerializedName("max_learning_speed") private val maxLearningSpeed: Int,
    @SerializedName("max_mastery_learning") private val maxMasteryLearning: Int,
    @SerializedName("max_peer_learning") private val maxPeerLearning: Int,
    @SerializedName("max_total_session_time") private val maxTotalSessionTime: Int,
    @SerializedName("peer_learning") val peerLearning: Int,
    @SerializedName("total_session_time") val totalSessionTime: Int) {

}
