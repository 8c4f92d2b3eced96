package com.evsaria.program.ssp.notificationsettings.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.DiamondCountBinding
import app.databinding.LinearLabelAltBinding
import app.databinding.LinearLabelBinding
import app.databinding.NotificationBattleDialogBinding
import app.databinding.SimpleLinearBinding
import app.databinding.TextImageBinding

/*
 * The views of dialog_notification_battle under the names BattleNotificationDialog gives them: a
 * help and a settings button, each plain (to open its panel) and selected (to close it).
 */

val NotificationBattleDialogBinding.helpButton: LinearLabelBinding get() = activeButtonAssistant
val NotificationBattleDialogBinding.helpButtonActive: SimpleLinearBinding get() = clickedButtonAssistant
val NotificationBattleDialogBinding.settingsButton: LinearLabelAltBinding get() = inactiveButtonAssistant
val NotificationBattleDialogBinding.settingsButtonActive: SimpleLinearBinding get() = clickedButtonAssistantSecond

/** The sound and vibration switches of the settings panel. */
val NotificationBattleDialogBinding.settingLayout get() = settingsTrainBattle

/** The win badges of the help panel (icon_win_badge_count). */
val NotificationBattleDialogBinding.icWinImageView: TextImageBinding get() = winBadgeCount

val SimpleLinearBinding.layout: LinearLayout get() = rootLayout
val SimpleLinearBinding.leftPanel: TextView get() = textView

val DiamondCountBinding.icon: ImageView get() = countIcon
val TextImageBinding.icon: ImageView get() = image

/** Shows the drawable [drawableRes], or nothing without one. */
fun ImageView.setImage(drawableRes: Int?) {
    if (drawableRes == null) setImageDrawable(null) else setImageResource(drawableRes)
}
