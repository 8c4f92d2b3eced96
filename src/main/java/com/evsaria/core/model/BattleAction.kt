/*
 * Two modes for a battle action: the default or onboarding.
 */
package com.evsaria.core.model

enum class BattleAction {
    DEFAULT,
    ONBOARDING
}
