/*
 * Home-screen action kinds; the trailing semicolon lets members follow the constants.
 */
package com.evsaria.program.ssp.home.model

enum class SspHomeAction {
    DEFAULT,
    BATTLE,
    TRAIN,
    ;
}
