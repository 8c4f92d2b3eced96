package com.evsaria.program.ssp.tournament.dialog

import app.databinding.CheckinSuccessDialogBinding

/** The image that closes the check-in success dialog. */
val CheckinSuccessDialogBinding.powerImage get() = closeImage
