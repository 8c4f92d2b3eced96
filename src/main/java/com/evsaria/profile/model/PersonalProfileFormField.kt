/*
 * Keys of the error map for personal-profile validation, one per checked input.
 */
package com.evsaria.profile.model

enum class PersonalProfileFormField {
    FIRST_NAME,
    LAST_NAME,
    GENDER,
    DOB
}
