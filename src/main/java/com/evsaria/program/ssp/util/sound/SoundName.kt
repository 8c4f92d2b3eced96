/*
 * Names each sound, and the registry lowercases each constant into its asset path, so COUNTDOWN
 * loads sounds/countdown.ogg.
 */
package com.evsaria.program.ssp.util.sound

/**
 * See [assets/sounds/].
 */
enum class SoundName {
    ADD_TASK_SUCCESS,
    ALL_OUTGOING,
    BATTLE_LOSE,
    BATTLE_WIN,
    CHALLENGE_ACCEPTED,
    CORRECT_ANSWER,
    COUNTDOWN,
    GENERAL_NOTIFICATION,
    INCOMING_CHALLENGE,
    KINGDOM_HOME,
    NEW_BADGE,
    NEW_RANK,
    TASK_COMPLETION,
    TRAIN_HOME,
    UNLOCK_GRANDMASTER,
    WRONG_ANSWER
}
