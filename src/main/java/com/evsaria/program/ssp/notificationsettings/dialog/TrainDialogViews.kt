package com.evsaria.program.ssp.notificationsettings.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.ContentLayoutBinding
import app.databinding.CountBadgeBindingBase
import app.databinding.LabelIconBinding
import app.databinding.LinearLabelAltBinding
import app.databinding.LinearLabelBinding
import app.databinding.NotificationTrainDialogBinding
import app.databinding.ProgressListBinding
import com.evsaria.program.ssp.notificationsettings.viewmodel.TrainNotificationViewModel
import com.evsaria.ssp.R

/*
 * The views of dialog_notification_train under the names TrainNotificationDialog gives them: its
 * three tabs (activities, settings, tools; each an active and an inactive button), their panels,
 * and the badges of its header.
 */

val NotificationTrainDialogBinding.activitiesButtonInactive: LinearLabelAltBinding get() = notificationText
val NotificationTrainDialogBinding.settingsButtonInactive: LinearLabelAltBinding get() = secondaryText
val NotificationTrainDialogBinding.toolsButtonInactive: LinearLabelAltBinding get() = tertiaryText

/** The settings panel's sound and vibration switches. */
val NotificationTrainDialogBinding.settingLayoutTrain get() = statusIcon

/** The tools panel (layout_ssp_notification_train_tools). */
val NotificationTrainDialogBinding.toolsLayout: ContentLayoutBinding get() = statusView

val NotificationTrainDialogBinding.assistantAvatarSsp: ImageView get() = iconImage
val NotificationTrainDialogBinding.backImageView: ImageView get() = badgeImage

/** The star badges of the header (icon_star_count). */
val NotificationTrainDialogBinding.starCount: LabelIconBinding get() = counter

/** The mastery (win) badges of the header (icon_mastery_badge_count). */
val NotificationTrainDialogBinding.icWinImageView: CountBadgeBindingBase get() = panel

val NotificationTrainDialogBinding.loadingLayout: View? get() = root.findViewById(R.id.loading_Layout)

/* A tab button: its layout and label. */
val LinearLabelBinding.layout: LinearLayout get() = rootLayout
val LinearLabelBinding.label: TextView get() = labelText
val LinearLabelAltBinding.layout: LinearLayout get() = rootLayout
val LinearLabelAltBinding.label: TextView get() = labelText

/* The topics list of the activities panel. */
val ProgressListBinding.list get() = listRecyclerView
val ProgressListBinding.progress get() = loadingProgressBar

/* The tools of the tools panel (layout_ssp_notification_train_tools). */
val ContentLayoutBinding.buttonCalculator get() = headerInclude // layout_calculator_train
val ContentLayoutBinding.buttonDictionary get() = footerInclude // layout_dictionary_train
val ContentLayoutBinding.buttonKeyword get() = bodyInclude // layout_keywords_train
val ContentLayoutBinding.buttonNote get() = sidebarInclude // layout_note_train
val ContentLayoutBinding.buttonDiscuss: LinearLayout get() = leftColumn // button_discuss
val ContentLayoutBinding.flagButton: LinearLayout get() = rightColumn // button_flag
val ContentLayoutBinding.layoutHelp: LinearLayout get() = topRow // layout_help
val ContentLayoutBinding.topicSummary: LinearLayout get() = bottomRow // layout_topic_summary

val app.databinding.HtmlContainerBinding.containerCalculator get() = containerLayout
val app.databinding.LinearContainerBinding.containerDictionary get() = container
val app.databinding.HtmlInfoBinding.containerKeywords get() = container
val app.databinding.HtmlContentBinding.containerNotes: View get() = root

/* The header's badge counts. */
val LabelIconBinding.icon: ImageView get() = iconImage
val CountBadgeBindingBase.icon: ImageView get() = root.findViewById(R.id.icon)

/* The train settings' live data under the names the dialog reads them by. */
val TrainNotificationViewModel.topics get() = getTopics()
val TrainNotificationViewModel.assistant get() = getAssistant()
val TrainNotificationViewModel.isSoundEnabled: Boolean get() = isSoundEnabled()
val TrainNotificationViewModel.isVibrationEnabled: Boolean get() = isVibrationEnabled()

/** The assistant's picture, as an address the image loader takes (the app's drawable). */
val app.learning.LearningAssistant.avatarUrl: String get() = "android.resource://com.evsaria/$drawable"
