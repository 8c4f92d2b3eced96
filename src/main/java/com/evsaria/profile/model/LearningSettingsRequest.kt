/*
 * Builds the learning settings body under the same JSON keys as LearningSettings. A top-level
 * function with the class's own name takes the form's field names and passes each value on to the
 * primary constructor. For example, goalMinutes becomes learningGoalDuration, userType becomes
 * programRole and reminderEnabled becomes sendReminder.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike LearningSettings, only the reminder time and the day list may be null here. The
 * form-named function below requires a non-null reminder time.
 */
class LearningSettingsRequest(
    @SerializedName("exam_in_view") val examInView: String,
    @SerializedName("learning_goal_duration") val learningGoalDuration: Int,
    @SerializedName("learning_time_reminder") val learningTimeReminder: String?,
    @SerializedName("level") val level: String,
    @SerializedName("program_role") val programRole: String,
    @SerializedName("learning_day_reminder") val learningDayReminder: List<Int>?,
    @SerializedName("send_reminder") val sendReminder: Boolean
)

/** The request under the names the learning profile form gives its values. */
fun LearningSettingsRequest(
    examInView: String,
    goalMinutes: Int,
    reminderTime: String,
    level: String,
    userType: String,
    reminderCalendarDate: List<Int>?,
    reminderEnabled: Boolean
) = LearningSettingsRequest(
    examInView = examInView,
    learningGoalDuration = goalMinutes,
    learningTimeReminder = reminderTime,
    level = level,
    programRole = userType,
    learningDayReminder = reminderCalendarDate,
    sendReminder = reminderEnabled
)
