/*
 * Saves the user's acceptance through SharedPref and then dismisses the dialog. Back presses go
 * through PressAgainToExit, whose finish listener calls exitApp.
 */
package com.evsaria.home.dialog

import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.PressAgainToExit
import com.evsaria.util.SharedPref
import org.koin.core.inject

class AcceptTermsViewModel : BaseViewModel() {

    private val sharedPref by inject<SharedPref>()
    private val pressAgainToExit = PressAgainToExit()

    init {
        pressAgainToExit.onFinishListener = object: PressAgainToExit.OnFinishListener {
            override fun onFinish() {
                exitApp()
            }
        }
    }

    fun acceptTerms() {
        sharedPref.setAcceptedDec2020Terms(true)
        dismiss()
    }

    fun handleBackPress() {
        pressAgainToExit.onBackPressed()
    }
}
