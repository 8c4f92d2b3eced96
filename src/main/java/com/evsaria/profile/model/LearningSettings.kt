/*
 * Holds a user's learning preferences as mutable properties that Gson fills by their snake_case
 * keys. Every property has an initializer, so the class has a no-argument constructor. Keys
 * missing from the JSON therefore stay null for the strings and the day list, 0 for the goal
 * duration and false for the reminder flag.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

class LearningSettings {

    @SerializedName("exam_in_view")
    var examInView: String? = null

    @SerializedName("learning_goal_duration")
    var learningGoalDuration: Int = 0

    @SerializedName("learning_time_reminder")
    var learningTimeReminder: String? = null

    @SerializedName("level")
    var level: String? = null

    @SerializedName("program_role")
    var programRole: String? = null

    @SerializedName("learning_day_reminder")
    var learningDayReminder: List<Int>? = null

    @SerializedName("send_reminder")
    var sendReminder: Boolean = false
}
