/*
 * Three gender choices; OTHER fails the personal-profile gender check.
 */
package com.evsaria.profile.model

enum class Gender {
    MALE,
    FEMALE,
    OTHER
}
