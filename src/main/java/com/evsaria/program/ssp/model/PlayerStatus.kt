/*
 * Lists the three presence states that Player maps its numeric status onto.
 */
package com.evsaria.program.ssp.model

enum class PlayerStatus {
    ONLINE, IN_BATTLE, AWAY,
}
