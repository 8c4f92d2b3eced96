package com.evsaria.auth.viewmodel

/**
 * Only allows user to enter their email to be logged in.
 * */
class EmailLogInFragmentViewModel : BaseLogInFragmentViewModel() {
    /**
     * Chooses email as the only log-in method the base class offers.
     */
    override val logInType = LogInType.EMAIL
}
