package com.evsaria.program.ssp.settings.dialog

import app.databinding.SettingsLayoutBinding

/* The views of dialog_settings under the names SettingsDialogOld gives them. */
val SettingsLayoutBinding.cancel get() = cancelImageView
val SettingsLayoutBinding.help get() = helpButton
val SettingsLayoutBinding.topSettingsItem get() = firstSettingsItem
val SettingsLayoutBinding.bottomSettingsItem get() = secondSettingsItem
