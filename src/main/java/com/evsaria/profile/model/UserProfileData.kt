/*
 * Holds a user's profile, with each property mapped to its snake_case JSON key through Gson's
 * SerializedName. Two helpers derive values from the raw fields: the primary entry of the phone
 * list, and a LearningAssistant built from the learning_assistant string.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName
import app.learning.LearningAssistant

/**
 * Every parameter has a default, so an instance can be built with no arguments; email and both
 * verified flags are non-null, while onboardingCompleted and percentageCompletion are nullable but
 * start at false and 0.
 */
data class UserProfileData(
    @SerializedName("community")
    val community: Int? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("email_verified")
    val emailVerified: Boolean = false,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("friends")
    val friends: Int? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("phone_number_verified")
    val phoneNumberVerified: Boolean = false,
    @SerializedName("phonenumbers")
    val phoneNumbers: List<PhoneNumber>? = null,
    @SerializedName("profile_picture")
    val profilePicture: String? = null,
    @SerializedName("schools")
    val schools: List<Any>? = null,
    @SerializedName("status_message")
    val statusMessage: String? = null,
    @SerializedName("onboarding_completed")
    val onboardingCompleted: Boolean? = false,
    @SerializedName("learning_assistant")
    val learningAssistant: String? = null,
    @SerializedName("percentage_completion")
    val percentageCompletion: Int? = 0
) {
    /**
     * Returns the earliest flagged entry, so later flagged numbers are ignored; returns null for a
     * null or empty list or when no entry is flagged.
     */
    fun getPrimaryPhoneNumber(): PhoneNumber? {
        return phoneNumbers?.firstOrNull { it.primaryPhonenumber }
    }

    /**
     * A null learningAssistant reaches LearningAssistant.create as an empty string, so create
     * never receives null.
     */
    fun parseLearningAssistant() : LearningAssistant {
        return LearningAssistant.create(learningAssistant ?: "")
    }
}

/** The number flagged primary, if any. */
val UserProfileData.primaryPhoneNumber: PhoneNumber? get() = getPrimaryPhoneNumber()
