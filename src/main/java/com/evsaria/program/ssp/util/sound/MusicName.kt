/*
 * Names each music track that MusicManager can load and play.
 */
package com.evsaria.program.ssp.util.sound

enum class MusicName {
    BACKSTORY, BATTLE_ABOUT_TO_BEGIN, KINGDOM_INTRO, MAP;
}
