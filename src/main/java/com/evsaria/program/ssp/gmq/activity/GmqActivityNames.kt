package com.evsaria.program.ssp.gmq.activity

import com.evsaria.program.ssp.gmq.viewmodel.GmqActivityViewModel

/* The GMQ screen's events under the names the activity observes them by. */
val GmqActivityViewModel.messageText get() = getMessageText()
val GmqActivityViewModel.busy get() = getBusy()
val GmqActivityViewModel.gmqEvent get() = getGmqEvent()
val GmqActivityViewModel.welcomeShown get() = getWelcomeShown()
val GmqActivityViewModel.tutorialShown get() = getTutorialShown()
