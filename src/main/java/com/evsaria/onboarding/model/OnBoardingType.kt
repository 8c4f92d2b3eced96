/*
 * Four onboarding cases, split between new and already registered users.
 */
package com.evsaria.onboarding.model

enum class OnBoardingType {
    NEW_USER_SIGN_UP,
    NEW_USER_SIGN_UP_LATER,
    ALREADY_REGISTERED_USER,
    UPDATE_REGISTERED_USER
}
