/*
 * Two game modes: battle and train.
 */
package com.evsaria.onboarding.model

enum class GameType {
    BATTLE,
    TRAIN
}
